/*
 * Binds the member_explain_dialog layout, whose root ConstraintLayout is exposed twice, as
 * rootView and as container. inflate loads the layout and passes it to bind, which requires three
 * children found by the ids ivClose, tvTitle and webView and stored as close, title and webView.
 * The first one not found stops binding, and its resource name is reported through
 * NullChecks.fail.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class MemberExplainDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  public MemberExplainDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView close, @NonNull TextView title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.close = close;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below attaches only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.member_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberExplainDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The field is named close but the id is ivClose, and tvTitle maps to title the same way, so
      // a change to a layout id must be made here too.
      id = R.id.ivClose;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView and container receive the same object, cast twice from the one root.
      return new MemberExplainDialogBinding((ConstraintLayout) rootView, container, close, title,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
