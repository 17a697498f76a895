/*
 * Binds the pay method row layout to typed fields for its check box, icon and name text. The root
 * serves as both rootView and clRoot. inflate hands the inflated root to bind, which throws
 * through NullChecks.fail when a child view is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/** View binding for the bus_check_out_pay_item layout. */
public final class BusCheckOutPayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPayName;

  private BusCheckOutPayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot,
      @NonNull CheckBox cbStatus,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cbStatus = cbStatus;
    this.ivIcon = ivIcon;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCheckOutPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCheckOutPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the caller adds the root to parent below; a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.bus_check_out_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCheckOutPayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by a cast rather than a lookup, because findChildViewById searches only the views
      // below the root.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several views are missing, the message names the check
      // box before the icon or the name.
      id = R.id.cbStatus;
      CheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      return new BusCheckOutPayItemBinding((ConstraintLayout) rootView, clRoot, cbStatus, ivIcon, tvPayName);
    }
    // Reached only after a break, when id names the missing view.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Never reached, since fail always throws.
    return null;
  }
}
