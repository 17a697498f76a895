/*
 * Binds the story_detail_role_item layout, a LinearLayout root holding a role image and a role
 * text, to typed fields. Inflation always goes through bind, which finds ivRole and then tvRole
 * and returns null instead of a binding if either one is absent.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class StoryDetailRoleItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root; // 根布局
    @NonNull public final ImageView roleImage; // 角色图片
    @NonNull public final TextView roleText; // 角色文本

    public StoryDetailRoleItemBinding(@NonNull LinearLayout root, @NonNull ImageView roleImage,
            @NonNull TextView roleText) {
        this.root = root;
        this.roleImage = roleImage;
        this.roleText = roleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StoryDetailRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryDetailRoleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to get fitting layout params; addView then attaches the
        // view when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.story_detail_role_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryDetailRoleItemBinding bind(@NonNull View rootView) {
        int id;
        // The block ends in a return when both lookups succeed. A break from either check skips
        // that return and lands on the failure path below, with id still naming the missing view.
        missingId: {
            id = R.id.ivRole; // 角色图片
            ImageView roleImage = ViewBindings.findChildViewById(rootView, id);
            if (roleImage == null) {
                break missingId;
            }

            id = R.id.tvRole; // 角色文本
            TextView roleText = ViewBindings.findChildViewById(rootView, id);
            if (roleText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a top view that is not a LinearLayout throws
            // ClassCastException here, after both children were found.
            return new StoryDetailRoleItemBinding((LinearLayout) rootView, roleImage, roleText);
        }
        // id names the view whose lookup returned null. The message is passed to NullChecks.fail and null is
        // returned.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
