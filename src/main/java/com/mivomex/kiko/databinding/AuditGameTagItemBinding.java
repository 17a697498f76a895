/*
 * Binds the audit_game_tag_item layout, whose root is itself a TextView and has no children to
 * look up. inflate creates that single view and passes it to bind, which wraps it as both rootView
 * and content.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivomex.kiko.R;

public final class AuditGameTagItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same TextView as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final TextView content;

  public AuditGameTagItemBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditGameTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditGameTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audit_game_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditGameTagItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only null guard. It throws a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView content = (TextView) rootView;

    return new AuditGameTagItemBinding((TextView) rootView, content);
  }
}
