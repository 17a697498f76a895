/*
 * Binds the checkout dialog's layout to typed view fields. inflate builds the layout and passes
 * its root to bind. bind looks up every required view in a fixed order and builds the binding only
 * when all of them are found. The first lookup that returns null ends the search and throws a
 * NullPointerException naming that view's id.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/** View binding for the bus_check_out_dialog layout. */
public final class BusCheckOutDialogBinding implements ViewBinding {
  /**
   * The root as bind received it, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmPay;

  @NonNull
  public final CheckBox chooseXieyi;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvPayMethod;

  @NonNull
  public final TextView tvCustomEmail;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private, so instances come only from bind after every view was found, which is why no field is
   * ever null.
   */
  private BusCheckOutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirmPay,
      @NonNull CheckBox chooseXieyi,
      @NonNull ImageView ivCancel,
      @NonNull RecyclerView rvPayMethod,
      @NonNull TextView tvCustomEmail,
      @NonNull TextView tvPayAmount,
      @NonNull TextView tvProductName,
      @NonNull TextView tvTitle,
      @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.chooseXieyi = chooseXieyi;
    this.ivCancel = ivCancel;
    this.rvPayMethod = rvPayMethod;
    this.tvCustomEmail = tvCustomEmail;
    this.tvPayAmount = tvPayAmount;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCheckOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCheckOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false gives layout params that suit that
    // parent, while the adding is left to the step below. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bus_check_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCheckOutDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id of the first view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the failure path; only a complete
    // set of views reaches the return inside it.
    missingId: {
      id = R.id.btnConfirmPay;
      TextView btnConfirmPay = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.chooseXieyi;
      CheckBox chooseXieyi = ViewBindings.findChildViewById(rootView, id);
      if (chooseXieyi == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.rvPayMethod;
      RecyclerView rvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPayMethod == null) {
        break missingId;
      }

      id = R.id.tvCustomEmail;
      TextView tvCustomEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomEmail == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new BusCheckOutDialogBinding((ConstraintLayout) rootView, btnConfirmPay, chooseXieyi, ivCancel, rvPayMethod, tvCustomEmail, tvPayAmount, tvProductName, tvTitle, tvXieyi);
    }
    // If tvCustomEmail were absent, id would still hold R.id.tvCustomEmail, and the message would
    // end with its full resource name in the form package:id/tvCustomEmail.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Never reached, because fail always throws.
    return null;
  }
}
