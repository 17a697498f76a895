/*
 * Binds the tag layout: a LinearLayout root containing one TextView with id tv_tags. inflate
 * creates the view from the layout, adds it to a parent when attachToParent is true, then calls
 * bind. bind finds the child by id and returns a binding holding both views.
 */
package com.example.app_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.example.app_common.R;

public final class LayoutTextviewTagBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TextView tvTags;

   public LayoutTextviewTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTags) {
      this.rootView = rootView;
      this.tvTags = tvTags;
   }

   @NonNull
   public static LayoutTextviewTagBinding bind(@NonNull View rootView) {
      int id = R.id.tv_tags;
      TextView tvTags = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (tvTags != null) {
         // The root is cast to LinearLayout, so binding a root of another type throws
         // ClassCastException.
         return new LayoutTextviewTagBinding((LinearLayout)rootView, tvTags);
      } else {
         // Only one child is required, so its name is read straight from the resources; NullChecks.fail is
         // called and null returned even though bind is marked NonNull.
         NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
         return null;
      }
   }

   @NonNull
   public static LayoutTextviewTagBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutTextviewTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is not forwarded to the inflater. The view is added afterwards with
      // addView, so a true flag needs a non-null parent.
      View view = inflater.inflate(R.layout.layout_textview_tag, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
