/*
 * Wraps the ps_preview_image layout, a FrameLayout root holding one required PhotoView with id
 * preview_image. inflate builds the tree and hands it to bind, which looks the PhotoView up. bind
 * either returns the binding or reports the missing id by resource name.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PsPreviewImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PhotoView previewImage;

  public PsPreviewImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ps_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsPreviewImageBinding bind(@NonNull View rootView) {
    // Only preview_image is ever assigned here, so it is the only id the failure path can report.
    int id;
    missingId: {
      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws ClassCastException.
      return new PsPreviewImageBinding((FrameLayout) rootView, previewImage);
    }
    // Report the id of the missing view
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if NullChecks.fail returns normally.
    return null;
  }
}
