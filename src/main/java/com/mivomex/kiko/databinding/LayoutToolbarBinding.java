/*
 * Binds a toolbar layout that is inflated directly into a caller-supplied parent, and exposes its
 * child views as typed final fields. inflate adds the layout's views to the parent and then hands
 * the parent itself to bind, so rootView is that parent rather than a separately inflated root.
 * bind resolves thirteen child ids against the root in a fixed order and calls the constructor
 * only when every one is found. If one is absent, bind reports that view's resource name through
 * NullChecks.fail and returns null. Once built, an instance holds its references and never changes
 * them.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, which after inflate is the caller's parent group, so it is
   * typed as a plain View rather than a layout class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout backToolbarLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView ivBackToolbar;

  /**
   * Typed as plain View, so bind applies no cast here and accepts any view type that carries
   * R.id.ivDotToolbar.
   */
  @NonNull
  public final View ivDotToolbar;

  @NonNull
  public final ImageView ivFinishToolbar;

  @NonNull
  public final ImageView ivMsgToolbar;

  @NonNull
  public final ImageView ivRightToolbar;

  @NonNull
  public final TextView tvBackToolbar;

  @NonNull
  public final TextView tvLeftTitleToolbar;

  @NonNull
  public final TextView tvRightToolbar;

  @NonNull
  public final TextView tvSearchToolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  /**
   * Also a plain View: bind accepts whatever view has R.id.vElevationToolbar without a cast.
   */
  @NonNull
  public final View vElevationToolbar;

  /**
   * Only stores the references it is given and performs no lookups or checks, so building an
   * instance directly skips bind's missing-view handling.
   */
  public LayoutToolbarBinding(@NonNull View rootView,
      @NonNull ConstraintLayout backToolbarLayout, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ImageView ivBackToolbar, @NonNull View ivDotToolbar,
      @NonNull ImageView ivFinishToolbar, @NonNull ImageView ivMsgToolbar,
      @NonNull ImageView ivRightToolbar, @NonNull TextView tvBackToolbar,
      @NonNull TextView tvLeftTitleToolbar, @NonNull TextView tvRightToolbar,
      @NonNull TextView tvSearchToolbar, @NonNull TextView tvTitleToolbar,
      @NonNull View vElevationToolbar) {
    this.rootView = rootView;
    this.backToolbarLayout = backToolbarLayout;
    this.toolbarLayout = toolbarLayout;
    this.ivBackToolbar = ivBackToolbar;
    this.ivDotToolbar = ivDotToolbar;
    this.ivFinishToolbar = ivFinishToolbar;
    this.ivMsgToolbar = ivMsgToolbar;
    this.ivRightToolbar = ivRightToolbar;
    this.tvBackToolbar = tvBackToolbar;
    this.tvLeftTitleToolbar = tvLeftTitleToolbar;
    this.tvRightToolbar = tvRightToolbar;
    this.tvSearchToolbar = tvSearchToolbar;
    this.tvTitleToolbar = tvTitleToolbar;
    this.vElevationToolbar = vElevationToolbar;
  }

  /**
   * Returns the view handed to bind, which is a parent supplied by the caller, not a view created
   * by this class.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice and no overload without a parent: the content always goes
   * into the given group.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is reported through NullChecks.fail and yields null despite the @NonNull return, so
    // callers that skip the check get a NullPointerException later.
    if (parent == null) {
      NullChecks.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the new views to parent, and bind then searches all of
    // parent, not only the views just added.
    inflater.inflate(R.layout.layout_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // Each id is written to the local before its lookup, so when a null causes the break, id still
    // names the view that failed. For example, if clBackToolbar and clToolbar resolve but
    // ivBackToolbar does not, id equals R.id.ivBackToolbar at the break and the later lookups
    // never run.
    missingId: {
      id = R.id.clBackToolbar;
      // The cast of a null result passes, but a view with this id that is not a ConstraintLayout
      // throws ClassCastException instead of taking the missing-id path.
      ConstraintLayout backToolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (backToolbarLayout == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivBackToolbar;
      ImageView ivBackToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackToolbar == null) {
        break missingId;
      }

      id = R.id.ivDotToolbar;
      View ivDotToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivDotToolbar == null) {
        break missingId;
      }

      id = R.id.ivFinishToolbar;
      ImageView ivFinishToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFinishToolbar == null) {
        break missingId;
      }

      id = R.id.ivMsgToolbar;
      ImageView ivMsgToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsgToolbar == null) {
        break missingId;
      }

      id = R.id.ivRightToolbar;
      ImageView ivRightToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightToolbar == null) {
        break missingId;
      }

      id = R.id.tvBackToolbar;
      TextView tvBackToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackToolbar == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleToolbar;
      TextView tvLeftTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleToolbar == null) {
        break missingId;
      }

      id = R.id.tvRightToolbar;
      TextView tvRightToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRightToolbar == null) {
        break missingId;
      }

      id = R.id.tvSearchToolbar;
      TextView tvSearchToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      id = R.id.vElevationToolbar;
      View vElevationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vElevationToolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new LayoutToolbarBinding(rootView, backToolbarLayout, toolbarLayout, ivBackToolbar,
          ivDotToolbar, ivFinishToolbar, ivMsgToolbar, ivRightToolbar, tvBackToolbar,
          tvLeftTitleToolbar, tvRightToolbar, tvSearchToolbar, tvTitleToolbar, vElevationToolbar);
    }
    // Converts the failing integer id into its resource name so the failure message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
