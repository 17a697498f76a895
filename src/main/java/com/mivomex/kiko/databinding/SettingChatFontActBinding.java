/*
 * Binds the setting_chat_font_act layout to typed view references: a toolbar row with back and
 * submit images, a name TextView and a DX5WebView. inflate builds the tree and passes its root to
 * bind. bind searches for the five views by id and stores them with the root. A missing id stops
 * binding, and its resource name is passed to NullChecks.fail.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.quatevex.jump.basic.jsbridge.DX5WebView;

public final class SettingChatFontActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView submitButton;

  @NonNull
  public final TextView nameText;

  /**
   * Holds the DX5WebView found under id webView; its exact type comes from the lookup's generic
   * return, so the view with that id must be a DX5WebView.
   */
  @NonNull
  public final DX5WebView browser;

  public SettingChatFontActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarLayout, @NonNull ImageView backButton,
      @NonNull ImageView submitButton, @NonNull TextView nameText, @NonNull DX5WebView browser) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.backButton = backButton;
    this.submitButton = submitButton;
    this.nameText = nameText;
    this.browser = browser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that the constructor received.
    return rootView;
  }

  @NonNull
  public static SettingChatFontActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingChatFontActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root and not the parent. The
    // parent, when given, still supplies layout params, and the branch below attaches it.
    View root = inflater.inflate(R.layout.setting_chat_font_act, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingChatFontActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches clToolbar, ivBack, ivSubmit, tvName and webView in that order. Because id is set
    // before each search, a break leaves it on the first id with no view. For example, if only
    // webView is absent, all four earlier views are found and the message names webView.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.webView;
      DX5WebView browser = ViewBindings.findChildViewById(rootView, id);
      if (browser == null) {
        break missingId;
      }

      // Only reached once all five lookups succeed; the root must be a ConstraintLayout for this
      // cast to pass.
      return new SettingChatFontActBinding((ConstraintLayout) rootView, toolbarLayout, backButton,
          submitButton, nameText, browser);
    }
    // Maps the id of the failed lookup to its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
