/*
 * Holds typed references to the play icon, zoomable image and progress bar of the video preview
 * layout, so callers skip repeated view lookups. The inflate overloads build the layout and hand
 * its root to bind, which resolves each child by ID and fails on the first one absent; the
 * constructor only stores what bind found.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class PsPreviewVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final ProgressBar progress;

  public PsPreviewVideoBinding(@NonNull FrameLayout root, @NonNull ImageView ivPlayVideo,
      @NonNull PhotoView previewImage, @NonNull ProgressBar progress) {
    this.root = root;
    this.ivPlayVideo = ivPlayVideo;
    this.previewImage = previewImage;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PsPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params suited to parent;
    // addView below then attaches the view only when the caller asks for it.
    View root = inflater.inflate(R.layout.ps_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsPreviewVideoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was not
    // found and the error text below can name it.
    int id;
    missingId:
    {
      id = R.id.iv_play_video;
      ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new PsPreviewVideoBinding((FrameLayout) rootView, ivPlayVideo, previewImage, progress);
    }
    // Reports the first required child view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
