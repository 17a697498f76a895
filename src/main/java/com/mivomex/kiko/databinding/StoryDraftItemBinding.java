/*
 * Binds the story_draft_item layout to a ConstraintLayout root and six children: a cover image, a
 * delete image, a role RecyclerView and three texts. The root is stored twice, as root and as
 * container. Both inflate overloads lead to bind, which checks each child id in order and returns
 * null after calling NullChecks.fail on the first one that is missing.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class StoryDraftItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root; // 根布局
    /**
     * Not a separate child: bind fills it with the root itself, so anything done through container
     * or through root acts on the same view.
     */
    @NonNull public final ConstraintLayout container; // 容器布局
    @NonNull public final ImageView coverImage; // 封面图片
    @NonNull public final ImageView deleteImage; // 删除图片
    @NonNull public final RecyclerView roleList; // 角色列表RecyclerView
    @NonNull public final TextView briefText; // 简要文本
    @NonNull public final TextView dateText; // 日期文本
    @NonNull public final TextView nameText; // 名称文本

    public StoryDraftItemBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
            @NonNull ImageView coverImage, @NonNull ImageView deleteImage,
            @NonNull RecyclerView roleList, @NonNull TextView briefText, @NonNull TextView dateText,
            @NonNull TextView nameText) {
        this.root = root;
        this.container = container;
        this.coverImage = coverImage;
        this.deleteImage = deleteImage;
        this.roleList = roleList;
        this.briefText = briefText;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static StoryDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryDraftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params during inflation. The view is attached by
        // addView when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.story_draft_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryDraftItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.ivCover; // 封面图片
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.ivDel; // 删除图片
            ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.rvRole; // 角色列表RecyclerView
            // bind only locates the list; no adapter or layout manager is set on it here.
            RecyclerView roleList = ViewBindings.findChildViewById(rootView, id);
            if (roleList == null) {
                break missingId;
            }

            id = R.id.tvBrief; // 简要文本
            TextView briefText = ViewBindings.findChildViewById(rootView, id);
            if (briefText == null) {
                break missingId;
            }

            id = R.id.tvDate; // 日期文本
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.tvName; // 名称文本
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The same rootView object goes in as both root and container, and every child is
            // non-null at this point.
            return new StoryDraftItemBinding((ConstraintLayout) rootView, container, coverImage,
                    deleteImage, roleList, briefText, dateText, nameText);
        }
        // id holds the lookup that failed, for example R.id.rvRole if both images were found but
        // the list was not, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
