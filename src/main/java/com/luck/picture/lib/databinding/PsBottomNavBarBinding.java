/*
 * Binds the ps_bottom_nav_bar layout, which is inflated straight into a caller's ViewGroup rather
 * than into a root of its own. inflate adds the layout's views to parent and then binds parent
 * itself. As a result, rootView is the parent, and the checkbox, editor text and preview text are
 * found beneath it.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsBottomNavBarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CheckBox originalCheckBox;

  @NonNull
  public final MediumBoldTextView editorText;

  @NonNull
  public final MediumBoldTextView previewText;

  public PsBottomNavBarBinding(@NonNull View rootView, @NonNull CheckBox originalCheckBox,
      @NonNull MediumBoldTextView editorText, @NonNull MediumBoldTextView previewText) {
    this.rootView = rootView;
    this.originalCheckBox = originalCheckBox;
    this.editorText = editorText;
    this.previewText = previewText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PsBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views would have nowhere to go without a parent, so a null parent is reported through
    // NullChecks.fail before inflating.
    if (parent == null) {
      NullChecks.fail("parent");
      return null;
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to parent,
    // which is why parent is what gets passed to bind.
    inflater.inflate(R.layout.ps_bottom_nav_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static PsBottomNavBarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run in the order cb_original, ps_tv_editor, ps_tv_preview, and the first absent id
    // is the one named in the error.
    missingId: {
      id = R.id.cb_original;
      CheckBox originalCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (originalCheckBox == null) {
        break missingId;
      }

      id = R.id.ps_tv_editor;
      MediumBoldTextView editorText = ViewBindings.findChildViewById(rootView, id);
      if (editorText == null) {
        break missingId;
      }

      id = R.id.ps_tv_preview;
      MediumBoldTextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      // rootView is not cast, so it stays a plain View and the parent may be any ViewGroup.
      return new PsBottomNavBarBinding(rootView, originalCheckBox, editorText, previewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
