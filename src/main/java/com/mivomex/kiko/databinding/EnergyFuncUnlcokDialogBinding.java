/*
 * Binds the views of energy_func_unlcok_dialog: a ConstraintLayout root with close, logo, add and
 * minus icons, a LinearLayout content area, and text views for balance, count, function, brief,
 * submit and an unlock requirement. Either inflate overload leads into bind. bind resolves the
 * eleven children by id in a fixed order and builds the binding only when all of them are present.
 * Callers read the final fields, and nothing in the class changes them after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/**
 * ViewBinding class for energy_func_unlcok_dialog.xml.
 */
public final class EnergyFuncUnlcokDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from R.id.ivAdd; the other fields map the same way, such as contentLayout from
   * llContent and unlockRequireText from tvUnLockRequire.
   */
  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView funcText;

  @NonNull
  public final TextView funcBriefText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView unlockRequireText;

  public EnergyFuncUnlcokDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView addIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView logoIcon, @NonNull ImageView minusIcon,
      @NonNull LinearLayout contentLayout, @NonNull TextView balanceText,
      @NonNull TextView countText, @NonNull TextView funcText, @NonNull TextView funcBriefText,
      @NonNull TextView submitText, @NonNull TextView unlockRequireText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.addIcon = addIcon;
    this.closeIcon = closeIcon;
    this.logoIcon = logoIcon;
    this.minusIcon = minusIcon;
    this.contentLayout = contentLayout;
    this.balanceText = balanceText;
    this.countText = countText;
    this.funcText = funcText;
    this.funcBriefText = funcBriefText;
    this.submitText = submitText;
    this.unlockRequireText = unlockRequireText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnergyFuncUnlcokDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnergyFuncUnlcokDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation; the view joins it through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.energy_func_unlcok_dialog, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static EnergyFuncUnlcokDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The root is cast, not searched for, so a non-ConstraintLayout root throws
      // ClassCastException here before any child lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups go in declaration order and stop at the first null. id is set before each one, so
      // after a break it names the absent child, for example R.id.llContent when that is the first
      // one missing.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFunc;
      TextView tvFunc = ViewBindings.findChildViewById(rootView, id);
      if (tvFunc == null) {
        break missingId;
      }

      id = R.id.tvFuncBrief;
      TextView tvFuncBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncBrief == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUnLockRequire;
      TextView tvUnLockRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvUnLockRequire == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because several neighbouring
      // parameters share a type and a swap would still compile.
      return new EnergyFuncUnlcokDialogBinding((ConstraintLayout) rootView, rootLayout, ivAdd,
          ivClose, ivLogo, ivMinus, llContent, tvBalance, tvCount, tvFunc, tvFuncBrief, tvSubmit,
          tvUnLockRequire);
    }
    // id holds the lookup that failed, so the message carries that view's full resource name; if
    // NullChecks.fail returns, bind returns null.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
