/*
 * Binds the detail option item layout, whose root is itself a TextView, so no child lookup is
 * needed. inflate builds the view, optionally adds it to a parent, and passes it to bind.
 */
package com.example.app_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import anet.channel.NullChecks;

import com.example.app_common.R;

public final class LayoutDetailOptLinearItemBinding implements ViewBinding {
   @NonNull
   public final TextView rootView;
   @NonNull
   public final TextView textView;

   public LayoutDetailOptLinearItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @NonNull
   public static LayoutDetailOptLinearItemBinding bind(@NonNull View rootView) {
      // A null root goes to NullChecks.fail and yields null rather than a binding.
      if (rootView == null) {
         NullChecks.fail("rootView");
         return null;
      } else {
         // rootView and textView are the same object, both being the root cast to TextView; a root
         // of any other type throws ClassCastException.
         return new LayoutDetailOptLinearItemBinding((TextView)rootView, (TextView)rootView);
      }
   }

   @NonNull
   public static LayoutDetailOptLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutDetailOptLinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Here parent is used only for layout params. The addView below attaches the view when
      // asked, which requires a non-null parent.
      View view = inflater.inflate(R.layout.layout_detail_opt_linear_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return this.rootView;
   }
}
