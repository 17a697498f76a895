/*
 * Holds typed references to the views of the teenage_mode_dialog layout. inflate builds the layout
 * and bind checks for one image and four text views under a ConstraintLayout root before the
 * constructor stores them. root and rootView end up as the same object.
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

public final class TeenageModeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Stores the views as given, unchecked, so callers other than bind must pass non-null views
   * themselves.
   */
  public TeenageModeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivAvatar, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOpen, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOpen = tvOpen;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenageModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the manual addView below is never reached from this overload.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException. With
   * false, a given parent only shapes the root's layout params.
   */
  @NonNull
  public static TeenageModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teenage_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up in a fixed order and records each ID first, so only the first missing
   * one, such as tvCancel before tvSubmit, is named in the failure message.
   */
  @NonNull
  public static TeenageModeDialogBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new TeenageModeDialogBinding((ConstraintLayout) rootView, root, ivAvatar, tvCancel,
          tvContent, tvOpen, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
