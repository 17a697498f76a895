/*
 * Wraps the private_letter_act layout's root ConstraintLayout and holds no child references. Both
 * inflate overloads end in bind, which performs no id lookups: it only checks that a view was
 * passed and casts it.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class PrivateLetterActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PrivateLetterActBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateLetterActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateLetterActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.private_letter_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateLetterActBinding bind(@NonNull View rootView) {
    // The only validation here; with no child ids to look up, the message is just the parameter
    // name.
    if (rootView == null) {
      NullChecks.fail("rootView");
      return null;
    }
// A root of any type other than ConstraintLayout fails here with ClassCastException.
return new PrivateLetterActBinding((ConstraintLayout) rootView);
  }
}
