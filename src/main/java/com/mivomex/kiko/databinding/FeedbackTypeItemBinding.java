/*
 * Binds feedback_type_item, whose whole layout is a single TextView, so there are no children to
 * look up and bind only wraps the root.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/**
 * ViewBinding class for feedback_type_item.xml.
 */
public final class FeedbackTypeItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same TextView as rootView, exposed under a second name.
   */
  @NonNull
  public final TextView rootText;

  public FeedbackTypeItemBinding(@NonNull TextView rootView, @NonNull TextView rootText) {
    this.rootView = rootView;
    this.rootText = rootText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_type_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FeedbackTypeItemBinding bind(@NonNull View rootView) {
    // A null root goes to NullChecks.fail with the parameter name. Otherwise the root is cast to
    // TextView, which throws ClassCastException for any other view type.
    if (rootView == null) {
      NullChecks.fail("rootView");
      return null;
    }
    TextView rootText = (TextView) rootView;

    return new FeedbackTypeItemBinding((TextView) rootView, rootText);
  }
}
