/*
 * Binds the member_open_dialog layout, exposing the root ConstraintLayout as both rootView and
 * container, plus seven children found by id. The fields drop the ids' prefixes: ivAvatar becomes
 * avatar, ivClose becomes close, llIntroduce becomes introduce, and the tv ids become brief, func,
 * memberFunc and submit. inflate loads the layout and calls bind. bind stops at the first child it
 * cannot find and passes that view's resource name to NullChecks.fail, so only a full set of views
 * reaches the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class MemberOpenDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the single root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout introduce;

  @NonNull
  public final TextView brief;

  @NonNull
  public final TextView func;

  @NonNull
  public final TextView memberFunc;

  @NonNull
  public final TextView submit;

  /**
   * Four of the parameters are TextViews in a row, so swapped arguments compile and bind the wrong
   * views; bind passes them in the constructor's order.
   */
  public MemberOpenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView avatar, @NonNull ImageView close,
      @NonNull LinearLayout introduce, @NonNull TextView brief, @NonNull TextView func,
      @NonNull TextView memberFunc, @NonNull TextView submit) {
    this.rootView = rootView;
    this.container = container;
    this.avatar = avatar;
    this.close = close;
    this.introduce = introduce;
    this.brief = brief;
    this.func = func;
    this.memberFunc = memberFunc;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberOpenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberOpenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // params, and the explicit addView below attaches when asked.
    View root = inflater.inflate(R.layout.member_open_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberOpenDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before the id
      // checks run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // If ivAvatar and ivClose are found but llIntroduce is not, id holds R.id.llIntroduce at the
      // break and the failure message names it; tvBrief and the later ids are not searched.
      id = R.id.ivAvatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llIntroduce;
      LinearLayout introduce = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView brief = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.tvFunc;
      TextView func = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (func == null) {
        break missingId;
      }

      id = R.id.tvMemberFunc;
      TextView memberFunc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (memberFunc == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new MemberOpenDialogBinding((ConstraintLayout) rootView, container, avatar, close,
          introduce, brief, func, memberFunc, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
