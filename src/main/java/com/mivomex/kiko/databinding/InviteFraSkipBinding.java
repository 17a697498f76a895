/*
 * Binds the invite_fra_skip layout: a ConstraintLayout root with two MaterialButtons, a
 * FragmentContainerView, two ImageViews and a TextView. Its shape matches InviteActBinding's, but
 * with an ivBG image in place of ivCenter and without the status and logout texts. The inflate
 * overloads inflate without attaching, optionally add the root to the parent, and pass it to bind,
 * which requires all six children and otherwise reports the first missing id through
 * NullChecks.fail.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.google.android.material.button.MaterialButton;
import com.mivomex.kiko.R;

public final class InviteFraSkipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnEnter;

  /**
   * The FragmentContainerView is looked up by id like the other children, so this layout must
   * declare R.id.fraContainer or binding fails.
   */
  @NonNull
  public final FragmentContainerView fraContainer;

  /**
   * R.id.ivBG is also used in invite_main_fra; findChildViewById searches only under the given
   * root, so the two bindings never share this view.
   */
  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSlogan;

  public InviteFraSkipBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnEnter, @NonNull FragmentContainerView fraContainer,
      @NonNull ImageView ivBG, @NonNull ImageView ivLogo, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnEnter = btnEnter;
    this.fraContainer = fraContainer;
    this.ivBG = ivBG;
    this.ivLogo = ivLogo;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFraSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFraSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own top view; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_fra_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFraSkipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first null; with ivLogo and tvSlogan both absent,
    // id ends as R.id.ivLogo.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnEnter;
      MaterialButton btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.fraContainer;
      FragmentContainerView fraContainer = ViewBindings.findChildViewById(rootView, id);
      if (fraContainer == null) {
        break missingId;
      }

      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
      return new InviteFraSkipBinding((ConstraintLayout) rootView, btnApply, btnEnter, fraContainer,
          ivBG, ivLogo, tvSlogan);
    }
    // id holds the failed lookup; its package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
