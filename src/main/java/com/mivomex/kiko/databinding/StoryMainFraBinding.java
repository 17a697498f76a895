/*
 * Holds typed references to the views of the story_main_fra layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind, which looks up twenty-five required
 * children by ID and, when every one is found, hands them with the root to the constructor.
 * Besides images and text views, the children include app-bar and collapsing-toolbar containers, a
 * coordinator layout, a tab layout, a ViewPager2 and a PageRefreshLayout. All references are
 * final, so they stay as set at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import anet.channel.NullChecks;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivomex.kiko.R;

public final class StoryMainFraBinding implements ViewBinding {
  /**
   * The only reference to the top view, since this binding has no separate root field. bind casts
   * it to LinearLayout only after all child lookups succeed.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with ID appbarCommentDetail, so the field name and the layout ID differ.
   * Renaming either side means updating the lookup in bind to match.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Looked up by the underscore ID collapsing_toolbar, not by the field name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Filled from the view with ID coordinatorLayoutRootCommentDetail. As with appBar, the field
   * name does not match the layout ID.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivAvatar4;

  @NonNull
  public final ImageView ivAvatar5;

  @NonNull
  public final ImageView ivAvatar6;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivMemberLogo;

  @NonNull
  public final LinearLayout llMember;

  /**
   * Like the tab layout and view pager, this is a required child, so a layout without it fails
   * bind just as a missing text view would.
   */
  @NonNull
  public final PageRefreshLayout pageLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final View vMask;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the root plus twenty-five children in the order bind supplies them and stores them
   * unchecked. Callers other than bind must pass non-null views themselves.
   */
  public StoryMainFraBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout clTop,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2, @NonNull ImageView ivAvatar3,
      @NonNull ImageView ivAvatar4, @NonNull ImageView ivAvatar5, @NonNull ImageView ivAvatar6,
      @NonNull ImageView ivBG, @NonNull ImageView ivCreate, @NonNull ImageView ivMemberLogo,
      @NonNull LinearLayout llMember, @NonNull PageRefreshLayout pageLayout,
      @NonNull DslTabLayout tabLayout, @NonNull TextView tvBrief, @NonNull TextView tvContinue,
      @NonNull TextView tvCount, @NonNull TextView tvMember, @NonNull TextView tvName,
      @NonNull TextView tvTest, @NonNull View vMask, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clToolbar = clToolbar;
    this.clTop = clTop;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.ivBG = ivBG;
    this.ivCreate = ivCreate;
    this.ivMemberLogo = ivMemberLogo;
    this.llMember = llMember;
    this.pageLayout = pageLayout;
    this.tabLayout = tabLayout;
    this.tvBrief = tvBrief;
    this.tvContinue = tvContinue;
    this.tvCount = tvCount;
    this.tvMember = tvMember;
    this.tvName = tvName;
    this.tvTest = tvTest;
    this.vMask = vMask;
    this.viewPager = viewPager;
  }

  /**
   * Returns the LinearLayout root, the same view bind received, for callers to attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the addView branch of the other overload is skipped.
   */
  @NonNull
  public static StoryMainFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, LayoutInflater sizes the root's layout params for that
   * parent but leaves it detached. With attachToParent true, parent must be non-null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static StoryMainFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the branch below, so the inflater returns the layout's own root
    // rather than the parent, and bind then finds the expected children beneath it.
    View root = inflater.inflate(R.layout.story_main_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the twenty-five IDs in a fixed order, recording each in id before looking it up. The
   * first null lookup jumps past the constructor call with id still naming that view. For example,
   * if ivCreate and tvTest are both absent, only ivCreate is reported.
   */
  @NonNull
  public static StoryMainFraBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error report below.
    int id;
    missingId: {
      // This lookup runs first, and a layout lacking this view is reported under the resource name
      // appbarCommentDetail, not under appBar.
      id = R.id.appbarCommentDetail;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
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

      id = R.id.coordinatorLayoutRootCommentDetail;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivAvatar4;
      ImageView ivAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar4 == null) {
        break missingId;
      }

      id = R.id.ivAvatar5;
      ImageView ivAvatar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar5 == null) {
        break missingId;
      }

      id = R.id.ivAvatar6;
      ImageView ivAvatar6 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar6 == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivCreate;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.ivMemberLogo;
      ImageView ivMemberLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLogo == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.vMask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup. A root of another type
      // therefore passes all the checks and fails now with ClassCastException.
      return new StoryMainFraBinding((LinearLayout) rootView, appBar, clToolbar, clTop,
          collapsingToolbar, coordinatorLayout, ivAvatar1, ivAvatar2, ivAvatar3, ivAvatar4,
          ivAvatar5, ivAvatar6, ivBG, ivCreate, ivMemberLogo, llMember, pageLayout, tabLayout,
          tvBrief, tvContinue, tvCount, tvMember, tvName, tvTest, vMask, viewPager);
    }
    // Resolves the recorded ID to its full resource name so the message passed to NullChecks.fail
    // identifies the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
