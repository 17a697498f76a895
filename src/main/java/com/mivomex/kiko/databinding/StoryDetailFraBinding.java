/*
 * Binds the story_detail_fra layout, whose top view is a NestedScrollView, to nine typed child
 * fields: four images, a RecyclerView and four texts. Both inflate overloads end in bind, which
 * searches for each child by id in field order and builds the binding only when all nine are
 * found. On the first missing id, bind passes a message naming that id to NullChecks.fail and
 * returns null.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class StoryDetailFraBinding implements ViewBinding {
    /**
     * This is the scroll container itself, so getRoot returns a NestedScrollView and the other
     * eight fields are views found beneath it.
     */
    @NonNull public final NestedScrollView root; // 根布局
    @NonNull public final ImageView avatarImage; // 头像图片
    @NonNull public final ImageView avatarStrokeImage; // 头像描边图片
    @NonNull public final ImageView bgImage; // 背景图片
    @NonNull public final ImageView closeImage; // 关闭图片
    @NonNull public final RecyclerView roleList; // 角色列表RecyclerView
    /**
     * Holds the text view found under tvAuthName; it is located and type-checked like every other
     * child.
     */
    @NonNull public final TextView authNameText;
    @NonNull public final TextView contentText; // 内容文本
    @NonNull public final TextView dateText; // 日期文本
    @NonNull public final TextView nameText; // 名称文本

    public StoryDetailFraBinding(@NonNull NestedScrollView root, @NonNull ImageView avatarImage,
            @NonNull ImageView avatarStrokeImage, @NonNull ImageView bgImage,
            @NonNull ImageView closeImage, @NonNull RecyclerView roleList,
            @NonNull TextView authNameText, @NonNull TextView contentText,
            @NonNull TextView dateText, @NonNull TextView nameText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.avatarStrokeImage = avatarStrokeImage;
        this.bgImage = bgImage;
        this.closeImage = closeImage;
        this.roleList = roleList;
        this.authNameText = authNameText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static StoryDetailFraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryDetailFraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it is used only for layout params at this point. Attaching
        // happens in the next step and requires parent to be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.story_detail_fra, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryDetailFraBinding bind(@NonNull View rootView) {
        int id;
        // Each break jumps to the failure path with id still set to the lookup that failed, so no
        // later lookup runs. For example, a missing rvRole ends the search after the four images
        // were found.
        missingId: {
            id = R.id.ivAvatar; // 头像图片
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.ivAvatarMemberStroke; // 头像描边图片
            ImageView avatarStrokeImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarStrokeImage == null) {
                break missingId;
            }

            id = R.id.ivBG; // 背景图片
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.ivClose; // 关闭图片
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.rvRole; // 角色列表RecyclerView
            // bind only locates the list; nothing here sets an adapter or layout manager on it.
            RecyclerView roleList = ViewBindings.findChildViewById(rootView, id);
            if (roleList == null) {
                break missingId;
            }

            id = R.id.tvAuthName;
            TextView authNameText = ViewBindings.findChildViewById(rootView, id);
            if (authNameText == null) {
                break missingId;
            }

            id = R.id.tvContent; // 内容文本
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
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

            // All nine children are non-null here. The root cast throws ClassCastException when
            // the top view is not a NestedScrollView.
            return new StoryDetailFraBinding((NestedScrollView) rootView, avatarImage, avatarStrokeImage,
                    bgImage, closeImage, roleList, authNameText, contentText, dateText, nameText);
        }
        // The resource name spells out the missing id in readable form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
