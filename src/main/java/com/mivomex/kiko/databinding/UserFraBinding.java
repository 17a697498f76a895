/*
 * Binds the user tab layout to typed fields for its profile header, member card, paged list and
 * action rows. inflate passes the inflated root to bind, which looks each view up in field order.
 * bind builds the binding only when all eleven views are found. Otherwise it throws through
 * NullChecks.fail, naming the first view missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.drake.brv.PageRefreshLayout;

/** View binding for the user_fra layout. */
public final class UserFraBinding implements ViewBinding {
  /**
   * Unlike the dialog and conversation bindings, the root is a LinearLayout, so getRoot returns
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMember;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView noticeView;

  /**
   * App.onCreate sets PageRefreshLayout.emptyLayout, which applies to this container as to every
   * other one.
   */
  @NonNull
  public final PageRefreshLayout pageLayout;

  /**
   * Looked up by its own id; bind does not check where it sits relative to pageLayout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout selfActionView;

  @NonNull
  public final LinearLayout selfEntryView;

  @NonNull
  public final TextView tvJoinDate;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStoryTitle;

  /**
   * Private; bind calls it only after all eleven lookups succeed.
   */
  private UserFraBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMember,
      @NonNull TextView emptyView,
      @NonNull ImageView ivAvatar,
      @NonNull TextView noticeView,
      @NonNull PageRefreshLayout pageLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout selfActionView,
      @NonNull LinearLayout selfEntryView,
      @NonNull TextView tvJoinDate,
      @NonNull TextView tvNickname,
      @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.clMember = clMember;
    this.emptyView = emptyView;
    this.ivAvatar = ivAvatar;
    this.noticeView = noticeView;
    this.pageLayout = pageLayout;
    this.recyclerView = recyclerView;
    this.selfActionView = selfActionView;
    this.selfEntryView = selfEntryView;
    this.tvJoinDate = tvJoinDate;
    this.tvNickname = tvNickname;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the step below does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFraBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing view when control leaves the block.
    int id;
    // A break from any null check skips the constructor and lands on the failure call.
    missingId: {
      id = R.id.clMember;
      ConstraintLayout clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.noticeView;
      TextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.pageLayout;
      // A view of a different class with this id throws ClassCastException at this assignment
      // instead of reaching the failure path.
      PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selfActionView;
      LinearLayout selfActionView = ViewBindings.findChildViewById(rootView, id);
      if (selfActionView == null) {
        break missingId;
      }

      id = R.id.selfEntryView;
      LinearLayout selfEntryView = ViewBindings.findChildViewById(rootView, id);
      if (selfEntryView == null) {
        break missingId;
      }

      id = R.id.tvJoinDate;
      TextView tvJoinDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDate == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvStoryTitle;
      TextView tvStoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new UserFraBinding((LinearLayout) rootView, clMember, emptyView, ivAvatar, noticeView, pageLayout, recyclerView, selfActionView, selfEntryView, tvJoinDate, tvNickname, tvStoryTitle);
    }
    // With tvNickname absent, for example, the message is "Missing required view with ID: "
    // followed by its resource name in the form package:id/tvNickname.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Never reached: fail always throws.
    return null;
  }
}
