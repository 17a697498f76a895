/*
 * Binds the sidebar_layout layout: bind finds ivTips, the custom SideBarSortView sortView and
 * tvTips under the root and pairs them with the root cast to ConstraintLayout. inflate builds the
 * tree first and then calls bind. The root is kept only as rootView, with no separate container
 * field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.mivomex.kiko.ui.widget.sideview.SideBarSortView;

/**
 * 侧边栏
 */
public final class SidebarLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTips;

    /**
     * Declared as SideBarSortView, so the view under R.id.sortView must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SideBarSortView sortView;

    @NonNull
    public final TextView tvTips;

    public SidebarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips,
            @NonNull SideBarSortView sortView, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivTips = ivTips;
        this.sortView = sortView;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that attachment depends only on attachToParent; parent may
        // be null only when that flag is false.
        View root = inflater.inflate(R.layout.sidebar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }

    @NonNull
    public static SidebarLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go ivTips, sortView, tvTips, and the first null one ends the block with id
            // left at its value for the failure message.
            id = R.id.ivTips;
            ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.sortView;
            SideBarSortView sortView = ViewBindings.findChildViewById(rootView, id);
            if (sortView == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast happens only after all three lookups succeed, so a missing child is
            // reported even when the root's class is also wrong.
            return new SidebarLayoutBinding((ConstraintLayout) rootView, ivTips, sortView, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
