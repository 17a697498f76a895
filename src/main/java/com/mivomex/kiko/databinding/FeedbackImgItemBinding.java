/*
 * Binds the views of feedback_img_item, a ConstraintLayout root holding two ImageViews: one filled
 * from ivRemoveImgItem and one from ivSelectImgItem. The inflate overloads inflate the layout and
 * call bind. bind checks for both children and either builds the binding or reports the missing
 * id.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/**
 * ViewBinding class for feedback_img_item.xml.
 */
public final class FeedbackImgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView removeImage;

  @NonNull
  public final ImageView selectImage;

  public FeedbackImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView removeImage,
      @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.removeImage = removeImage;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; addView attaches the view, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_img_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FeedbackImgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // ivRemoveImgItem is checked first, so if both children are missing the message names it
      // rather than ivSelectImgItem.
      id = R.id.ivRemoveImgItem;
      ImageView ivRemoveImgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImgItem == null) {
        break missingId;
      }

      id = R.id.ivSelectImgItem;
      ImageView ivSelectImgItem = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImgItem == null) {
        break missingId;
      }

      // The removal image goes to removeImage and the selected image to selectImage, matching the
      // constructor's parameter order. Both are ImageViews, so a swap would compile unnoticed.
      return new FeedbackImgItemBinding((ConstraintLayout) rootView, rootLayout, ivRemoveImgItem,
          ivSelectImgItem);
    }
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
