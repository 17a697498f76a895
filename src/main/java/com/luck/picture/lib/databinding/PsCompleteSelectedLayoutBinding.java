/*
 * Binds the ps_complete_selected_layout views, which are inflated into a parent the caller
 * supplies. That parent becomes the binding's root, and the complete text and the selected-count
 * text are looked up beneath it.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsCompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MediumBoldTextView completeText;

  @NonNull
  public final MediumBoldTextView selectNumText;

  public PsCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView completeText, @NonNull MediumBoldTextView selectNumText) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.selectNumText = selectNumText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, since the views are added into it.
    if (parent == null) {
      NullChecks.fail("parent");
      return null;
    }
    // This overload attaches the inflated views to parent, so bind searches parent itself.
    inflater.inflate(R.layout.ps_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PsCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // ps_tv_complete is checked before ps_tv_select_num, and the first missing one is the one
    // reported.
    missingId: {
      id = R.id.ps_tv_complete;
      MediumBoldTextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView selectNumText = ViewBindings.findChildViewById(rootView, id);
      if (selectNumText == null) {
        break missingId;
      }

      // rootView stays a plain View, so any ViewGroup parent works.
      return new PsCompleteSelectedLayoutBinding(rootView, completeText, selectNumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
