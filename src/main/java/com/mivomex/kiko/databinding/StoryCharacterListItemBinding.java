/*
 * Gives typed access to the views of the story_character_list_item layout: an icon, a name, a
 * brief text, a check image with a companion View, and an arrow. inflate builds the layout and
 * passes its root to bind, or a caller passes an existing root to bind directly. bind looks up the
 * six children by id and constructs the holder only when all of them are found. The root itself
 * also serves as itemLayout, so those two fields refer to one ConstraintLayout.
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

public final class StoryCharacterListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vCheck;

  public StoryCharacterListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView tvBrief, @NonNull TextView tvName, @NonNull View vCheck) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.itemLayout = itemLayout;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryCharacterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCharacterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so the root can take its layout params. Attaching is
    // done separately below, so attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.story_character_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryCharacterListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, and the
    // error path then names that id. Lookups run in a fixed order, so if ivCheck and tvName are
    // both absent, only ivCheck is reported.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // itemLayout is the root cast, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the three image views were already found.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vCheck;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      return new StoryCharacterListItemBinding((ConstraintLayout) rootView, ivArrow, ivCheck,
          ivIcon, itemLayout, tvBrief, tvName, vCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: "
        .concat(missingId));
    // Despite the NonNull mark, a missing view ends in null here once NullChecks.fail returns, so callers
    // that dereference the result fail later.
    return null;
  }
}
