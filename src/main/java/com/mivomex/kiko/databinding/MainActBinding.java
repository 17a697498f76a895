/*
 * Binds the main_act layout: inflate builds the tree and bind gathers thirteen views, twelve by id
 * lookup and the root itself as constraintLayout. It then hands them with the root to the
 * constructor. rootView and constraintLayout therefore refer to one object. The binding holds only
 * these final references and keeps no other state.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

public final class MainActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final BlurView bvLoginToast;

  /**
   * Same object as rootView. It is taken from the root without a lookup, so it can never trigger
   * the missing-view failure.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FragmentContainerView containerFra;

  @NonNull
  public final RadioButton friendTab;

  @NonNull
  public final LinearLayout llLoginToast;

  @NonNull
  public final RadioButton msgTab;

  @NonNull
  public final RadioGroup rgMainTab;

  @NonNull
  public final RadioButton storyTab;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final RadioButton userTab;

  public MainActBinding(@NonNull ConstraintLayout rootView, @NonNull BlurTarget blurTarget,
      @NonNull BlurView blurView, @NonNull BlurView bvLoginToast,
      @NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView containerFra,
      @NonNull RadioButton friendTab, @NonNull LinearLayout llLoginToast,
      @NonNull RadioButton msgTab, @NonNull RadioGroup rgMainTab, @NonNull RadioButton storyTab,
      @NonNull TextView tvPrefix, @NonNull TextView tvQuota, @NonNull RadioButton userTab) {
    this.rootView = rootView;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.bvLoginToast = bvLoginToast;
    this.constraintLayout = constraintLayout;
    this.containerFra = containerFra;
    this.friendTab = friendTab;
    this.llLoginToast = llLoginToast;
    this.msgTab = msgTab;
    this.rgMainTab = rgMainTab;
    this.storyTab = storyTab;
    this.tvPrefix = tvPrefix;
    this.tvQuota = tvQuota;
    this.userTab = userTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that depend on a parent are not applied, and
    // the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout parameters only. addView runs just when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in field order: with blurTarget and blurView found but bvLoginToast absent,
      // id is R.id.bvLoginToast at the break and nothing after it is searched.
      id = R.id.blurTarget;
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.bvLoginToast;
      BlurView bvLoginToast = ViewBindings.findChildViewById(rootView, id);
      if (bvLoginToast == null) {
        break missingId;
      }

      // findChildViewById only searches beneath rootView, so the root is cast directly. A root
      // that is not a ConstraintLayout throws ClassCastException here, after the three blur
      // lookups and before containerFra.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.containerFra;
      FragmentContainerView containerFra = ViewBindings.findChildViewById(rootView, id);
      if (containerFra == null) {
        break missingId;
      }

      id = R.id.friendTab;
      RadioButton friendTab = ViewBindings.findChildViewById(rootView, id);
      if (friendTab == null) {
        break missingId;
      }

      id = R.id.llLoginToast;
      LinearLayout llLoginToast = ViewBindings.findChildViewById(rootView, id);
      if (llLoginToast == null) {
        break missingId;
      }

      id = R.id.msgTab;
      RadioButton msgTab = ViewBindings.findChildViewById(rootView, id);
      if (msgTab == null) {
        break missingId;
      }

      // If several views share an id, findChildViewById returns the match under the earliest child
      // of the root, so a duplicate id in the layout binds to that one without error.
      id = R.id.rgMainTab;
      RadioGroup rgMainTab = ViewBindings.findChildViewById(rootView, id);
      if (rgMainTab == null) {
        break missingId;
      }

      id = R.id.storyTab;
      RadioButton storyTab = ViewBindings.findChildViewById(rootView, id);
      if (storyTab == null) {
        break missingId;
      }

      id = R.id.tvPrefix;
      TextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPrefix == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.userTab;
      // userTab is the last lookup, so passing it means all twelve ids resolved.
      RadioButton userTab = ViewBindings.findChildViewById(rootView, id);
      if (userTab == null) {
        break missingId;
      }

      // constraintLayout and the cast root are the same reference passed twice.
      return new MainActBinding((ConstraintLayout) rootView, blurTarget, blurView, bvLoginToast,
          constraintLayout, containerFra, friendTab, llLoginToast, msgTab, rgMainTab, storyTab,
          tvPrefix, tvQuota, userTab);
    }
    // The id kept at the break is turned into its resource name for the text given to
    // NullChecks.fail.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
