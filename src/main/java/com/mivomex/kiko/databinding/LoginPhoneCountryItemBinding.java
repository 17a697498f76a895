/*
 * Binds the layout login_phone_country_item. Its ConstraintLayout root doubles as contentLayout,
 * alongside a Group, three TextViews and a plain View. The inflate overloads inflate the layout
 * detached, optionally add the root to parent, and pass the root to bind. bind casts the root
 * first, then looks up gTitle, tvCode, tvContent, tvType and vSpace in order. It constructs the
 * binding only when all five are found; otherwise it names the first missing id through
 * NullChecks.fail and returns null.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class LoginPhoneCountryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under R.id.gTitle and cast to Group; a view of another type there throws
   * ClassCastException.
   */
  @NonNull
  public final Group titleGroup;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView typeText;

  /**
   * Plain View with no cast, so any view type carrying R.id.vSpace is accepted.
   */
  @NonNull
  public final View spaceView;

  public LoginPhoneCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group titleGroup,
      @NonNull TextView codeText, @NonNull TextView contentText, @NonNull TextView typeText,
      @NonNull View spaceView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleGroup = titleGroup;
    this.codeText = codeText;
    this.contentText = contentText;
    this.typeText = typeText;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_phone_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneCountryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      // The root itself becomes contentLayout without any id lookup, so it can never be reported
      // as missing. This cast also runs before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      // Every break follows an assignment to id, so the failure path always has the id of the
      // lookup that failed.
      id = R.id.gTitle;
      Group titleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // rootView is cast a second time; both casts yield the same object that is stored as
      // contentLayout.
      return new LoginPhoneCountryItemBinding((ConstraintLayout) rootView, contentLayout, titleGroup,
          codeText, contentText, typeText, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
