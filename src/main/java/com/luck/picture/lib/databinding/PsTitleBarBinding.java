/*
 * Binds the title bar layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate therefore requires a non-null parent and passes
 * that same parent to bind, so root is the parent and every lookup searches beneath it. bind
 * checks ten IDs in a fixed order and reports the first absent one.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MarqueeTextView;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsTitleBarBinding implements ViewBinding {
  /**
   * Unlike the other bindings, root is a plain View: it is whatever view was passed to bind, which
   * for inflate is the parent it was given.
   */
  @NonNull
  public final View root;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout albumBg;

  @NonNull
  public final View albumClick;

  @NonNull
  public final MediumBoldTextView cancel;

  @NonNull
  public final MarqueeTextView title;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final View topStatusBar;

  public PsTitleBarBinding(@NonNull View root, @NonNull ImageView ivArrow,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLeftBack, @NonNull RelativeLayout albumBg,
      @NonNull View albumClick, @NonNull MediumBoldTextView cancel, @NonNull MarqueeTextView title,
      @NonNull RelativeLayout titleBar, @NonNull View titleBarLine, @NonNull View topStatusBar) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.ivDelete = ivDelete;
    this.ivLeftBack = ivLeftBack;
    this.albumBg = albumBg;
    this.albumClick = albumClick;
    this.cancel = cancel;
    this.title = title;
    this.titleBar = titleBar;
    this.titleBarLine = titleBarLine;
    this.topStatusBar = topStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static PsTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotated NonNull but still checked at runtime; a null parent goes to NullChecks.fail and
    // null is returned without inflating anything.
    if (parent == null) {
      NullChecks.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated content to parent, so the title bar's views
    // become children of parent itself.
    inflater.inflate(R.layout.ps_title_bar, parent);
    // When attaching, inflate returns the parent anyway, so binding parent directly is equivalent
    // and the lookups find the title bar views among its children.
    return bind(parent);
  }

  @NonNull
  public static PsTitleBarBinding bind(@NonNull View rootView) {
    // Updated before each of the ten lookups, so a break leaves the ID of the first missing view
    // for the message below.
    int id;
    missingId:
    {
      id = R.id.ps_iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ps_iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ps_iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.ps_rl_album_bg;
      RelativeLayout albumBg = ViewBindings.findChildViewById(rootView, id);
      if (albumBg == null) {
        break missingId;
      }

      id = R.id.ps_rl_album_click;
      View albumClick = ViewBindings.findChildViewById(rootView, id);
      if (albumClick == null) {
        break missingId;
      }

      id = R.id.ps_tv_cancel;
      MediumBoldTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ps_tv_title;
      MarqueeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.top_status_bar;
      View topStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBar == null) {
        break missingId;
      }

      // All ten views were found; rootView is stored as is, with no cast, so any View type works
      // as root.
      return new PsTitleBarBinding(rootView, ivArrow, ivDelete, ivLeftBack, albumBg, albumClick,
          cancel, title, titleBar, titleBarLine, topStatusBar);
    }
    // Reports the first required child view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
