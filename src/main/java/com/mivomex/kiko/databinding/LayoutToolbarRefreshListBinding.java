/*
 * Binds the layout layout_toolbar_refresh_list: a LinearLayout root that holds a PageRefreshLayout
 * and a RecyclerView. Both inflate overloads inflate the layout without attaching it, add the root
 * to parent when asked, and pass the root to bind. bind looks up the two children in order, casts
 * the root, and builds the binding. If a child is missing, it reports the first missing id through
 * NullChecks.fail and returns null.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.drake.brv.PageRefreshLayout;
import com.mivomex.kiko.R;

public final class LayoutToolbarRefreshListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PageRefreshLayout pageLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutToolbarRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull PageRefreshLayout pageLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pageLayout = pageLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only; attaching happens solely through
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarRefreshListBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // For example, if R.id.pageLayout resolves but R.id.recyclerView does not, id holds
    // R.id.recyclerView when the break leaves the block.
    missingId: {
      id = R.id.pageLayout;
      PageRefreshLayout pageLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another type throws
      // ClassCastException only once both lookups have succeeded.
      return new LayoutToolbarRefreshListBinding((LinearLayout) rootView, pageLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
