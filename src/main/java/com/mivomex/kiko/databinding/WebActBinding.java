/*
 * Binds the web_act layout: a LinearLayout root with one DX5WebView child under the ID webView.
 * inflate builds the tree, and bind looks up that single child. If the child is missing, the
 * resource name of webView goes to NullChecks.fail and no binding is built.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.quatevex.jump.basic.jsbridge.DX5WebView;

public final class WebActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DX5WebView webView;

  public WebActBinding(@NonNull LinearLayout rootView, @NonNull DX5WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root rather than parent. Attaching
    // happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.web_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      DX5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup; another root type throws
      // ClassCastException.
      return new WebActBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
