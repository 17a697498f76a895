/*
 * Binds the member_buy_act layout: inflate builds the view tree and passes its root to bind. bind
 * looks up nineteen child views by id in declaration order and gives them, with the root cast to
 * ConstraintLayout, to the constructor. The first absent id stops the lookups and is reported by
 * resource name through NullChecks.fail. The binding only stores references; the three
 * RecyclerView fields are found but given no adapter or layout manager here.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class MemberBuyActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CheckBox cb;

  /**
   * Typed as LinearLayout in both field and lookup, so the view with this id must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flNext;

  @NonNull
  public final LinearLayout llCB;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llRight1;

  @NonNull
  public final LinearLayout llRight2;

  /**
   * llRightTitle1 and llRightTitle2 are separate lookups from llRight1 and llRight2, so each of
   * the four ids must exist on its own.
   */
  @NonNull
  public final LinearLayout llRightTitle1;

  @NonNull
  public final LinearLayout llRightTitle2;

  /**
   * Views nested inside this scroll view are still found by their own ids, since each lookup
   * searches the full tree beneath the root.
   */
  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RecyclerView rvRight1;

  /**
   * These RecyclerViews are bound as plain views. Each must exist in the layout, whatever its
   * visibility at runtime.
   */
  @NonNull
  public final RecyclerView rvRight2;

  @NonNull
  public final RecyclerView rvSKU;

  @NonNull
  public final TextView tvComingRight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Fields are assigned as given with no checks. bind passes only non-null views found under the
   * same root.
   */
  public MemberBuyActBinding(@NonNull ConstraintLayout rootView, @NonNull BlurTarget blurTarget,
      @NonNull BlurView blurView, @NonNull CheckBox cb, @NonNull LinearLayout flNext,
      @NonNull LinearLayout llCB, @NonNull LinearLayout llNormal, @NonNull LinearLayout llRight1,
      @NonNull LinearLayout llRight2, @NonNull LinearLayout llRightTitle1,
      @NonNull LinearLayout llRightTitle2, @NonNull NestedScrollView nslContent,
      @NonNull RecyclerView rvRight1, @NonNull RecyclerView rvRight2, @NonNull RecyclerView rvSKU,
      @NonNull TextView tvComingRight, @NonNull TextView tvName, @NonNull TextView tvService,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.cb = cb;
    this.flNext = flNext;
    this.llCB = llCB;
    this.llNormal = llNormal;
    this.llRight1 = llRight1;
    this.llRight2 = llRight2;
    this.llRightTitle1 = llRightTitle1;
    this.llRightTitle2 = llRightTitle2;
    this.nslContent = nslContent;
    this.rvRight1 = rvRight1;
    this.rvRight2 = rvRight2;
    this.rvSKU = rvSKU;
    this.tvComingRight = tvComingRight;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberBuyActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root that need a parent are not applied
    // and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberBuyActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout parameters for it without adding the view. The
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.member_buy_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberBuyActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup searches only beneath rootView. If rootView is not a ViewGroup, this first
      // lookup returns null and blurTarget is the id reported.
      id = R.id.blurTarget;
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.flNext;
      LinearLayout flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.llCB;
      LinearLayout llCB = ViewBindings.findChildViewById(rootView, id);
      if (llCB == null) {
        break missingId;
      }

      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llRight1;
      LinearLayout llRight1 = ViewBindings.findChildViewById(rootView, id);
      if (llRight1 == null) {
        break missingId;
      }

      id = R.id.llRight2;
      LinearLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.llRightTitle1;
      LinearLayout llRightTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llRightTitle1 == null) {
        break missingId;
      }

      id = R.id.llRightTitle2;
      LinearLayout llRightTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llRightTitle2 == null) {
        break missingId;
      }

      id = R.id.nslContent;
      NestedScrollView nslContent = ViewBindings.findChildViewById(rootView, id);
      if (nslContent == null) {
        break missingId;
      }

      id = R.id.rvRight1;
      RecyclerView rvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (rvRight1 == null) {
        break missingId;
      }

      // With rvRight1 found but rvRight2 absent, id holds R.id.rvRight2 at the break and the six
      // later ids are never searched.
      id = R.id.rvRight2;
      RecyclerView rvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (rvRight2 == null) {
        break missingId;
      }

      id = R.id.rvSKU;
      RecyclerView rvSKU = ViewBindings.findChildViewById(rootView, id);
      if (rvSKU == null) {
        break missingId;
      }

      id = R.id.tvComingRight;
      TextView tvComingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvComingRight == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // tvTips is the nineteenth and last lookup, so getting past it means every required id
      // resolved.
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Otherwise
      // ClassCastException is thrown only now, after all lookups succeeded.
      return new MemberBuyActBinding((ConstraintLayout) rootView, blurTarget, blurView, cb, flNext,
          llCB, llNormal, llRight1, llRight2, llRightTitle1, llRightTitle2, nslContent, rvRight1,
          rvRight2, rvSKU, tvComingRight, tvName, tvService, tvSubmit, tvTips);
    }
    // Resolving the name keeps the failure text readable. The id comes from whichever lookup broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
