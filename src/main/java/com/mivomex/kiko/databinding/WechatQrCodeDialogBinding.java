/*
 * Binds the wechat_qr_code_dialog layout: a ConstraintLayout root with two ImageViews and a
 * TextView. bind casts the root first, then finds the children in the order ivClose, ivQRCode,
 * tvSubmit. All three must exist for the constructor to run; otherwise the first missing ID is
 * passed to NullChecks.fail.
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

public final class WechatQrCodeDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed again under this name.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Bound from the ID ivClose; qrCode and submit likewise come from ivQRCode and tvSubmit, so
   * field names and IDs differ.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView submit;

  public WechatQrCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView closeButton,
      @NonNull ImageView qrCode, @NonNull TextView submit) {
    this.rootView = rootView;
    this.container = container;
    this.closeButton = closeButton;
    this.qrCode = qrCode;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WechatQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WechatQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wechat_qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WechatQrCodeDialogBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of another type fails with ClassCastException before any
    // ID is checked.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new WechatQrCodeDialogBinding((ConstraintLayout) rootView, container, closeButton,
          qrCode, submit);
    }
    // Example: if ivQRCode is missing, closeButton is found and the second step breaks with id set
    // to R.id.ivQRCode, so that name goes into the message. tvSubmit is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
