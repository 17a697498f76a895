/*
 * Binds the invite_fra layout: a ConstraintLayout root with two MaterialButtons, an ImageView and
 * two TextViews. The inflate overloads inflate the layout unattached, add the root to the parent
 * only when asked, and pass it to bind. bind checks the five children one at a time and builds the
 * binding only when all are present, so the fields are set for any binding that bind returns. A
 * missing child ends the search and its resource name goes to NullChecks.fail.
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

import com.google.android.material.button.MaterialButton;
import com.mivomex.kiko.R;

public final class InviteFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ids btnApply, btnEnter and tvStatus also occur in invite_act, but lookups search only
   * under this binding's root, so each binding gets its own views.
   */
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnEnter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  public InviteFraBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnEnter, @NonNull ImageView ivBack, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnEnter = btnEnter;
    this.ivBack = ivBack;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFraBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; if attachToParent is true, parent must be
    // non-null for the addView that follows.
    View root = inflater.inflate(R.layout.invite_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id records the lookup in progress, so a break leaves it on the missing child; for example,
    // if only ivBack is absent, id ends as R.id.ivBack.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root of invite_fra is not a ConstraintLayout.
      return new InviteFraBinding((ConstraintLayout) rootView, btnApply, btnEnter, ivBack, tvStatus,
          tvTitle);
    }
    // The name comes from the same Resources as the view, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    // Java needs a value here; it is returned only if NullChecks.fail returns.
    return null;
  }
}
