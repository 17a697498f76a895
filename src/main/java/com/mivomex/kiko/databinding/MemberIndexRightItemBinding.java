/*
 * Binds the member_index_right_item layout, whose root is a LinearLayout exposed both as rootView
 * and as llRightItem. inflate loads the layout and hands it to bind. bind looks up five children
 * in the order ivMember, ivNormal, tvMember, tvName, tvNormal and stops at the first that is
 * absent, reporting its resource name through NullChecks.fail. Only when all five are found is the
 * constructor called with the root and the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class MemberIndexRightItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final ImageView ivNormal;

  /**
   * Same object as rootView, not a separate child; bind makes no id lookup for it.
   */
  @NonNull
  public final LinearLayout llRightItem;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNormal;

  /**
   * Three parameters are TextViews in a row, so swapped arguments still compile; bind passes them
   * in this order.
   */
  public MemberIndexRightItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMember,
      @NonNull ImageView ivNormal, @NonNull LinearLayout llRightItem, @NonNull TextView tvMember,
      @NonNull TextView tvName, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.ivMember = ivMember;
    this.ivNormal = ivNormal;
    this.llRightItem = llRightItem;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberIndexRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberIndexRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; with attachToParent true, the addView below attaches it, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.member_index_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberIndexRightItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMember;
      ImageView ivMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      ImageView ivNormal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNormal == null) {
        break missingId;
      }

      // Cast here, between the lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after ivMember and ivNormal are found; a missing one of those is
      // reported first.
      LinearLayout llRightItem = (LinearLayout) rootView;

      id = R.id.tvMember;
      TextView tvMember = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields end up referring to the same
      // view.
      return new MemberIndexRightItemBinding((LinearLayout) rootView, ivMember, ivNormal,
          llRightItem, tvMember, tvName, tvNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
