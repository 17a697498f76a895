/*
 * Holds typed references to the msg_item layout: its root ConstraintLayout, kept as rootView and
 * again as layout, plus a background ImageView, three TextViews and a plain View used as a mask.
 * The inflate overloads end in bind, which casts the root and then resolves ivBG, tvBrief, tvTag,
 * tvTitle and vMask in that order. The first id not found ends the search with a message naming
 * it, and no binding is created.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class MsgItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView briefText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View, so the vMask lookup accepts a view of any class with that id.
   */
  @NonNull
  public final View maskView;

  public MsgItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView backgroundImage, @NonNull TextView briefText, @NonNull TextView tagText,
      @NonNull TextView titleText, @NonNull View maskView) {
    this.rootView = rootView;
    this.layout = layout;
    this.backgroundImage = backgroundImage;
    this.briefText = briefText;
    this.tagText = tagText;
    this.titleText = titleText;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent so the root gets matching layout params, but attaches only below and
    // only when asked; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The cast runs before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing id can be reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivBG;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView briefText = ViewBindings.findChildViewById(rootView, id);
      if (briefText == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vMask;
      // The only lookup here that cannot fail on view type, since View is the least specific type
      // the generic lookup can return.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new MsgItemBinding((ConstraintLayout) rootView, layout, backgroundImage, briefText,
          tagText, titleText, maskView);
    }
    // id holds the failed lookup: with ivBG, tvBrief and tvTag present but tvTitle absent, the
    // message names tvTitle and vMask is skipped.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
