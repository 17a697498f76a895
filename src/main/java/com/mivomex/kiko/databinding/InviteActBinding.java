/*
 * Gives typed access to the views of the invite_act layout: a ConstraintLayout root holding two
 * MaterialButtons, a FragmentContainerView, two ImageViews and three TextViews. Both inflate
 * overloads end in bind, which looks up each child by id beneath the root and builds the binding
 * only when all eight are found. When a lookup returns null, bind stops at that id, turns it into
 * a resource name and passes a message to NullChecks.fail. Every field is final, so one binding
 * stays tied to a single view tree for its whole life.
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

public final class InviteActBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type, so the top element of invite_act must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnEnter;

  /**
   * This view is a required child like the others, so a layout without R.id.fraContainer cannot be
   * bound.
   */
  @NonNull
  public final FragmentContainerView fraContainer;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor stores the views as given and checks nothing; bind is the path that ensures
   * each one was found under the root.
   */
  public InviteActBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnEnter, @NonNull FragmentContainerView fraContainer,
      @NonNull ImageView ivCenter, @NonNull ImageView ivLogo, @NonNull TextView tvLogout,
      @NonNull TextView tvSlogan, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnEnter = btnEnter;
    this.fraContainer = fraContainer;
    this.ivCenter = ivCenter;
    this.ivLogo = ivLogo;
    this.tvLogout = tvLogout;
    this.tvSlogan = tvSlogan;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteActBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root for bind,
    // while a non-null parent still supplies layout params. If attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.invite_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so after a break it names the first missing child. For
    // example, with btnApply found and btnEnter absent, id ends as R.id.btnEnter and the later
    // views are never looked up.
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

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new InviteActBinding((ConstraintLayout) rootView, btnApply, btnEnter, fraContainer,
          ivCenter, ivLogo, tvLogout, tvSlogan, tvStatus);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable name
    // for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    // Java needs a value on this path; it is returned only if NullChecks.fail returns.
    return null;
  }
}
