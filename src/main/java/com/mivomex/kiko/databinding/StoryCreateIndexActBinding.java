/*
 * Binds the views of the story_create_index_act layout to typed final fields, so callers do not
 * need their own findViewById calls. inflate builds the view tree from that layout resource and
 * passes its root to bind. bind can also be called directly on a tree that was inflated elsewhere.
 * bind looks up each of the 23 child views by resource ID in a fixed order and builds the binding
 * only when every one is found; otherwise it passes the first missing ID to NullChecks.fail. Once
 * built, the object keeps no state beyond these references.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.mivomex.kiko.ui.widget.textview.StoryCreateExampleTextView;

/**
 * 角色选择界面
 * 故事背景设置
 * 首条消息设置
 * 示例展示
 *
 */

public final class StoryCreateIndexActBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to FrameLayout, so the layout's
   * root element must be a FrameLayout or that cast throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  public final ConstraintLayout clBackground;

  public final ConstraintLayout clToolbar;

  public final EditText etFirstMSG;

  /**
   * Typed as the app's own StoryCreateExampleTextView rather than a plain TextView, so the view at
   * R.id.example must be that class or a subclass.
   */
  public final StoryCreateExampleTextView example;

  public final FrameLayout flNext;

  public final FragmentContainerView fraContainer;

  public final ImageView ivBack;

  public final NestedScrollView nslContent;

  public final RecyclerView rvCharacter;

  public final TextView tvCharacters;

  public final TextView tvCharactersLabel;

  public final TextView tvCreateRole;

  public final TextView tvDraft;

  public final TextView tvExample;

  public final TextView tvFirstMSG;

  public final TextView tvFirstMSGError;

  public final TextView tvNext;

  public final TextView tvStoryBackgroundDesc;

  public final TextView tvStoryBackgroundEmpty;

  public final TextView tvStoryBackgroundLabel;

  public final TextView tvStoryBackgroundName;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  public StoryCreateIndexActBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBackground, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText etFirstMSG, @NonNull StoryCreateExampleTextView example,
      @NonNull FrameLayout flNext, @NonNull FragmentContainerView fraContainer,
      @NonNull ImageView ivBack, @NonNull NestedScrollView nslContent, @NonNull RecyclerView rvCharacter,
      @NonNull TextView tvCharacters, @NonNull TextView tvCharactersLabel,
      @NonNull TextView tvCreateRole, @NonNull TextView tvDraft, @NonNull TextView tvExample,
      @NonNull TextView tvFirstMSG, @NonNull TextView tvFirstMSGError, @NonNull TextView tvNext,
      @NonNull TextView tvStoryBackgroundDesc, @NonNull TextView tvStoryBackgroundEmpty,
      @NonNull TextView tvStoryBackgroundLabel, @NonNull TextView tvStoryBackgroundName,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.clToolbar = clToolbar;
    this.etFirstMSG = etFirstMSG;
    this.example = example;
    this.flNext = flNext;
    this.fraContainer = fraContainer;
    this.ivBack = ivBack;
    this.nslContent = nslContent;
    this.rvCharacter = rvCharacter;
    this.tvCharacters = tvCharacters;
    this.tvCharactersLabel = tvCharactersLabel;
    this.tvCreateRole = tvCreateRole;
    this.tvDraft = tvDraft;
    this.tvExample = tvExample;
    this.tvFirstMSG = tvFirstMSG;
    this.tvFirstMSGError = tvFirstMSGError;
    this.tvNext = tvNext;
    this.tvStoryBackgroundDesc = tvStoryBackgroundDesc;
    this.tvStoryBackgroundEmpty = tvStoryBackgroundEmpty;
    this.tvStoryBackgroundLabel = tvStoryBackgroundLabel;
    this.tvStoryBackgroundName = tvStoryBackgroundName;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Fulfils ViewBinding by returning the stored root, the view whose subtree bind searched.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so no parent layout
   * params are generated for the root.
   */
  @NonNull
  public static StoryCreateIndexActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static StoryCreateIndexActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout params for the root from it.
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.story_create_index_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only rootView's subtree, so a view with one of these IDs elsewhere in the window is
   * not found.
   */
  @NonNull
  public static StoryCreateIndexActBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the failure
    // code after the block. At that point id still holds the ID that was looked up last.
    missingId: {
      id = R.id.clBackground;
      // The generic result is cast to ConstraintLayout on assignment. A view that has this ID but
      // a different class therefore throws ClassCastException here instead of reaching the null
      // check.
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      // Example: if clBackground is found but clToolbar is not, id is R.id.clToolbar at the break.
      // The report then names clToolbar even when later views such as tvTitle are also missing.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etFirstMSG;
      EditText etFirstMSG = ViewBindings.findChildViewById(rootView, id);
      if (etFirstMSG == null) {
        break missingId;
      }

      id = R.id.example;
      // The assignment casts to StoryCreateExampleTextView, so a plain TextView at this ID fails
      // with ClassCastException.
      StoryCreateExampleTextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.flNext;
      FrameLayout flNext = ViewBindings.findChildViewById(rootView, id);
      if (flNext == null) {
        break missingId;
      }

      id = R.id.fraContainer;
      FragmentContainerView fraContainer = ViewBindings.findChildViewById(rootView, id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nslContent;
      NestedScrollView nslContent = ViewBindings.findChildViewById(rootView, id);
      if (nslContent == null) {
        break missingId;
      }

      id = R.id.rvCharacter;
      RecyclerView rvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacter == null) {
        break missingId;
      }

      id = R.id.tvCharacters;
      TextView tvCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacters == null) {
        break missingId;
      }

      id = R.id.tvCharactersLabel;
      TextView tvCharactersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCharactersLabel == null) {
        break missingId;
      }

      id = R.id.tvCreateRole;
      TextView tvCreateRole = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRole == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvFirstMSG;
      TextView tvFirstMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMSG == null) {
        break missingId;
      }

      id = R.id.tvFirstMSGError;
      TextView tvFirstMSGError = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstMSGError == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvStoryBackgroundDesc;
      TextView tvStoryBackgroundDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryBackgroundDesc == null) {
        break missingId;
      }

      id = R.id.tvStoryBackgroundEmpty;
      TextView tvStoryBackgroundEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryBackgroundEmpty == null) {
        break missingId;
      }

      id = R.id.tvStoryBackgroundLabel;
      TextView tvStoryBackgroundLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryBackgroundLabel == null) {
        break missingId;
      }

      id = R.id.tvStoryBackgroundName;
      TextView tvStoryBackgroundName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryBackgroundName == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 23 views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, the type that the rootView field
      // and getRoot declare.
      return new StoryCreateIndexActBinding((FrameLayout) rootView, clBackground, clToolbar,
          etFirstMSG, example, flNext, fraContainer, ivBack, nslContent, rvCharacter, tvCharacters,
          tvCharactersLabel, tvCreateRole, tvDraft, tvExample, tvFirstMSG, tvFirstMSGError, tvNext,
          tvStoryBackgroundDesc, tvStoryBackgroundEmpty, tvStoryBackgroundLabel,
          tvStoryBackgroundName, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message shows the XML ID rather than a number. It throws Resources.NotFoundException if the
    // ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The null return is reached only if NullChecks.fail returns normally.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
