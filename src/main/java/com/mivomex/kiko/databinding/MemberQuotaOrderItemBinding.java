/*
 * Holds typed references to the root ConstraintLayout and three TextViews of the
 * member_quota_order_item layout. The one-argument inflate delegates to the three-argument one,
 * which inflates the layout and hands the view to bind; a view inflated elsewhere can go straight
 * to bind. bind resolves tvAmount, tvDate and tvName in that order and builds the holder only when
 * all three are found, otherwise it passes a message naming the first missing id to
 * NullChecks.fail.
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

public final class MemberQuotaOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  public MemberQuotaOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberQuotaOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberQuotaOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params built from parent
    // while leaving the attach decision to the next lines; when attachToParent is true, parent
    // must be non-null or the addView call fails with a NullPointerException.
    View root = inflater.inflate(R.layout.member_quota_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberQuotaOrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tvAmount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The fields amount, date and name come from ids tvAmount, tvDate and tvName; the root cast
      // requires the layout's top view to be a ConstraintLayout.
      return new MemberQuotaOrderItemBinding((ConstraintLayout) rootView, amount, date, name);
    }
    // Reached only by a break, with id still holding the lookup that failed: if tvAmount is found
    // but tvDate is not, the message ends with the full resource name of tvDate, not tvName.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
