/*
 * Binds the rotate-wheel layout: a RelativeLayout holding a horizontal progress wheel, a rotate
 * TextView, and two FrameLayouts with the IDs wrapper_reset_rotate and wrapper_rotate_by_angle.
 * Both inflate overloads funnel into bind, which resolves the four children in a fixed order and
 * returns a holder only when all of them exist. The root view itself must be a RelativeLayout,
 * because bind casts it.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class UcropLayoutRotateWheelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HorizontalProgressWheelView rotateScrollWheel;

  @NonNull
  public final TextView textViewRotate;

  @NonNull
  public final FrameLayout wrapperResetRotate;

  @NonNull
  public final FrameLayout wrapperRotateByAngle;

  public UcropLayoutRotateWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalProgressWheelView rotateScrollWheel, @NonNull TextView textViewRotate,
      @NonNull FrameLayout wrapperResetRotate, @NonNull FrameLayout wrapperRotateByAngle) {
    this.rootView = rootView;
    this.rotateScrollWheel = rotateScrollWheel;
    this.textViewRotate = textViewRotate;
    this.wrapperResetRotate = wrapperResetRotate;
    this.wrapperRotateByAngle = wrapperRotateByAngle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropLayoutRotateWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropLayoutRotateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root. The
    // one-argument overload passes a null parent, and attachToParent true needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.ucrop_layout_rotate_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropLayoutRotateWheelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run wheel, text, reset wrapper, angle wrapper. The break on the first null keeps id
    // at that view's ID and skips the remaining lookups, so only one missing ID is reported per
    // call.
    missingId: {
      id = R.id.rotate_scroll_wheel;
      HorizontalProgressWheelView rotateScrollWheel = ViewBindings.findChildViewById(rootView, id);
      if (rotateScrollWheel == null) {
        break missingId;
      }

      id = R.id.text_view_rotate;
      TextView textViewRotate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRotate == null) {
        break missingId;
      }

      id = R.id.wrapper_reset_rotate;
      FrameLayout wrapperResetRotate = ViewBindings.findChildViewById(rootView, id);
      if (wrapperResetRotate == null) {
        break missingId;
      }

      id = R.id.wrapper_rotate_by_angle;
      FrameLayout wrapperRotateByAngle = ViewBindings.findChildViewById(rootView, id);
      if (wrapperRotateByAngle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a RelativeLayout, and that check
      // comes only after all four children have been found.
      return new UcropLayoutRotateWheelBinding((RelativeLayout) rootView, rotateScrollWheel,
          textViewRotate, wrapperResetRotate, wrapperRotateByAngle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
