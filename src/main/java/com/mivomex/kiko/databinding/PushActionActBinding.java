/*
 * Wraps the push_action_act layout's root FrameLayout and holds no child references. Both inflate
 * overloads end in bind, which only checks for a null view and casts it to FrameLayout.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class PushActionActBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PushActionActBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushActionActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushActionActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.push_action_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushActionActBinding bind(@NonNull View rootView) {
    // The only check bind makes; no child ids exist to report, so the message names the parameter.
    if (rootView == null) {
      NullChecks.fail("rootView");
      return null;
    }
// Requires the inflated root to be a FrameLayout, or the cast throws ClassCastException.
return new PushActionActBinding((FrameLayout) rootView);
  }
}
