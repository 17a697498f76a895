/*
 * Binds the ps_dialog_camera_selected layout, a RelativeLayout root with text views for bottom,
 * cancel, photo and video, a top divider and one further text view. The inflate overloads build
 * the tree and pass it to bind, which needs all six children. It reports the first absent one by
 * id name rather than building a binding.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;

public final class PsDialogCameraSelectedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView videoLineText;

  public PsDialogCameraSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomText, @NonNull TextView cancelText, @NonNull TextView photoText,
      @NonNull TextView videoText, @NonNull View topLine, @NonNull TextView videoLineText) {
    this.rootView = rootView;
    this.bottomText = bottomText;
    this.cancelText = cancelText;
    this.photoText = photoText;
    this.videoText = videoText;
    this.topLine = topLine;
    this.videoLineText = videoLineText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ps_dialog_camera_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsDialogCameraSelectedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Six lookups run in the order bottom_line, ps_tv_cancel, ps_tv_photo, ps_tv_video, top_line,
    // video_line. Once one fails, the later ids are not searched.
    missingId: {
      // bottom_line is bound as a TextView, so the view under that id must be a TextView, or the
      // assignment throws ClassCastException.
      id = R.id.bottom_line;
      TextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.ps_tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.ps_tv_photo;
      TextView photoText = ViewBindings.findChildViewById(rootView, id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.ps_tv_video;
      TextView videoText = ViewBindings.findChildViewById(rootView, id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // video_line is likewise bound as a TextView into videoLineText, so the view under that id
      // must be a TextView.
      id = R.id.video_line;
      TextView videoLineText = ViewBindings.findChildViewById(rootView, id);
      if (videoLineText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and another root type throws ClassCastException.
      return new PsDialogCameraSelectedBinding((RelativeLayout) rootView, bottomText, cancelText,
          photoText, videoText, topLine, videoLineText);
    }
    // If, say, ps_tv_photo is missing, id holds it and its resource name ends the message. The
    // return null runs only if NullChecks.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
