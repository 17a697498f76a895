/*
 * Binds the ps_alert_dialog layout, whose only named view is its root LinearLayout. No child
 * lookups are done, so bind just checks rootView for null and casts it.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;

public final class PsAlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  public PsAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ps_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsAlertDialogBinding bind(@NonNull View rootView) {
    // A null rootView is passed to NullChecks.fail under the parameter name, and null is returned
    // only if that call returns.
    if (rootView == null) {
      NullChecks.fail("rootView");
      return null;
    }

    // rootLayout and rootView are the same LinearLayout; a root of another type throws
    // ClassCastException here.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new PsAlertDialogBinding((LinearLayout) rootView, rootLayout);
  }
}
