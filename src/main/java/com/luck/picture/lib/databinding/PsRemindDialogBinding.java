/*
 * Binds the remind dialog layout, exposing a divider view, an OK button and a content text view as
 * typed fields. inflate creates the LinearLayout root and bind checks the three children in order
 * (bottom line, OK button, content), failing with the resource name of the first missing one.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class PsRemindDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final MediumBoldTextView btnOk;

  @NonNull
  public final MediumBoldTextView tvContent;

  public PsRemindDialogBinding(@NonNull LinearLayout root, @NonNull View bottomLine,
      @NonNull MediumBoldTextView btnOk, @NonNull MediumBoldTextView tvContent) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PsRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.ps_remind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsRemindDialogBinding bind(@NonNull View rootView) {
    // Holds whichever ID was tried last, so a break out of the labelled block leaves the missing
    // view's ID for the message below.
    int id;
    missingId:
    {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MediumBoldTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MediumBoldTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the root itself is cast, not looked up.
      return new PsRemindDialogBinding((LinearLayout) rootView, bottomLine, btnOk, tvContent);
    }
    // Reports the first required child view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
