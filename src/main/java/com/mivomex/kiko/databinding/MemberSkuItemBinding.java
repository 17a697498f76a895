/*
 * Holds typed references to the member_sku_item layout: its root ConstraintLayout, kept both as
 * rootView and as layout, and five TextViews taken from tvDesc, tvOff, tvPrice, tvTag and tvTitle.
 * The inflate overloads end in bind, which casts the root and then resolves the five ids in that
 * order. The first id that is not found stops the search, and a message with its resource name
 * goes to NullChecks.fail; no binding is built in that case.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class MemberSkuItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView offText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  public MemberSkuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView descText, @NonNull TextView offText,
      @NonNull TextView priceText, @NonNull TextView tagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.descText = descText;
    this.offText = offText;
    this.priceText = priceText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberSkuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach; attaching happens below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.member_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberSkuItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child id is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView offText = ViewBindings.findChildViewById(rootView, id);
      if (offText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // A view with this id that is not a TextView throws ClassCastException from the generic
      // lookup rather than counting as missing.
      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MemberSkuItemBinding((ConstraintLayout) rootView, layout, descText, offText,
          priceText, tagText, titleText);
    }
    // Example: if tvDesc, tvOff and tvPrice resolve but tvTag does not, the break leaves id at
    // R.id.tvTag, the message names tvTag, and tvTitle is never looked up.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
