/*
 * Holds typed references to the views of the teenage_mode_pwd_dialog_fra layout. inflate builds
 * the layout and bind checks for two images and a PinView under a ConstraintLayout root before the
 * constructor stores them. root and rootView end up as the same object.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.chaos.view.PinView;
import com.mivomex.kiko.R;

public final class TeenageModePwdDialogFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final PinView pinView;

  /**
   * Stores the given views unchecked, so only bind guarantees they are non-null.
   */
  public TeenageModePwdDialogFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivClose, @NonNull ImageView ivSubmit,
      @NonNull PinView pinView) {
    this.rootView = rootView;
    this.root = root;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.pinView = pinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeenageModePwdDialogFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch of the other overload is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   * Inflation itself never attaches, so bind gets the layout root rather than the parent.
   */
  @NonNull
  public static TeenageModePwdDialogFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.teenage_mode_pwd_dialog_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivClose, then ivSubmit, then pinView, recording each ID first. If ivSubmit and pinView
   * are both absent, only ivSubmit is named in the failure message.
   */
  @NonNull
  public static TeenageModePwdDialogFraBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      return new TeenageModePwdDialogFraBinding((ConstraintLayout) rootView, root, ivClose,
          ivSubmit, pinView);
    }
    // Resolves the recorded ID into a full resource name for the message passed to
    // NullChecks.fail.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
