/*
 * Wraps the ps_item_grid_image layout, a SquareRelativeLayout root with five required children: a
 * check target, two ImageViews and two MediumBoldTextViews. Callers get an instance from inflate,
 * or from bind on an existing root. bind looks each child up by id in declaration order and
 * returns a filled object only when none is missing; otherwise it reports the resource name of the
 * first missing id.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PsItemGridImageBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final MediumBoldTextView tvCheck;

  @NonNull
  public final MediumBoldTextView tvMediaTag;

  public PsItemGridImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull View btnCheck,
      @NonNull ImageView ivEditor, @NonNull ImageView ivPicture, @NonNull MediumBoldTextView tvCheck,
      @NonNull MediumBoldTextView tvMediaTag) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivEditor = ivEditor;
    this.ivPicture = ivPicture;
    this.tvCheck = tvCheck;
    this.tvMediaTag = tvMediaTag;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout root is what bind receives; the
    // root is attached by hand below only when asked, and parent must then not be null.
    View root = inflater.inflate(R.layout.ps_item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsItemGridImageBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the failure path after the block knows which view was absent.
    int id;
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // ivEditor is checked before ivPicture, so a layout lacking both reports ivEditor.
      id = R.id.ivEditor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      MediumBoldTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_media_tag;
      MediumBoldTextView tvMediaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a SquareRelativeLayout.
      return new PsItemGridImageBinding((SquareRelativeLayout) rootView, btnCheck, ivEditor,
          ivPicture, tvCheck, tvMediaTag);
    }
    // Report the id of the missing view
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    // Only reached when NullChecks.fail returns normally.
    return null;
  }
}
