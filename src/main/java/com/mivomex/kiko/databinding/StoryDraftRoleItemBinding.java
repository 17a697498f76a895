/*
 * Binds the story_draft_role_item layout, whose only view is an ImageView root, so bind does no
 * child lookup and wraps that single view.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class StoryDraftRoleItemBinding implements ViewBinding {
    @NonNull public final ImageView roleImage; // 角色图片
    /**
     * Refers to the very same ImageView as roleImage, because bind passes the root for both
     * parameters.
     */
    @NonNull public final ImageView roleImageAlias; // 角色图片别名

    public StoryDraftRoleItemBinding(@NonNull ImageView roleImage, @NonNull ImageView roleImageAlias) {
        this.roleImage = roleImage;
        this.roleImageAlias = roleImageAlias;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        // Returns roleImage because the image view is the whole layout.
        return roleImage;
    }

    @NonNull
    public static StoryDraftRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryDraftRoleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.story_draft_role_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryDraftRoleItemBinding bind(@NonNull View rootView) {
        // Unlike the other bind methods here, this one checks the root for null. It then passes
        // "rootView" to NullChecks.fail and returns null.
        if (rootView == null) {
            NullChecks.fail("rootView");
            return null;
        }
        // No child search is needed here; the cast throws ClassCastException if the layout's root
        // is not an ImageView.
        ImageView view = (ImageView) rootView;
        return new StoryDraftRoleItemBinding(view, view);
    }
}
