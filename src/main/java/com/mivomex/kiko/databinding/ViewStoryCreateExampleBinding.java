/*
 * Binds the view_story_create_example layout: a ConstraintLayout holding an ExpandableTextView and
 * a TextView. bind casts the root, then finds the two children by ID in order and builds the
 * binding from them. If a child is missing, the first missing ID is reported through
 * NullChecks.fail instead.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.mivomex.kiko.ui.widget.textview.ExpandableTextView;

public final class ViewStoryCreateExampleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Bound from the ID tvContent; the field name does not match the ID.
   */
  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final TextView tag;

  public ViewStoryCreateExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ExpandableTextView content,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryCreateExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryCreateExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_story_create_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryCreateExampleBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when both IDs exist.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvContent;
      ExpandableTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // tag comes from the ID tvTag. Because lookups run in order, when both IDs are missing only
      // tvContent is reported.
      id = R.id.tvTag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ViewStoryCreateExampleBinding((ConstraintLayout) rootView, container, content,
          tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
