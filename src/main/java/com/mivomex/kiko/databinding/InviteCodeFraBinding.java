/*
 * Binds the invite_code_fra layout: a ConstraintLayout root with a submit MaterialButton, an
 * ImageView, a PinView and a title TextView. inflate always inflates without attaching, optionally
 * adds the root to the parent itself, then calls bind. bind looks up the four children in a fixed
 * order and returns a binding only if every one exists; otherwise it reports the first missing id
 * through NullChecks.fail.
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

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.mivomex.kiko.R;

public final class InviteCodeFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView ivBack;

  /**
   * The PinView comes from a third-party library but is found by id like the platform views, so
   * bind fails if R.id.pinView is absent.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvTitle;

  public InviteCodeFraBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSubmit,
      @NonNull ImageView ivBack, @NonNull PinView pinView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.pinView = pinView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeFraBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attachToRoot is false; attaching is
    // done by hand so that bind always gets the inflated root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.invite_code_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeFraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // With several children missing, only the first in this order is reported: absent pinView and
    // tvTitle yield R.id.pinView.
    missingId: {
      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of invite_code_fra to be a ConstraintLayout.
      return new InviteCodeFraBinding((ConstraintLayout) rootView, btnSubmit, ivBack, pinView,
          tvTitle);
    }
    // id still holds the failed lookup, which is turned into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
