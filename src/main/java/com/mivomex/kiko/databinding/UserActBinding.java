/*
 * Gives typed access to the views of the user screen layout. Its root is a LinearLayout holding a
 * collapsing app bar, a paged refresh layout with a list, and several text and image views.
 * inflate builds the view tree and passes its root to bind, which resolves fifteen child views by
 * id, every one of them required, and constructs the binding only when all are present. If any
 * lookup fails, bind leaves its labeled block with that view's id still set and reports its
 * resource name instead. getRoot returns the LinearLayout root for placing the screen in a window
 * or container.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mivomex.kiko.R;

public final class UserActBinding implements ViewBinding {
  /**
   * No other field refers to this object; every other field is a view found by id under it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommentDetail;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarStroke;

  @NonNull
  public final LinearLayout llQuota;

  @NonNull
  public final PageRefreshLayout pageLayout;

  @NonNull
  public final CircularProgressIndicator progressOwn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view ready-made and performs no lookups or null checks; bind is the normal caller
   * and supplies views it has already verified.
   */
  public UserActBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarCommentDetail, @NonNull ConstraintLayout clTop,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarStroke, @NonNull LinearLayout llQuota,
      @NonNull PageRefreshLayout pageLayout, @NonNull CircularProgressIndicator progressOwn,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDate, @NonNull TextView tvEmpty,
      @NonNull TextView tvName, @NonNull TextView tvQuota, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarCommentDetail = appbarCommentDetail;
    this.clTop = clTop;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStroke = ivAvatarStroke;
    this.llQuota = llQuota;
    this.pageLayout = pageLayout;
    this.progressOwn = progressOwn;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvName = tvName;
    this.tvQuota = tvQuota;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root with its concrete LinearLayout type, which narrows the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes yield no layout params, so the
    // container that later adds getRoot() decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the parent only shapes the root's layout params. When
    // attachToParent is true, the root is added afterwards, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.user_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error report, with id naming
    // the view that failed. Reaching the return inside the block means all fifteen lookups
    // succeeded.
    missingId: {
      id = R.id.appbarCommentDetail;
      AppBarLayout appbarCommentDetail = ViewBindings.findChildViewById(rootView, id);
      if (appbarCommentDetail == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // The resource id is collapsing_toolbar while the field is collapsingToolbar, so a
      // missing-view report for this view shows the underscored name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarStroke;
      ImageView ivAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarStroke == null) {
        break missingId;
      }

      id = R.id.llQuota;
      LinearLayout llQuota = ViewBindings.findChildViewById(rootView, id);
      if (llQuota == null) {
        break missingId;
      }

      // Each view is looked up from rootView by its id alone, so how pageLayout and recyclerView
      // are nested does not change the lookup, only whether the id exists under the root.
      id = R.id.pageLayout;
      PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.progressOwn;
      CircularProgressIndicator progressOwn = ViewBindings.findChildViewById(rootView, id);
      if (progressOwn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found. A root of another
      // type throws ClassCastException at this point rather than producing a missing-view report.
      return new UserActBinding((LinearLayout) rootView, appbarCommentDetail, clTop,
          collapsingToolbar, coordinatorLayout, ivAvatar, ivAvatarStroke, llQuota, pageLayout,
          progressOwn, recyclerView, tvDate, tvEmpty, tvName, tvQuota, tvTitle);
    }
    // Report the resource name of the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // After logging through NullChecks.fail the method returns null even though the signature is marked
    // @NonNull.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
