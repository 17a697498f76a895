/*
 * Keeps typed references to the views of the userinfo_act layout, rooted at a ConstraintLayout.
 * inflate builds the tree and passes its root to bind. bind finds seven children by ID in a fixed
 * order and hands them to the constructor. A missing ID stops the lookups, and that ID is reported
 * through NullChecks.fail instead of a binding being built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class UserinfoActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clNickName;

  /**
   * Bound from the ID ivAvatar1, not ivAvatar, so the layout must keep ivAvatar1 for this field to
   * bind.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  public UserinfoActBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clGender,
      @NonNull ConstraintLayout clNickName, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvAvatar, @NonNull TextView tvGender,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clGender = clGender;
    this.clNickName = clNickName;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.rvAvatar = rvAvatar;
    this.tvGender = tvGender;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserinfoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserinfoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs.
    // Attaching is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.userinfo_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserinfoActBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, and the first null result breaks out with
    // that ID. For example, a layout lacking tvGender fails with id equal to R.id.tvGender after
    // the first five lookups succeed; tvName is never searched.
    missingId: {
      id = R.id.clGender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = R.id.clNickName;
      ConstraintLayout clNickName = ViewBindings.findChildViewById(rootView, id);
      if (clNickName == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded; a root
      // of another type throws ClassCastException.
      return new UserinfoActBinding((ConstraintLayout) rootView, clGender, clNickName, ivAvatar,
          llContent, rvAvatar, tvGender, tvName);
    }
    // Converts the failing ID into its package:id/entry name so the failure message names a view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
