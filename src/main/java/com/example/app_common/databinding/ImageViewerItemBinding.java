/*
 * Holds typed references to one page of the image viewer: a FrameLayout root, a ProgressBar and a
 * SubsamplingScaleImageView. inflate builds the view from its layout, optionally adds it to a
 * parent, and passes it to bind. bind looks up both children by resource id and constructs the
 * binding only when both are present; getRoot returns the root.
 */
package com.example.app_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.app_common.R;

public final class ImageViewerItemBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final SubsamplingScaleImageView subsamplingView;

   public ImageViewerItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull SubsamplingScaleImageView subsamplingView) {
      this.rootView = rootView;
      this.progressBar = progressBar;
      this.subsamplingView = subsamplingView;
   }

   @NonNull
   public static ImageViewerItemBinding bind(@NonNull View rootView) {
      String missingId;
      // progress_bar is searched first and subsampling_view second, with id reassigned before each
      // search. The name read after the block is therefore that of the first child not found; for
      // example, it is subsampling_view when only the progress bar exists.
      label32: {
         int id = R.id.progress_bar;
         ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
         if (progressBar != null) {
            id = R.id.subsampling_view;
            SubsamplingScaleImageView subsamplingView = (SubsamplingScaleImageView)ViewBindings.findChildViewById(rootView, id);
            if (subsamplingView != null) {
               // Casting the root means bind needs a FrameLayout root; any other view type throws
               // ClassCastException.
               return new ImageViewerItemBinding((FrameLayout)rootView, progressBar, subsamplingView);
            }
            missingId = rootView.getResources().getResourceName(id);
            break label32;
         }

         missingId = rootView.getResources().getResourceName(id);
      }

      // On a missing child NullChecks.fail gets the message and bind returns null, though it is annotated
      // NonNull.
      NullChecks.fail("Missing required view with ID: ".concat(missingId));
      return null;
   }

   @NonNull
   public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the layout params of the XML root are not resolved against a container,
      // and nothing is attached.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.image_viewer_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
