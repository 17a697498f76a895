/*
 * Binds the views of the profile-completion dialog layout. Its root is a NestedScrollView wrapping
 * a ConstraintLayout with a name field, avatar images and list, a gender row, and submit and close
 * controls. inflate inflates the layout unattached and hands the root to bind. bind looks up nine
 * children by id in a fixed order, clRoot first, and builds the binding only if every one exists;
 * at the first absent view it reports that view's resource name. Here clRoot is a child found by
 * id, not the root itself.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class UserCompleteInfoDialogBinding implements ViewBinding {
  /**
   * The scroll view at the top of the layout; clRoot is a separate child beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvSubmit;

  public UserCompleteInfoDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etName, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivClose, @NonNull LinearLayout llGender, @NonNull RecyclerView rvAvatar,
      @NonNull TextView tvFemale, @NonNull TextView tvMale, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etName = etName;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.llGender = llGender;
    this.rvAvatar = rvAvatar;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCompleteInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the NestedScrollView root produce no layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCompleteInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false during inflation, so bind always receives the layout root. A true
    // attachToParent then calls addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.user_complete_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCompleteInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clRoot is checked first, so if the inner ConstraintLayout id is absent, the report names
      // clRoot even when the other eight views are also missing.
      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.rvAvatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The NestedScrollView cast happens only after all nine lookups succeed, so a root of the
      // wrong type throws ClassCastException here instead of being reported as a missing view.
      return new UserCompleteInfoDialogBinding((NestedScrollView) rootView, clRoot, etName, ivAvatar,
          ivClose, llGender, rvAvatar, tvFemale, tvMale, tvSubmit);
    }
    // Report the resource name of the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing id via NullChecks.fail; the caller then receives null.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
