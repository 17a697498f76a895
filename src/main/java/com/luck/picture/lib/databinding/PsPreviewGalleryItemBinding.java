/*
 * Wraps the ps_preview_gallery_item layout: a SquareRelativeLayout root with ivEditor, ivImage,
 * ivPlay and viewBorder. inflate produces the view tree and hands it to bind. bind looks the four
 * ids up in that order and builds the object only when all are found; the first missing one is
 * reported by its resource name.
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
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PsPreviewGalleryItemBinding implements ViewBinding {
  @NonNull
  public final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View viewBorder;

  public PsPreviewGalleryItemBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivEditor, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
      @NonNull View viewBorder) {
    this.rootView = rootView;
    this.ivEditor = ivEditor;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsPreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsPreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the layout root; it is added to parent
    // below only on request, and parent must then not be null.
    View root = inflater.inflate(R.layout.ps_preview_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsPreviewGalleryItemBinding bind(@NonNull View rootView) {
    // Keeps the id being searched for, so the code after the block can report the missing view.
    int id;
    missingId: {
      id = R.id.ivEditor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // viewBorder is held as a plain View, so any view type under this id satisfies the lookup.
      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      // Requires a SquareRelativeLayout root; any other root type makes the cast throw
      // ClassCastException.
      return new PsPreviewGalleryItemBinding((SquareRelativeLayout) rootView, ivEditor, ivImage,
          ivPlay, viewBorder);
    }
    // Report the id of the missing view
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if NullChecks.fail returns normally.
    return null;
  }
}
