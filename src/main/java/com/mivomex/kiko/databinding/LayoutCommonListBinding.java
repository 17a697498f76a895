/*
 * Binds the layout_common_list layout, whose root is a PageRefreshLayout from the brv library
 * containing the RecyclerView rvCommonList. inflate hands the inflated root to bind. bind casts
 * the root to get rootLayout, then requires rvCommonList to be found before it constructs the
 * binding. If the list is missing, its resource name is passed to NullChecks.fail.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.drake.brv.PageRefreshLayout;
import com.mivomex.kiko.R;

public final class LayoutCommonListBinding implements ViewBinding {
    @NonNull
    public final PageRefreshLayout root;
    
    @NonNull
    public final PageRefreshLayout rootLayout;
    
    @NonNull
    public final RecyclerView rvCommonList;
    
    public LayoutCommonListBinding(@NonNull PageRefreshLayout root,
            @NonNull PageRefreshLayout rootLayout, @NonNull RecyclerView rvCommonList) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.rvCommonList = rvCommonList;
    }

    @Override
    @NonNull
    public PageRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout parameters; attaching happens through addView, so bind
        // receives the PageRefreshLayout root.
        View root = inflater.inflate(R.layout.layout_common_list, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because of this cast, the layout's top element must be a PageRefreshLayout;
            // otherwise ClassCastException is thrown before the list lookup.
            PageRefreshLayout rootLayout = (PageRefreshLayout) rootView;
            id = R.id.rvCommonList;
            // rvCommonList is the only lookup, so it is the only ID that can reach the error path.
            RecyclerView rvCommonList = ViewBindings.findChildViewById(rootView, id);
            if (rvCommonList == null) {
                break missingId;
            }

            // root and rootLayout are the same PageRefreshLayout instance.
            return new LayoutCommonListBinding((PageRefreshLayout) rootView, rootLayout,
                    rvCommonList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
