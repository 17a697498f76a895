/*
 * Holds typed references to the views of the gender-selection layout, so callers need no repeated
 * findViewById calls. Callers get an instance from inflate, which inflates the layout and hands
 * its root to bind, or they call bind directly on a view that is already inflated. bind looks up
 * each required child in a fixed order. It builds the binding only if all of them exist; otherwise
 * it reports the resource name of the first one that is absent. The root must be a
 * ConstraintLayout, and it is stored twice, as rootView and as clRoot.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class UpdateUserInfoGenderFraBinding implements ViewBinding {
  /**
   * Same object as clRoot, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFemale;

  @NonNull
  public final ConstraintLayout clMale;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llBind;

  /**
   * Stores the given views without checking them; bind is the path that verifies each was found,
   * so direct callers must pass the views from this layout themselves.
   */
  public UpdateUserInfoGenderFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFemale, @NonNull ConstraintLayout clMale,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull ImageView ivFemale,
      @NonNull ImageView ivMale, @NonNull ImageView ivSubmit, @NonNull LinearLayout llBind) {
    this.rootView = rootView;
    this.clFemale = clFemale;
    this.clMale = clMale;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivSubmit = ivSubmit;
    this.llBind = llBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateUserInfoGenderFraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into layout
    // params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateUserInfoGenderFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards; the parent is
    // still passed so the inflater can build matching layout params for the root. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.update_user_info_gender_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateUserInfoGenderFraBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before it searches, so on break id holds the first view not found. For
    // example, with clFemale and clMale present but ivClose absent, id is R.id.ivClose when the
    // block is left, and the report names ivClose.
    missingId: {
      id = R.id.clFemale;
      ConstraintLayout clFemale = ViewBindings.findChildViewById(rootView, id);
      if (clFemale == null) {
        break missingId;
      }

      id = R.id.clMale;
      ConstraintLayout clMale = ViewBindings.findChildViewById(rootView, id);
      if (clMale == null) {
        break missingId;
      }

      // The root itself serves as clRoot, so no lookup happens. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after clFemale and clMale were
      // found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFemale;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.ivMale;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.llBind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      return new UpdateUserInfoGenderFraBinding((ConstraintLayout) rootView, clFemale, clMale,
          clRoot, ivClose, ivFemale, ivMale, ivSubmit, llBind);
    }
    // Report the resource name of the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // Passes the failure to NullChecks.fail; bind then returns null despite its @NonNull annotation.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
