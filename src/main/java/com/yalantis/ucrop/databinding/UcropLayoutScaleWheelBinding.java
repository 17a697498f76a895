/*
 * Binds the scale-wheel layout, a RelativeLayout root with a horizontal progress wheel and a scale
 * TextView, to a holder with one final field per view. inflate creates the layout detached,
 * attaches it by hand when asked, and passes it to bind, which finds both children by ID.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public final class UcropLayoutScaleWheelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HorizontalProgressWheelView scaleScrollWheel;

  @NonNull
  public final TextView textViewScale;

  public UcropLayoutScaleWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalProgressWheelView scaleScrollWheel, @NonNull TextView textViewScale) {
    this.rootView = rootView;
    this.scaleScrollWheel = scaleScrollWheel;
    this.textViewScale = textViewScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropLayoutScaleWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropLayoutScaleWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true a non-null parent is required, since addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.ucrop_layout_scale_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropLayoutScaleWheelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a null result the break carries the missing view's ID to
    // the resource-name lookup below, checking the wheel first and then the text.
    missingId: {
      id = R.id.scale_scroll_wheel;
      HorizontalProgressWheelView scaleScrollWheel = ViewBindings.findChildViewById(rootView, id);
      if (scaleScrollWheel == null) {
        break missingId;
      }

      id = R.id.text_view_scale;
      TextView textViewScale = ViewBindings.findChildViewById(rootView, id);
      if (textViewScale == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type makes this cast throw.
      return new UcropLayoutScaleWheelBinding((RelativeLayout) rootView, scaleScrollWheel,
          textViewScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
