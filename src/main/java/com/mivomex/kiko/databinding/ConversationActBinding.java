/*
 * Binds the conversation screen layout to typed fields for its top bar controls, quota indicator,
 * story header and bridged web view. inflate hands the root to bind, which finds each view in a
 * fixed order and throws through NullChecks.fail on the first one missing. Every field of a built
 * binding is therefore set.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.quatevex.jump.basic.jsbridge.DX5WebView;

/** View binding for the conversation_act layout. */
public final class ConversationActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Typed as plain View, so the layout may use any view class for this id; only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final View menuEntry;

  @NonNull
  public final View publish;

  @NonNull
  public final View quotaEntry;

  /**
   * The layout must declare a Material CircularProgressIndicator for this id, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator quotaProgress;

  @NonNull
  public final View share;

  @NonNull
  public final ImageView storyIcon;

  @NonNull
  public final TextView storyTitle;

  @NonNull
  public final View topBar;

  /**
   * The DX5WebView with the JavaScript bridge; the layout must declare that class for this id.
   */
  @NonNull
  public final DX5WebView webView;

  /**
   * Called only from bind, once all eleven child views are present.
   */
  private ConversationActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow,
      @NonNull View back,
      @NonNull View menuEntry,
      @NonNull View publish,
      @NonNull View quotaEntry,
      @NonNull CircularProgressIndicator quotaProgress,
      @NonNull View share,
      @NonNull ImageView storyIcon,
      @NonNull TextView storyTitle,
      @NonNull View topBar,
      @NonNull DX5WebView webView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.back = back;
    this.menuEntry = menuEntry;
    this.publish = publish;
    this.quotaEntry = quotaEntry;
    this.quotaProgress = quotaProgress;
    this.share = share;
    this.storyIcon = storyIcon;
    this.storyTitle = storyTitle;
    this.topBar = topBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the step below adds it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.conversation_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationActBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.menuEntry;
      View menuEntry = ViewBindings.findChildViewById(rootView, id);
      if (menuEntry == null) {
        break missingId;
      }

      id = R.id.publish;
      View publish = ViewBindings.findChildViewById(rootView, id);
      if (publish == null) {
        break missingId;
      }

      id = R.id.quotaEntry;
      View quotaEntry = ViewBindings.findChildViewById(rootView, id);
      if (quotaEntry == null) {
        break missingId;
      }

      id = R.id.quotaProgress;
      CircularProgressIndicator quotaProgress = ViewBindings.findChildViewById(rootView, id);
      if (quotaProgress == null) {
        break missingId;
      }

      id = R.id.share;
      View share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.storyIcon;
      ImageView storyIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyIcon == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.webView;
      // A view of another class with this id fails the assignment with ClassCastException rather
      // than reaching the failure path.
      DX5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws otherwise.
      return new ConversationActBinding((ConstraintLayout) rootView, arrow, back, menuEntry, publish, quotaEntry, quotaProgress, share, storyIcon, storyTitle, topBar, webView);
    }
    // A layout without storyTitle, for example, stops here with a message ending in that id's
    // resource name, package:id/storyTitle.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Unreachable, because fail always throws.
    return null;
  }
}
