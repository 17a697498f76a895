/*
 * Binds the page state layout: a LinearLayout root containing an icon, a message TextView and a
 * reload DrawableTextView. inflate creates the view from its layout, attaches it by hand when
 * asked, and calls bind. bind finds the three children by id in a fixed order and builds the
 * binding only if all are present; getRoot returns the root.
 */
package com.example.app_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.example.app_common.R;
import com.quatevex.jump.basic.widget.textview.DrawableTextView;

public final class PageStateLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final ImageView ivIcon;
   /**
    * Holds the same object as rootView, since bind passes the cast root for both.
    */
   @NonNull
   public final LinearLayout layout;
   @NonNull
   public final TextView tvMsg;
   @NonNull
   public final DrawableTextView tvReload;

   public PageStateLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout layout, @NonNull TextView tvMsg, @NonNull DrawableTextView tvReload) {
      this.rootView = rootView;
      this.ivIcon = ivIcon;
      this.layout = layout;
      this.tvMsg = tvMsg;
      this.tvReload = tvReload;
   }

   @NonNull
   public static PageStateLayoutBinding bind(@NonNull View rootView) {
      String missingId;
      // The searches go ivIcon, tvMsg, tvReload, with id updated before each one. Both nested
      // misses fall through to one shared lookup, so the name reported is that of the first absent
      // view; for example, it is tvReload when the icon and message are found.
      label32: {
         int id = R.id.ivIcon;
         ImageView ivIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (ivIcon != null) {
            // The root is cast only after the icon is found, so a root that is not a LinearLayout
            // throws ClassCastException here rather than being reported as missing.
            LinearLayout layout = (LinearLayout)rootView;
            id = R.id.tvMsg;
            TextView tvMsg = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (tvMsg != null) {
               id = R.id.tvReload;
               DrawableTextView tvReload = (DrawableTextView)ViewBindings.findChildViewById(rootView, id);
               if (tvReload != null) {
                  return new PageStateLayoutBinding(layout, ivIcon, layout, tvMsg, tvReload);
               }
            }

            missingId = rootView.getResources().getResourceName(id);
            break label32;
         }

         missingId = rootView.getResources().getResourceName(id);
      }

      // On any missing view NullChecks.fail is called and null is returned despite the NonNull annotation.
      NullChecks.fail("Missing required view with ID: ".concat(missingId));
      return null;
   }

   @NonNull
   public static PageStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static PageStateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View view = inflater.inflate(R.layout.page_state_layout, parent, false);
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
