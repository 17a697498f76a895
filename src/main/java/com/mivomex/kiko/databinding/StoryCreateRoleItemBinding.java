/*
 * Binds the story_create_role_item layout, whose root is a LinearLayout, to an icon image, a role
 * name text and the root under two fields. Inflation goes through bind, which checks ivIcon and
 * then tvRoleName and returns null after calling NullChecks.fail if either one is missing.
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

public final class StoryCreateRoleItemBinding implements ViewBinding {
    @NonNull public final LinearLayout root; // 根布局
    @NonNull public final ImageView iconImage; // 图标图片
    @NonNull public final LinearLayout container; // 容器布局
    @NonNull public final TextView roleNameText; // 角色名称文本

    public StoryCreateRoleItemBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
            @NonNull LinearLayout container, @NonNull TextView roleNameText) {
        this.root = root;
        this.iconImage = iconImage;
        this.container = container;
        this.roleNameText = roleNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StoryCreateRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryCreateRoleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; addView attaches the view when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.story_create_role_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoryCreateRoleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivIcon; // 图标图片
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // This is the root itself, cast, not a looked-up child, so root and container always
            // refer to the same LinearLayout. A root of another type throws ClassCastException
            // here, after ivIcon has already been found.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tvRoleName; // 角色名称文本
            TextView roleNameText = ViewBindings.findChildViewById(rootView, id);
            if (roleNameText == null) {
                break missingId;
            }

            return new StoryCreateRoleItemBinding((LinearLayout) rootView, iconImage, container,
                    roleNameText);
        }
        // id still holds the last id tried, either ivIcon or tvRoleName, and it names the missing
        // view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
