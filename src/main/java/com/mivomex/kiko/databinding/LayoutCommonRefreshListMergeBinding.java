/*
 * Binds the layout_common_refresh_list_merge layout. Its views are inflated straight into a
 * caller's container instead of under a root of their own. inflateInto inflates into parent and
 * then binds against parent itself, so the binding's root view is that container. bind then
 * requires pageLayout and rvCommonRefreshList to be found beneath it.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.drake.brv.PageRefreshLayout;
import com.mivomex.kiko.R;

public final class LayoutCommonRefreshListMergeBinding implements ViewBinding {
    /**
     * Holds the container the views were bound against. It is typed as plain View because it is
     * whatever view the caller supplied.
     */
    @NonNull
    public final View rootView;
    
    @NonNull
    public final PageRefreshLayout pageLayout;
    
    @NonNull
    public final RecyclerView rvCommonRefreshList;
    
    public LayoutCommonRefreshListMergeBinding(@NonNull View rootView,
            @NonNull PageRefreshLayout pageLayout, @NonNull RecyclerView rvCommonRefreshList) {
        this.rootView = rootView;
        this.pageLayout = pageLayout;
        this.rvCommonRefreshList = rvCommonRefreshList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * This is the only entry point shown; with no parentless inflate, the views always land in a
     * container the caller supplies.
     */
    @NonNull
    public static LayoutCommonRefreshListMergeBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is reported to NullChecks.fail before any inflation takes place.
        if (parent==null) {
            NullChecks.fail("parent");
            return null;
        }
        // The two-argument inflate attaches the inflated views to parent, so bind is run on parent
        // to find them.
        inflater.inflate(R.layout.layout_common_refresh_list_merge, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutCommonRefreshListMergeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            // rootView is stored without a cast: it is the container from inflateInto, or any view
            // passed to bind directly.
            return new LayoutCommonRefreshListMergeBinding(rootView, pageLayout, rvCommonRefreshList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
