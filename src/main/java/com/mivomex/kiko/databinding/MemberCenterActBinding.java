/*
 * Connects the member_center_act layout to code by holding typed references to its root and to
 * twenty-one required child views. Callers either inflate the layout with inflate, which then
 * calls bind, or pass an already inflated view straight to bind. bind looks the views up one at a
 * time inside a labeled block and leaves the block at the first one missing, reporting that view's
 * resource name. Only when every lookup succeeds does bind call the constructor, which stores the
 * references in public final fields that getRoot and callers read.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Each instance is fixed to one inflated view tree because the fields are final, so binding
 * another tree means calling bind or inflate again and using the new instance.
 */
public final class MemberCenterActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout clMember;

  /**
   * Typed as LinearLayout despite its name; bind casts the found view to LinearLayout, so the
   * layout element with this id must be one or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout flNext;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarStroke;

  @NonNull
  public final LinearLayout llMemberDate;

  @NonNull
  public final LinearLayout llRight2;

  @NonNull
  public final LinearLayout llRightTitle2;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final RecyclerView rvRight1;

  @NonNull
  public final RecyclerView rvRight2;

  @NonNull
  public final TextView tvComingRight;

  /**
   * Also a LinearLayout rather than a TextView, so it has no setText; the same cast rule as for
   * flNext applies.
   */
  @NonNull
  public final LinearLayout tvDate;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvExpiredTips;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOpenDaysTag;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvYearMemberTag;

  /**
   * Stores the references exactly as passed and checks nothing, so calling it directly skips the
   * presence checks in bind; many parameters share a type, so arguments given in the wrong order
   * still compile.
   */
  public MemberCenterActBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurTarget blurTarget, @NonNull BlurView blurView,
      @NonNull ConstraintLayout clMember, @NonNull LinearLayout flNext, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarStroke, @NonNull LinearLayout llMemberDate,
      @NonNull LinearLayout llRight2, @NonNull LinearLayout llRightTitle2,
      @NonNull NestedScrollView nslContent, @NonNull RecyclerView rvRight1,
      @NonNull RecyclerView rvRight2, @NonNull TextView tvComingRight,
      @NonNull LinearLayout tvDate, @NonNull TextView tvExpired, @NonNull TextView tvExpiredTips,
      @NonNull TextView tvNickname, @NonNull TextView tvOpenDaysTag, @NonNull TextView tvSubmit,
      @NonNull TextView tvTips, @NonNull TextView tvYearMemberTag) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.clMember = clMember;
    this.flNext = flNext;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStroke = ivAvatarStroke;
    this.llMemberDate = llMemberDate;
    this.llRight2 = llRight2;
    this.llRightTitle2 = llRightTitle2;
    this.nslContent = nslContent;
    this.rvRight1 = rvRight1;
    this.rvRight2 = rvRight2;
    this.tvComingRight = tvComingRight;
    this.tvDate = tvDate;
    this.tvExpired = tvExpired;
    this.tvExpiredTips = tvExpiredTips;
    this.tvNickname = tvNickname;
    this.tvOpenDaysTag = tvOpenDaysTag;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvYearMemberTag = tvYearMemberTag;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind casts the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is inflated standalone, gets no layout
   * params from a parent and is not attached.
   */
  @NonNull
  public static MemberCenterActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent then only supplies layout
    // params, and attaching, when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.member_center_act, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child id is only found once the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static MemberCenterActBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of this block when its view is not found, so the
    // first missing view ends binding and later ones are not searched. For example, if blurTarget
    // and blurView are found but clMember is not, id is R.id.clMember when the break runs and the
    // message below names that view.
    missingId: {
      id = R.id.blurTarget;
      // findChildViewById searches the views beneath rootView, not rootView itself; the cast
      // throws ClassCastException if the view with this id has another type.
      BlurTarget blurTarget = (BlurTarget) ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.clMember;
      ConstraintLayout clMember = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.flNext;
      LinearLayout flNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarStroke;
      ImageView ivAvatarStroke = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStroke == null) {
        break missingId;
      }

      id = R.id.llMemberDate;
      LinearLayout llMemberDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMemberDate == null) {
        break missingId;
      }

      id = R.id.llRight2;
      LinearLayout llRight2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight2 == null) {
        break missingId;
      }

      id = R.id.llRightTitle2;
      LinearLayout llRightTitle2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRightTitle2 == null) {
        break missingId;
      }

      id = R.id.nslContent;
      NestedScrollView nslContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nslContent == null) {
        break missingId;
      }

      id = R.id.rvRight1;
      RecyclerView rvRight1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRight1 == null) {
        break missingId;
      }

      id = R.id.rvRight2;
      RecyclerView rvRight2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRight2 == null) {
        break missingId;
      }

      id = R.id.tvComingRight;
      TextView tvComingRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComingRight == null) {
        break missingId;
      }

      id = R.id.tvDate;
      LinearLayout tvDate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvExpiredTips;
      TextView tvExpiredTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredTips == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOpenDaysTag;
      TextView tvOpenDaysTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDaysTag == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvYearMemberTag;
      TextView tvYearMemberTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYearMemberTag == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a missing child is reported
      // before a wrong root type would throw ClassCastException; arguments are positional and must
      // follow the constructor's parameter order.
      return new MemberCenterActBinding((ConstraintLayout) rootView, blurTarget, blurView,
          clMember, flNext, ivAvatar, ivAvatarStroke, llMemberDate, llRight2, llRightTitle2,
          nslContent, rvRight1, rvRight2, tvComingRight, tvDate, tvExpired, tvExpiredTips,
          tvNickname, tvOpenDaysTag, tvSubmit, tvTips, tvYearMemberTag);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view and is handed to NullChecks.fail.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
