/*
 * Holds typed references to the 23 child views of the story_create_pre_act layout, plus its
 * FrameLayout root. inflate creates the tree from that resource and hands its root to bind, which
 * can also be used alone on a tree inflated elsewhere. bind resolves the IDs one at a time in a
 * fixed order and constructs the binding only after all of them resolve. Otherwise it passes the
 * first unresolved ID to NullChecks.fail. The final fields are the object's only state.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mivomex.kiko.R;

/**
 * 故事准备阶段
 * 简介，名称编辑，封面与背景上传
 *
 */

public final class StoryCreatePreActBinding implements ViewBinding {
  /**
   * Layout root. bind casts its argument to FrameLayout, so the layout's outer element must be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  public final ConstraintLayout clPublic;

  public final ConstraintLayout clToolbar;

  public final EditText etBrief;

  public final EditText etName;

  public final FrameLayout flBG;

  public final FrameLayout flCover;

  public final FragmentContainerView fraContainer;

  /**
   * ivBGUpload and ivBGUploadImg have distinct IDs and bind requires both, so removing either from
   * the layout makes every bind fail.
   */
  public final ImageView ivBGUpload;

  public final ImageView ivBGUploadImg;

  public final ImageView ivBack;

  public final ImageView ivCoverUpload;

  public final ImageView ivCoverUploadImg;

  public final LinearLayout llBGRedo;

  public final LinearLayout llCoverRedo;

  /**
   * Typed as Material Components' SwitchMaterial, so R.id.msPublic must be declared with that
   * class or a subclass.
   */
  public final SwitchMaterial msPublic;

  public final NestedScrollView nslContent;

  public final TextView tvDraft;

  public final TextView tvNext;

  public final TextView tvPreview;

  public final TextView tvStoryBrief;

  public final TextView tvStoryBriefError;

  public final TextView tvStoryName;

  public final TextView tvStoryNameError;

  public StoryCreatePreActBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPublic, @NonNull ConstraintLayout clToolbar,
      @NonNull EditText etBrief, @NonNull EditText etName, @NonNull FrameLayout flBG,
      @NonNull FrameLayout flCover, @NonNull FragmentContainerView fraContainer,
      @NonNull ImageView ivBGUpload, @NonNull ImageView ivBGUploadImg, @NonNull ImageView ivBack,
      @NonNull ImageView ivCoverUpload, @NonNull ImageView ivCoverUploadImg,
      @NonNull LinearLayout llBGRedo, @NonNull LinearLayout llCoverRedo,
      @NonNull SwitchMaterial msPublic, @NonNull NestedScrollView nslContent,
      @NonNull TextView tvDraft, @NonNull TextView tvNext, @NonNull TextView tvPreview,
      @NonNull TextView tvStoryBrief, @NonNull TextView tvStoryBriefError,
      @NonNull TextView tvStoryName, @NonNull TextView tvStoryNameError) {
    this.rootView = rootView;
    this.clPublic = clPublic;
    this.clToolbar = clToolbar;
    this.etBrief = etBrief;
    this.etName = etName;
    this.flBG = flBG;
    this.flCover = flCover;
    this.fraContainer = fraContainer;
    this.ivBGUpload = ivBGUpload;
    this.ivBGUploadImg = ivBGUploadImg;
    this.ivBack = ivBack;
    this.ivCoverUpload = ivCoverUpload;
    this.ivCoverUploadImg = ivCoverUploadImg;
    this.llBGRedo = llBGRedo;
    this.llCoverRedo = llCoverRedo;
    this.msPublic = msPublic;
    this.nslContent = nslContent;
    this.tvDraft = tvDraft;
    this.tvNext = tvNext;
    this.tvPreview = tvPreview;
    this.tvStoryBrief = tvStoryBrief;
    this.tvStoryBriefError = tvStoryBriefError;
    this.tvStoryName = tvStoryName;
    this.tvStoryNameError = tvStoryNameError;
  }

  /**
   * Returns the same FrameLayout that bind received, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a container.
   */
  @NonNull
  public static StoryCreatePreActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView is called on
   * it.
   */
  @NonNull
  public static StoryCreatePreActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, not the parent. Attaching,
    // when asked for, happens in the addView below.
    View root = inflater.inflate(R.layout.story_create_pre_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups are confined to rootView's descendants.
   */
  @NonNull
  public static StoryCreatePreActBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Any break here jumps past the return to the reporting code after the block, with id left at
    // the ID that failed.
    missingId: {
      id = R.id.clPublic;
      ConstraintLayout clPublic = ViewBindings.findChildViewById(rootView, id);
      if (clPublic == null) {
        break missingId;
      }

      // Example: with clPublic, clToolbar and etBrief present and etName absent, the break leaves
      // id at R.id.etName. The report names etName regardless of what else is missing further
      // down.
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etBrief;
      EditText etBrief = ViewBindings.findChildViewById(rootView, id);
      if (etBrief == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flBG;
      FrameLayout flBG = ViewBindings.findChildViewById(rootView, id);
      if (flBG == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.fraContainer;
      FragmentContainerView fraContainer = ViewBindings.findChildViewById(rootView, id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.ivBGUpload;
      ImageView ivBGUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivBGUpload == null) {
        break missingId;
      }

      id = R.id.ivBGUploadImg;
      ImageView ivBGUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBGUploadImg == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCoverUpload;
      ImageView ivCoverUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUpload == null) {
        break missingId;
      }

      id = R.id.ivCoverUploadImg;
      ImageView ivCoverUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverUploadImg == null) {
        break missingId;
      }

      id = R.id.llBGRedo;
      LinearLayout llBGRedo = ViewBindings.findChildViewById(rootView, id);
      if (llBGRedo == null) {
        break missingId;
      }

      id = R.id.llCoverRedo;
      LinearLayout llCoverRedo = ViewBindings.findChildViewById(rootView, id);
      if (llCoverRedo == null) {
        break missingId;
      }

      id = R.id.msPublic;
      // The generic result is cast to SwitchMaterial on assignment, so a plain Switch or CheckBox
      // at this ID throws ClassCastException here.
      SwitchMaterial msPublic = ViewBindings.findChildViewById(rootView, id);
      if (msPublic == null) {
        break missingId;
      }

      id = R.id.nslContent;
      NestedScrollView nslContent = ViewBindings.findChildViewById(rootView, id);
      if (nslContent == null) {
        break missingId;
      }

      id = R.id.tvDraft;
      TextView tvDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvStoryBrief;
      TextView tvStoryBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryBrief == null) {
        break missingId;
      }

      id = R.id.tvStoryBriefError;
      TextView tvStoryBriefError = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryBriefError == null) {
        break missingId;
      }

      id = R.id.tvStoryName;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      // Final lookup. Getting past it means all 23 IDs resolved.
      id = R.id.tvStoryNameError;
      TextView tvStoryNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryNameError == null) {
        break missingId;
      }

      // This cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new StoryCreatePreActBinding((FrameLayout) rootView, clPublic, clToolbar, etBrief,
          etName, flBG, flCover, fraContainer, ivBGUpload, ivBGUploadImg, ivBack, ivCoverUpload,
          ivCoverUploadImg, llBGRedo, llCoverRedo, msPublic, nslContent, tvDraft, tvNext, tvPreview,
          tvStoryBrief, tvStoryBriefError, tvStoryName, tvStoryNameError);
    }
    // Converts the failing numeric ID to its package:id/entry name for the message.
    // Resources.NotFoundException is thrown if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Execution reaches the null return only if NullChecks.fail comes back without throwing.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
