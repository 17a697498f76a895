/*
 * Binds the views of the name-editing layout: an input field, close and submit images, and three
 * text views. inflate creates the layout without attaching it during inflation, then passes the
 * root to bind. bind checks the required children one by one and stops at the first one it cannot
 * find. On success the root view, which must be a ConstraintLayout, is stored both as rootView and
 * as clRoot.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class UpdateUserInfoNameFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  public UpdateUserInfoNameFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etInput, @NonNull ImageView ivClose,
      @NonNull ImageView ivSubmit, @NonNull TextView tvBrief, @NonNull TextView tvCount,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.tvBrief = tvBrief;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateUserInfoNameFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateUserInfoNameFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here, so the view returned is always the layout root, which bind expects.
    // When attaching is asked for, it happens afterwards through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.update_user_info_name_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateUserInfoNameFraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes first, a root of another type fails with ClassCastException before
      // any child is checked, and no missing-id report is produced for it.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // The lookup order decides which id gets reported when several are absent. If both tvCount
      // and tvDesc are missing, only tvCount is named, because the block is left at its check.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and the same object is also passed as
      // clRoot.
      return new UpdateUserInfoNameFraBinding((ConstraintLayout) rootView, clRoot, etInput, ivClose,
          ivSubmit, tvBrief, tvCount, tvDesc);
    }
    // Report the resource name of the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing resource name through NullChecks.fail and then yields null, so callers relying on
    // @NonNull can still receive null.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
