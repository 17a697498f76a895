/*
 * Binds the layout login_phone_country_fra: a ConstraintLayout root with a RecyclerView, a
 * SideBarLayout and a TextView. The inflate overloads inflate the layout detached, optionally add
 * the root to parent, and pass it to bind. bind looks up rvContent, sidebar and tvNowType in that
 * order, then casts the root and constructs the binding. Otherwise it names the first missing id
 * through NullChecks.fail and returns null.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;
import com.mivomex.kiko.ui.widget.sideview.SideBarLayout;

public final class LoginPhoneCountryFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind casts the view under R.id.sidebar to SideBarLayout, so any other view type there throws
   * ClassCastException.
   */
  @NonNull
  public final SideBarLayout sideBar;

  @NonNull
  public final TextView nowTypeText;

  public LoginPhoneCountryFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SideBarLayout sideBar,
      @NonNull TextView nowTypeText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.nowTypeText = nowTypeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneCountryFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneCountryFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate; parent contributes only layout params, and attachToParent true needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.login_phone_country_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneCountryFraBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    // For example, if rvContent is found and sidebar is not, id holds R.id.sidebar at the break
    // and tvNowType is never looked up.
    missingId: {
      id = R.id.rvContent;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBarLayout sideBar = (SideBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvNowType;
      TextView nowTypeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowTypeText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three children resolve.
      return new LoginPhoneCountryFraBinding((ConstraintLayout) rootView, recyclerView, sideBar,
          nowTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
