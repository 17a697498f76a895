/*
 * Binds the layout_detail_opt layout to typed fields for its FrameLayout root, a LinearLayout, a
 * RecyclerView and a TextView. Both inflate overloads create the views and then hand the new root
 * to bind, and callers holding an inflated view can call bind directly. bind looks up each child
 * by id and, if one is absent, throws with that id's resource name.
 */
package com.example.app_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.app_common.R;

public final class LayoutDetailOptBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvOpt;

  /**
   * bind does not look this up as a child: it casts the root itself, so container and rootView are
   * the same view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvCancel;

  public LayoutDetailOptBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvOpt, @NonNull FrameLayout container, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvOpt = rvOpt;
    this.container = container;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root and not the
    // parent, which is what bind needs. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.layout_detail_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailOptBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvOpt;
      RecyclerView rvOpt = ViewBindings.findChildViewById(rootView, id);
      if (rvOpt == null) {
        break missingId;
      }

      // This cast runs only after llContent and rvOpt have been found. A root that is not a
      // FrameLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutDetailOptBinding((FrameLayout) rootView, llContent, rvOpt, container,
          tvCancel);
    }
    // Reached only through a break. id then holds the first id not found, checked in the order
    // llContent, rvOpt, tvCancel, and getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
