/*
 * Binds the setting_account_safe_act layout to typed view references. inflate builds the view tree
 * and passes its root to bind. bind finds nine descendant views by id and gives them, with the
 * root, to the constructor. The resulting object only holds those references, so callers read
 * fields such as oldPhone or wechatName after inflating, or after passing an already inflated root
 * to bind. If a lookup finds no view, binding stops and the message names the missing id.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/**
 * Every field is final and set once by the constructor, so a binding always points at the views of
 * the single tree it was built from; a freshly inflated tree needs a new instance.
 */
public final class SettingAccountSafeActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bindLayout;

  @NonNull
  public final ConstraintLayout cacheLayout;

  @NonNull
  public final ConstraintLayout wechatLayout;

  @NonNull
  public final LinearLayout bindContainer;

  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final TextView oldPhone;

  @NonNull
  public final TextView phoneBindTitle;

  @NonNull
  public final TextView wechatName;

  @NonNull
  public final TextView wechatBindTitle;

  public SettingAccountSafeActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bindLayout, @NonNull ConstraintLayout cacheLayout,
      @NonNull ConstraintLayout wechatLayout, @NonNull LinearLayout bindContainer,
      @NonNull TextView deleteAccountTitle, @NonNull TextView oldPhone,
      @NonNull TextView phoneBindTitle, @NonNull TextView wechatName,
      @NonNull TextView wechatBindTitle) {
    this.rootView = rootView;
    this.bindLayout = bindLayout;
    this.cacheLayout = cacheLayout;
    this.wechatLayout = wechatLayout;
    this.bindContainer = bindContainer;
    this.deleteAccountTitle = deleteAccountTitle;
    this.oldPhone = oldPhone;
    this.phoneBindTitle = phoneBindTitle;
    this.wechatName = wechatName;
    this.wechatBindTitle = wechatBindTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout stored as rootView, which the caller sets as content or
    // adds to a container.
    return rootView;
  }

  @NonNull
  public static SettingAccountSafeActBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAccountSafeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attach is
    // always false. With attach true the inflater would return the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.setting_account_safe_act, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAccountSafeActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id still holds the id that was not
    // found. Lookups run in a fixed order and the first miss ends the block. For example, if
    // clBind is found but clCache is not, no later view is searched and the message names clCache.
    missingId: {
      id = R.id.clBind;
      ConstraintLayout bindLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindLayout == null) {
        break missingId;
      }

      id = R.id.clCache;
      ConstraintLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.clWechat;
      ConstraintLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.llBind;
      LinearLayout bindContainer = ViewBindings.findChildViewById(rootView, id);
      if (bindContainer == null) {
        break missingId;
      }

      id = R.id.tvDeleteAccountTitle;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      id = R.id.tvOldPhone;
      TextView oldPhone = ViewBindings.findChildViewById(rootView, id);
      if (oldPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneBindTitle;
      TextView phoneBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindTitle == null) {
        break missingId;
      }

      id = R.id.tvWeChatName;
      TextView wechatName = ViewBindings.findChildViewById(rootView, id);
      if (wechatName == null) {
        break missingId;
      }

      id = R.id.tvWechatBindTitle;
      TextView wechatBindTitle = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new SettingAccountSafeActBinding((ConstraintLayout) rootView, bindLayout, cacheLayout,
          wechatLayout, bindContainer, deleteAccountTitle, oldPhone, phoneBindTitle, wechatName,
          wechatBindTitle);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the text given
    // to NullChecks.fail identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
