/*
 * Binds the conversation_quota_dialog_fra layout, a ConstraintLayout holding a close icon, a
 * ProgressBar and four TextViews, to typed fields. inflate creates the views and passes the root
 * to bind. bind first casts the root, then resolves the six children in a fixed order. The first
 * missing child makes it throw with that id's name.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivomex.kiko.R;

public final class ConversationQuotaDialogFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind sets this by casting the root, so it refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressQuota;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvShare;

  public ConversationQuotaDialogFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivClose,
      @NonNull ProgressBar progressQuota, @NonNull TextView tvBrief, @NonNull TextView tvMember,
      @NonNull TextView tvQuota, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.container = container;
    this.ivClose = ivClose;
    this.progressQuota = progressQuota;
    this.tvBrief = tvBrief;
    this.tvMember = tvMember;
    this.tvQuota = tvQuota;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationQuotaDialogFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationQuotaDialogFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the returned view is this layout's root. The optional
    // addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.conversation_quota_dialog_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationQuotaDialogFraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // before a missing child could be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressQuota;
      ProgressBar progressQuota = ViewBindings.findChildViewById(rootView, id);
      if (progressQuota == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      // tvShare is checked last. It is reported only when every earlier child, from ivClose
      // through tvQuota, was found.
      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView is cast again here. container holds the result of the earlier cast of the same
      // view.
      return new ConversationQuotaDialogFraBinding((ConstraintLayout) rootView, container, ivClose,
          progressQuota, tvBrief, tvMember, tvQuota, tvShare);
    }
    // id holds the value assigned just before the failed lookup. For example, a missing
    // progressQuota stops the checks after ivClose passes, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
