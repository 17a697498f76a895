/*
 * Gives typed access to the views of the login_phone_msg_fra layout. Either inflate overload
 * builds the view tree and hands its root to bind, which finds seven child views by id and passes
 * them with the root to the constructor. bind can also be called on a tree inflated elsewhere. The
 * object holds only these final references.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class LoginPhoneMsgFraBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSendMSG;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitlePhoneLogin;

  public LoginPhoneMsgFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInputPhone, @NonNull ImageView ivBack, @NonNull TextView tvBrief,
      @NonNull TextView tvDesc, @NonNull TextView tvSendMSG, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitlePhoneLogin) {
    this.rootView = rootView;
    this.etInputPhone = etInputPhone;
    this.ivBack = ivBack;
    this.tvBrief = tvBrief;
    this.tvDesc = tvDesc;
    this.tvSendMSG = tvSendMSG;
    this.tvSubmit = tvSubmit;
    this.tvTitlePhoneLogin = tvTitlePhoneLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneMsgFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneMsgFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // adding the root. The add happens below only on request, and a null parent then fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.login_phone_msg_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneMsgFraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etInputPhone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and the first absent id ends them: with etInputPhone found but
      // ivBack absent, id holds R.id.ivBack at the break.
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSendMSG;
      TextView tvSendMSG = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMSG == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneLogin;
      TextView tvTitlePhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePhoneLogin == null) {
        break missingId;
      }

      // All seven ids resolved here. A view of the wrong class would already have thrown
      // ClassCastException at its assignment.
      return new LoginPhoneMsgFraBinding((ConstraintLayout) rootView, etInputPhone, ivBack, tvBrief,
          tvDesc, tvSendMSG, tvSubmit, tvTitlePhoneLogin);
    }
    // The kept id becomes its resource name, so the failure text names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
