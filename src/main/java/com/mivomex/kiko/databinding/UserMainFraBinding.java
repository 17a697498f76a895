/*
 * Holds typed references to the views of the user_main_fra layout, whose root is a LinearLayout,
 * so callers can reach each view without repeated lookups. Either inflate overload turns the
 * layout resource into a view tree and hands its root to bind. bind looks up 26 child views by ID
 * in a fixed order and passes them, with the root, to the constructor. All fields are final and
 * set once in the constructor, so one binding describes exactly one inflated tree. If any ID is
 * absent, bind never reaches the constructor and instead passes a message naming the first missing
 * ID to NullChecks.fail.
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

public final class UserMainFraBinding implements ViewBinding {
  /**
   * The root of the bound tree: the same view passed to bind, cast to LinearLayout. getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the ID appbarCommentDetail, not from an ID matching this field's name, so the
   * layout must keep that ID for this field to bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clMember;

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
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llQuota;

  @NonNull
  public final PageRefreshLayout pageLayout;

  @NonNull
  public final CircularProgressIndicator progressOwn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStoryAll;

  @NonNull
  public final TextView tvStoryPrivate;

  @NonNull
  public final TextView tvStoryPublic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Stores each view as given and does no checks of its own; bind calls it only after every lookup
   * has returned a non-null view.
   */
  public UserMainFraBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clMember, @NonNull ConstraintLayout clTop,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivAvatarStroke, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llQuota, @NonNull PageRefreshLayout pageLayout,
      @NonNull CircularProgressIndicator progressOwn, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvDate,
      @NonNull TextView tvEmpty, @NonNull TextView tvMember, @NonNull TextView tvMemberInfo,
      @NonNull TextView tvName, @NonNull TextView tvQuota, @NonNull TextView tvSetting,
      @NonNull TextView tvStoryAll, @NonNull TextView tvStoryPrivate, @NonNull TextView tvStoryPublic,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdateInfo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMember = clMember;
    this.clTop = clTop;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStroke = ivAvatarStroke;
    this.llActivity = llActivity;
    this.llQuota = llQuota;
    this.pageLayout = pageLayout;
    this.progressOwn = progressOwn;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvEmpty = tvEmpty;
    this.tvMember = tvMember;
    this.tvMemberInfo = tvMemberInfo;
    this.tvName = tvName;
    this.tvQuota = tvQuota;
    this.tvSetting = tvSetting;
    this.tvStoryAll = tvStoryAll;
    this.tvStoryPrivate = tvStoryPrivate;
    this.tvStoryPublic = tvStoryPublic;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  /**
   * Returns the LinearLayout type rather than a plain View, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes from the
   * XML do not become layout params at this point.
   */
  @NonNull
  public static UserMainFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMainFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would search the wrong view. Passing parent still lets
    // the inflater build layout params that fit the parent's type.
    View root = inflater.inflate(R.layout.user_main_fra, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Finds each required child by ID, in the same order as the constructor's parameters, and builds
   * the binding only when every one exists. The root is cast to LinearLayout only at the
   * constructor call, after all lookups, so a root of another type throws ClassCastException
   * there.
   */
  @NonNull
  public static UserMainFraBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so after a break
    // it names the view that was not found.
    int id;
    // The labeled block is the single exit for every failed lookup: any break skips the
    // constructor call and lands on the error path after the block. For example, if clTop is
    // absent, appbarCommentDetail and clMember are found. The third step then breaks with id set
    // to R.id.clTop, and the 23 later lookups are never tried.
    missingId: {
      // The order of these steps sets which ID is reported when several are missing; only the
      // first is named.
      id = R.id.appbarCommentDetail;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clMember;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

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

      id = R.id.llActivity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.llQuota;
      LinearLayout llQuota = ViewBindings.findChildViewById(rootView, id);
      if (llQuota == null) {
        break missingId;
      }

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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo;
      TextView tvMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfo == null) {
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

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvStoryAll;
      TextView tvStoryAll = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryAll == null) {
        break missingId;
      }

      id = R.id.tvStoryPrivate;
      TextView tvStoryPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryPrivate == null) {
        break missingId;
      }

      id = R.id.tvStoryPublic;
      TextView tvStoryPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryPublic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdateInfo;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views.
      return new UserMainFraBinding((LinearLayout) rootView, appBar, clMember, clTop,
          collapsingToolbar, coordinatorLayout, ivAvatar, ivAvatarStroke, llActivity, llQuota,
          pageLayout, progressOwn, recyclerView, tvContent, tvCopy, tvDate, tvEmpty, tvMember,
          tvMemberInfo, tvName, tvQuota, tvSetting, tvStoryAll, tvStoryPrivate, tvStoryPublic,
          tvTitle, tvUpdateInfo);
    }
    // getResourceName turns the numeric ID into its full name in the form package:id/entry, so the
    // message names the view rather than a number. It throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is passed to NullChecks.fail; what happens next depends on that method.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    // If NullChecks.fail returns, bind ends by returning null, and no binding exists for the
    // incomplete tree.
    return null;
  }
}
