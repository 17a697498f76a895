/*
 * Binds the layout login_index_act, whose root is a ConstraintLayout, and exposes nine child views
 * as typed fields. The one-argument inflate delegates to the three-argument form with no parent.
 * That form inflates the layout detached, adds the root to parent when asked, and passes the root
 * to bind. bind resolves ids in a fixed order from R.id.cb to R.id.tvWechatLogin and casts the
 * root and calls the constructor only after every lookup succeeds. Otherwise it names the first
 * absent id through NullChecks.fail and returns null.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.quatevex.jump.basic.widget.textview.DrawableTextView;

public final class LoginIndexActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView sloganText;

  /**
   * bind casts the view found under R.id.tvWechatLogin to DrawableTextView, so a plain TextView
   * with that id fails the cast with ClassCastException.
   */
  @NonNull
  public final DrawableTextView wechatLoginText;

  /**
   * Stores references only; nothing is looked up or validated here.
   */
  public LoginIndexActBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView backgroundImage,
      @NonNull ImageView logoImage, @NonNull LinearLayout checkBoxLayout,
      @NonNull TextView phoneLoginText, @NonNull TextView serviceText, @NonNull TextView sloganText,
      @NonNull DrawableTextView wechatLoginText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.fragmentContainer = fragmentContainer;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.checkBoxLayout = checkBoxLayout;
    this.phoneLoginText = phoneLoginText;
    this.serviceText = serviceText;
    this.sloganText = sloganText;
    this.wechatLoginText = wechatLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIndexActBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIndexActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent, if any, only supplies layout params; attaching is done
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_index_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIndexActBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // The id local tracks the lookup in progress. For example, if R.id.cb through R.id.llCB
    // resolve but R.id.tvPhoneLogin does not, the break leaves id equal to R.id.tvPhoneLogin, the
    // message names that resource, and the last three lookups are skipped.
    missingId: {
      id = R.id.cb;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.fraContainer;
      // A view with this id that is not a FragmentContainerView throws ClassCastException here
      // rather than reaching the missing-id report.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.llCB;
      LinearLayout checkBoxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView phoneLoginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginText == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView serviceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView sloganText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sloganText == null) {
        break missingId;
      }

      id = R.id.tvWechatLogin;
      DrawableTextView wechatLoginText = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginText == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws only after all
      // nine children have been found.
      return new LoginIndexActBinding((ConstraintLayout) rootView, checkBox, fragmentContainer,
          backgroundImage, logoImage, checkBoxLayout, phoneLoginText, serviceText, sloganText,
          wechatLoginText);
    }
    // getResourceName turns the failing id into its resource name for the failure text.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
