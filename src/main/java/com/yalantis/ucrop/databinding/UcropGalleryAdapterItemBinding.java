/*
 * Holds the views of one gallery adapter item: a photo ImageView and a selection-marker view under
 * a RelativeLayout root. inflate builds the layout and hands it to bind, which finds both children
 * by ID and constructs the holder. Callers that already have an item view call bind directly.
 */
package com.yalantis.ucrop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.yalantis.ucrop.R;

public final class UcropGalleryAdapterItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPhoto;

  @NonNull
  public final View viewCurrentSelect;

  public UcropGalleryAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPhoto, @NonNull View viewCurrentSelect) {
    this.rootView = rootView;
    this.imageViewPhoto = imageViewPhoto;
    this.viewCurrentSelect = viewCurrentSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcropGalleryAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcropGalleryAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so its own root is what gets bound while parent still
    // supplies the layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ucrop_gallery_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcropGalleryAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // When either lookup returns null, id still holds that view's ID. The message therefore names
    // the photo or the marker, whichever is missing first.
    missingId: {
      id = R.id.iv_photo;
      ImageView imageViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPhoto == null) {
        break missingId;
      }

      id = R.id.view_current_select;
      View viewCurrentSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrentSelect == null) {
        break missingId;
      }

      return new UcropGalleryAdapterItemBinding((RelativeLayout) rootView, imageViewPhoto,
          viewCurrentSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
