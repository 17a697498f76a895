/*
 * Binds the layout_common_refresh_list layout: a FrameLayout root that holds a PageRefreshLayout,
 * pageLayout, and a RecyclerView, rvCommonRefreshList. inflate builds the tree and passes it to
 * bind. bind looks up pageLayout, then rvCommonRefreshList, and constructs the binding only if
 * both exist. Here the refresh layout is a child found by ID rather than the root, so it can be
 * reported missing through NullChecks.fail like any other view.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.drake.brv.PageRefreshLayout;
import com.mivomex.kiko.R;

public final class LayoutCommonRefreshListBinding implements ViewBinding {
    /**
     * This field is named rootView rather than root, and getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    
    @NonNull
    public final PageRefreshLayout pageLayout;
    
    @NonNull
    public final RecyclerView rvCommonRefreshList;
    
    public LayoutCommonRefreshListBinding(@NonNull FrameLayout rootView,
            @NonNull PageRefreshLayout pageLayout, @NonNull RecyclerView rvCommonRefreshList) {
        this.rootView = rootView;
        this.pageLayout = pageLayout;
        this.rvCommonRefreshList = rvCommonRefreshList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand, so bind receives the
        // FrameLayout root and not parent.
        View root = inflater.inflate(R.layout.layout_common_refresh_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonRefreshListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // pageLayout is checked first; if it is missing, rvCommonRefreshList is never searched
            // for, and id names pageLayout in the error.
            id = R.id.pageLayout;
            PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageLayout == null) {
                break missingId;
            }

            id = R.id.rvCommonRefreshList;
            RecyclerView rvCommonRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonRefreshList == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout and throws
            // ClassCastException otherwise.
            return new LayoutCommonRefreshListBinding((FrameLayout) rootView, pageLayout,
                    rvCommonRefreshList);
        }
        // Names the first missing view in the error passed to NullChecks.fail.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
