/*
 * Binds the views of image_crop_act: a LinearLayout root with a ConstraintLayout toolbar, a
 * CropImageView from the app's crop package, back and submit icons, and next and title text views.
 * The inflate overloads inflate the layout and pass the root to bind, which looks up the six
 * children by id in a fixed order. Either all six are found and the binding is built, or the first
 * missing id is reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.mivomex.kiko.utils.image.crop.CropImageView;

/**
 * ViewBinding class for image_crop_act.xml.
 */
public final class ImageCropActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView submitIcon;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView titleText;

  public ImageCropActBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout toolbarLayout, @NonNull CropImageView cropImage,
      @NonNull ImageView backIcon, @NonNull ImageView submitIcon, @NonNull TextView nextText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.cropImage = cropImage;
    this.backIcon = backIcon;
    this.submitIcon = submitIcon;
    this.nextText = nextText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCropActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCropActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the view out of the parent; addView attaches it, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.image_crop_act, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ImageCropActBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Search order is clToolbar, cropImageView, ivBack, ivSubmit, tvNext, tvTitle. id holds the
      // current one, so a break reports the first of these that is missing.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // The generic lookup is assigned to a CropImageView variable, so a view with this id of
      // another class fails here with a ClassCastException rather than the missing-view message.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ImageCropActBinding((LinearLayout) rootView, clToolbar, cropImageView, ivBack,
          ivSubmit, tvNext, tvTitle);
    }
    // getResourceName expands the failing id into its full resource name for the message; null is
    // returned if NullChecks.fail returns.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
