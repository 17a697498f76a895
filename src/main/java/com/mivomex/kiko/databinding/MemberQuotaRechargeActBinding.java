/*
 * Holds typed references to the root ConstraintLayout and sixteen child views of the
 * member_quota_recharge_act layout: a CheckBox, three nested ConstraintLayouts, two ImageViews, a
 * LinearLayout, a RecyclerView and eight TextViews. Both inflate overloads end in bind, which can
 * also be called on a view inflated elsewhere. bind resolves the child ids one at a time in
 * declaration order and stops at the first one missing, so a single absent id hides any later
 * ones. A binding is returned by bind only after all sixteen lookups succeeded.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class MemberQuotaRechargeActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final ConstraintLayout clMemberOff;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCB;

  @NonNull
  public final RecyclerView rvSKU;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvQA;

  @NonNull
  public final TextView tvSKU;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Assigns the seventeen views exactly as given, with no checks; because many parameters share a
   * type, callers must keep the declaration order, since swapping two TextViews would still
   * compile.
   */
  public MemberQuotaRechargeActBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clMemberOff,
      @NonNull ConstraintLayout clToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llCB, @NonNull RecyclerView rvSKU, @NonNull TextView tvDetail,
      @NonNull TextView tvMember, @NonNull TextView tvMemberInfo, @NonNull TextView tvOff,
      @NonNull TextView tvQA, @NonNull TextView tvSKU, @NonNull TextView tvService,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cb = cb;
    this.clMember = clMember;
    this.clMemberOff = clMemberOff;
    this.clToolbar = clToolbar;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llCB = llCB;
    this.rvSKU = rvSKU;
    this.tvDetail = tvDetail;
    this.tvMember = tvMember;
    this.tvMemberInfo = tvMemberInfo;
    this.tvOff = tvOff;
    this.tvQA = tvQA;
    this.tvSKU = tvSKU;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberQuotaRechargeActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberQuotaRechargeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets layout params generated from
    // parent; the following lines attach only on request and then need a non-null parent.
    View root = inflater.inflate(R.layout.member_quota_recharge_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberQuotaRechargeActBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every step sets id before its lookup, so after a break out of this block id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.cb;
      // The declared type drives an unchecked cast inside the generic lookup: a view with this id
      // that is not a CheckBox throws ClassCastException here instead of reaching the missing-id
      // message.
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.clMember;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.clMemberOff;
      ConstraintLayout clMemberOff = ViewBindings.findChildViewById(rootView, id);
      if (clMemberOff == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llCB;
      LinearLayout llCB = ViewBindings.findChildViewById(rootView, id);
      if (llCB == null) {
        break missingId;
      }

      // The binding only stores rvSKU; it sets no adapter or layout manager, so that is left to
      // the code using this binding.
      id = R.id.rvSKU;
      RecyclerView rvSKU = ViewBindings.findChildViewById(rootView, id);
      if (rvSKU == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo;
      TextView tvMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvQA;
      TextView tvQA = ViewBindings.findChildViewById(rootView, id);
      if (tvQA == null) {
        break missingId;
      }

      id = R.id.tvSKU;
      TextView tvSKU = ViewBindings.findChildViewById(rootView, id);
      if (tvSKU == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new MemberQuotaRechargeActBinding((ConstraintLayout) rootView, cb, clMember,
          clMemberOff, clToolbar, ivBack, ivLogo, llCB, rvSKU, tvDetail, tvMember, tvMemberInfo,
          tvOff, tvQA, tvSKU, tvService, tvSubmit);
    }
    // Example: if every view up to tvQA is found but tvSKU is absent, id equals R.id.tvSKU and the
    // message ends with the full resource name of tvSKU; tvService and tvSubmit are never looked
    // up.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
