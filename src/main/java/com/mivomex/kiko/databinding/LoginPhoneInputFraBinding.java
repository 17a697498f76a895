/*
 * Binds the layout login_phone_input_fra: a ConstraintLayout root with a CheckBox, an EditText, an
 * ImageView, a LinearLayout and five TextViews. The one-argument inflate uses no parent. The
 * three-argument form inflates the layout detached, adds the root to parent when asked, and passes
 * it to bind. bind searches nine ids in order from R.id.cbServicePhoneLogin to
 * R.id.tvTitlePhoneLogin and calls the constructor only when all of them are found, casting the
 * root last. A missing id ends the search early and goes to the failure path at the end of bind.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class LoginPhoneInputFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox servicePhoneCheckBox;

  /**
   * Found under R.id.etInputPhone; bind's cast means a view of another type there throws
   * ClassCastException.
   */
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView servicePhoneText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titlePhoneText;

  /**
   * Stores the given references only; no lookup or check happens here, so direct construction
   * bypasses bind.
   */
  public LoginPhoneInputFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox servicePhoneCheckBox, @NonNull EditText phoneInput,
      @NonNull ImageView backImage, @NonNull LinearLayout serviceLayout,
      @NonNull TextView countryCodeText, @NonNull TextView descText,
      @NonNull TextView servicePhoneText, @NonNull TextView submitText,
      @NonNull TextView titlePhoneText) {
    this.rootView = rootView;
    this.servicePhoneCheckBox = servicePhoneCheckBox;
    this.phoneInput = phoneInput;
    this.backImage = backImage;
    this.serviceLayout = serviceLayout;
    this.countryCodeText = countryCodeText;
    this.descText = descText;
    this.servicePhoneText = servicePhoneText;
    this.submitText = submitText;
    this.titlePhoneText = titlePhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneInputFraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneInputFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_phone_input_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneInputFraBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // id always holds the lookup in progress. For example, if the first four ids resolve and
    // R.id.tvCountryCode does not, id equals R.id.tvCountryCode at the break and the remaining
    // four lookups are skipped.
    missingId: {
      id = R.id.cbServicePhoneLogin;
      CheckBox servicePhoneCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneCheckBox == null) {
        break missingId;
      }

      id = R.id.etInputPhone;
      EditText phoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout serviceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView countryCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvServicePhoneLogin;
      TextView servicePhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneText == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.tvTitlePhoneLogin;
      TextView titlePhoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePhoneText == null) {
        break missingId;
      }

      // Reached only after nine non-null lookups; the root cast to ConstraintLayout runs here,
      // after the children are checked.
      return new LoginPhoneInputFraBinding((ConstraintLayout) rootView, servicePhoneCheckBox,
          phoneInput, backImage, serviceLayout, countryCodeText, descText, servicePhoneText,
          submitText, titlePhoneText);
    }
    // The resource name of the first missing id is passed to NullChecks.fail, and null is then returned in
    // spite of @NonNull.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
