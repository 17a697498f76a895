/*
 * Binds the logout_act layout: inflate builds the tree and passes its root to bind, which finds
 * five child views by id and hands them with the root to the constructor's final fields. The
 * binding stores nothing else, and the web view and fragment container it exposes are the objects
 * inside the tree, not copies.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class LogoutActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FragmentContainerView fraContainer;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final WebView webView;

  /**
   * bind passes no null here, since any absent id ends its lookups before this call.
   */
  public LogoutActBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FragmentContainerView fraContainer, @NonNull TextView tvAgree,
      @NonNull TextView tvFinish, @NonNull WebView webView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.fraContainer = fraContainer;
    this.tvAgree = tvAgree;
    this.tvFinish = tvFinish;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. It receives the view just when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.logout_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself. It returns null for a
      // root that is not a ViewGroup, in which case checkbox is the id reported.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fraContainer;
      FragmentContainerView fraContainer = ViewBindings.findChildViewById(rootView, id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children were found.
      return new LogoutActBinding((ConstraintLayout) rootView, checkbox, fraContainer, tvAgree,
          tvFinish, webView);
    }
    // Turns the id kept at the break into its resource name for NullChecks.fail.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
