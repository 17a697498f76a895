/*
 * Holds typed references to the member_quota_recharge_item layout: its root ConstraintLayout,
 * stored twice as rootView and layout, and four TextViews. The inflate overloads end in bind,
 * which casts the root first and then resolves tvName, tvPrice, tvPriceRaw and tvSKU in that
 * order, stopping at the first one missing. Field names differ from ids, for example rawPriceText
 * comes from tvPriceRaw and skuText from tvSKU.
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

public final class MemberQuotaRechargeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the one cast root into both slots.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rawPriceText;

  @NonNull
  public final TextView skuText;

  public MemberQuotaRechargeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull TextView rawPriceText, @NonNull TextView skuText) {
    this.rootView = rootView;
    this.layout = layout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.rawPriceText = rawPriceText;
    this.skuText = skuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberQuotaRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberQuotaRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params come from parent; attaching is
    // left to the next lines, which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.member_quota_recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberQuotaRechargeItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all four children exist.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvPriceRaw;
      TextView rawPriceText = ViewBindings.findChildViewById(rootView, id);
      if (rawPriceText == null) {
        break missingId;
      }

      id = R.id.tvSKU;
      TextView skuText = ViewBindings.findChildViewById(rootView, id);
      if (skuText == null) {
        break missingId;
      }

      return new MemberQuotaRechargeItemBinding((ConstraintLayout) rootView, layout, nameText,
          priceText, rawPriceText, skuText);
    }
    // id still holds the failed lookup: a missing tvPriceRaw yields a message naming tvPriceRaw,
    // and tvSKU is never searched for.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
