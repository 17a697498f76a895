/*
 * Holds typed references to the image viewer screen: a FrameLayout root, a page indicator TextView
 * and a ViewPager2. Either inflate method inflates the layout and hands the view to bind, which
 * finds each child by resource id and builds the object only when both are found; getRoot returns
 * the stored root.
 */
package com.example.app_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import anet.channel.NullChecks;

import com.example.app_common.R;

public final class ImageViewerActBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final TextView tvIndicator;
   @NonNull
   public final ViewPager2 viewPager;

   public ImageViewerActBinding(@NonNull FrameLayout rootView, @NonNull TextView tvIndicator, @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.tvIndicator = tvIndicator;
      this.viewPager = viewPager;
   }

   @NonNull
   public static ImageViewerActBinding bind(@NonNull View rootView) {
      String missingId;
      // The lookups run in order, tv_indicator then view_pager, and id is overwritten before each
      // one, so after a failure it names the first absent child. For example, if the indicator is
      // found but the pager is not, the message reports view_pager.
      label32: {
         int id = R.id.tv_indicator;
         TextView tvIndicator = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (tvIndicator != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2)ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
               // The root is cast here, so it must be a FrameLayout or a ClassCastException is
               // thrown.
               return new ImageViewerActBinding((FrameLayout)rootView, tvIndicator, viewPager);
            }
            missingId = rootView.getResources().getResourceName(id);
            break label32;
         }

         missingId = rootView.getResources().getResourceName(id);
      }

      // When a required child is absent, NullChecks.fail is called with the resource name and null is
      // returned despite the NonNull annotation.
      NullChecks.fail("Missing required view with ID: ".concat(missingId));
      return null;
   }

   @NonNull
   public static ImageViewerActBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ImageViewerActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent supplies layout params, while false stops the inflater from attaching. The
      // addView below does the attaching, so parent must be non-null when attachToParent is true.
      View view = inflater.inflate(R.layout.image_viewer_act, parent, false);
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
