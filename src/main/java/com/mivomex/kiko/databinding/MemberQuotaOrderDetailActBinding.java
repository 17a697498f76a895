/*
 * Binds the member_quota_order_detail_act layout, whose root is a LinearLayout, to its app bar,
 * collapsing toolbar, coordinator layout, data container, two RecyclerViews, a DslTabLayout and a
 * ViewPager2. inflate loads the layout and passes the root to bind, which looks up eight children
 * in a fixed order. bind stops at the first absent child and sends its resource name to
 * NullChecks.fail. Only when all eight are found does bind cast the root and call the constructor,
 * which stores every reference in a public final field.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import anet.channel.NullChecks;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivomex.kiko.R;

public final class MemberQuotaOrderDetailActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarCommentDetail;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvDetail2;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the arguments as given without checks; rvDetail and rvDetail2 share a type, so swapping
   * them would compile and bind the wrong list.
   */
  public MemberQuotaOrderDetailActBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarCommentDetail, @NonNull ConstraintLayout clData,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView rvDetail,
      @NonNull RecyclerView rvDetail2, @NonNull DslTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbarCommentDetail = appbarCommentDetail;
    this.clData = clData;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.rvDetail = rvDetail;
    this.rvDetail2 = rvDetail2;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root narrowed to LinearLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberQuotaOrderDetailActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated standalone and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberQuotaOrderDetailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_quota_order_detail_act, parent, false);
    // Attaching before bind means a missing child is detected only after the root is already in
    // the parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberQuotaOrderDetailActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed. If
      // appbarCommentDetail and clData are found but collapsing_toolbar is not, the message
      // reports R.id.collapsing_toolbar, and rvDetail and the later views are never searched.
      id = R.id.appbarCommentDetail;
      AppBarLayout appbarCommentDetail = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbarCommentDetail == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      // The id is written with an underscore, collapsing_toolbar, while the field is
      // collapsingToolbar, so the id here must be changed together with the layout.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RecyclerView rvDetail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rvDetail2;
      RecyclerView rvDetail2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDetail2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      DslTabLayout tabLayout = (DslTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a missing child is reported
      // before a root of the wrong type would throw ClassCastException.
      return new MemberQuotaOrderDetailActBinding((LinearLayout) rootView, appbarCommentDetail,
          clData, collapsingToolbar, coordinatorLayout, rvDetail, rvDetail2, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
