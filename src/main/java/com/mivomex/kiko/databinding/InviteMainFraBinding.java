/*
 * Binds invite_main_fra, the largest of these layouts: a ConstraintLayout root with three nested
 * ConstraintLayouts, three ImageViews, a RecyclerView and seventeen TextViews. The inflate
 * overloads inflate the layout unattached, add it to the parent only on request, and hand the root
 * to bind. bind looks up all 24 children in a fixed order and constructs the binding only after
 * every one is found, so one missing id stops the whole binding. That id is turned into its
 * resource name and passed with a fixed prefix to NullChecks.fail. All fields are final and set
 * once, so a binding stays tied to the view tree it was made from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class InviteMainFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three nested ConstraintLayouts are bound as children, and their own children are bound
   * too, because findChildViewById searches the whole tree under the root and not just its direct
   * children.
   */
  @NonNull
  public final ConstraintLayout clInviteCode;

  @NonNull
  public final ConstraintLayout clRedBook;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final ImageView ivXHS;

  /**
   * The RecyclerView is only bound; no adapter or layout manager is set, so the binding's user
   * must set both before it shows items.
   */
  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeTitle1;

  @NonNull
  public final TextView tvCodeTitle2;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvRedBook;

  @NonNull
  public final TextView tvRedBookRule;

  @NonNull
  public final TextView tvRedBookTitle1;

  @NonNull
  public final TextView tvRedBookTitle2;

  @NonNull
  public final TextView tvRedBookTotalGet;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignInTitle1;

  @NonNull
  public final TextView tvSignInTitle2;

  @NonNull
  public final TextView tvSignInTotalGet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalGet;

  /**
   * The argument order must match both the field list and the call at the end of bind; with 24
   * children that share only a few types, a swapped pair of same-typed views would compile but
   * cross the references.
   */
  public InviteMainFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInviteCode, @NonNull ConstraintLayout clRedBook,
      @NonNull ConstraintLayout clSignIn, @NonNull ImageView ivBG, @NonNull ImageView ivSignIn,
      @NonNull ImageView ivXHS, @NonNull RecyclerView rvSign, @NonNull TextView tvCode,
      @NonNull TextView tvCodeTitle1, @NonNull TextView tvCodeTitle2, @NonNull TextView tvCopy,
      @NonNull TextView tvExpired, @NonNull TextView tvInvite, @NonNull TextView tvRedBook,
      @NonNull TextView tvRedBookRule, @NonNull TextView tvRedBookTitle1,
      @NonNull TextView tvRedBookTitle2, @NonNull TextView tvRedBookTotalGet,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignInTitle1, @NonNull TextView tvSignInTitle2,
      @NonNull TextView tvSignInTotalGet, @NonNull TextView tvTitle, @NonNull TextView tvTotalGet) {
    this.rootView = rootView;
    this.clInviteCode = clInviteCode;
    this.clRedBook = clRedBook;
    this.clSignIn = clSignIn;
    this.ivBG = ivBG;
    this.ivSignIn = ivSignIn;
    this.ivXHS = ivXHS;
    this.rvSign = rvSign;
    this.tvCode = tvCode;
    this.tvCodeTitle1 = tvCodeTitle1;
    this.tvCodeTitle2 = tvCodeTitle2;
    this.tvCopy = tvCopy;
    this.tvExpired = tvExpired;
    this.tvInvite = tvInvite;
    this.tvRedBook = tvRedBook;
    this.tvRedBookRule = tvRedBookRule;
    this.tvRedBookTitle1 = tvRedBookTitle1;
    this.tvRedBookTitle2 = tvRedBookTitle2;
    this.tvRedBookTotalGet = tvRedBookTotalGet;
    this.tvSignIn = tvSignIn;
    this.tvSignInTitle1 = tvSignInTitle1;
    this.tvSignInTitle2 = tvSignInTitle2;
    this.tvSignInTotalGet = tvSignInTotalGet;
    this.tvTitle = tvTitle;
    this.tvTotalGet = tvTotalGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteMainFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteMainFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself while the parent, if
    // present, supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invite_main_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteMainFraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so when a child is missing it names the first one in this
    // order. For example, if tvCopy and tvTitle are both absent, the lookups stop at tvCopy,
    // leaving id as R.id.tvCopy.
    missingId: {
      id = R.id.clInviteCode;
      ConstraintLayout clInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (clInviteCode == null) {
        break missingId;
      }

      id = R.id.clRedBook;
      ConstraintLayout clRedBook = ViewBindings.findChildViewById(rootView, id);
      if (clRedBook == null) {
        break missingId;
      }

      id = R.id.clSignIn;
      ConstraintLayout clSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clSignIn == null) {
        break missingId;
      }

      // R.id.ivBG and R.id.tvTitle are also used in other layouts; the search is limited to this
      // root, so only views from this tree are found.
      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.ivSignIn;
      ImageView ivSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.ivXHS;
      ImageView ivXHS = ViewBindings.findChildViewById(rootView, id);
      if (ivXHS == null) {
        break missingId;
      }

      // A RecyclerView is found by id like any other view; its type must match the layout's
      // declaration, or the assignment fails with ClassCastException.
      id = R.id.rvSign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle1;
      TextView tvCodeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle1 == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle2;
      TextView tvCodeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle2 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvRedBook;
      TextView tvRedBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBook == null) {
        break missingId;
      }

      id = R.id.tvRedBookRule;
      TextView tvRedBookRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBookRule == null) {
        break missingId;
      }

      id = R.id.tvRedBookTitle1;
      TextView tvRedBookTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBookTitle1 == null) {
        break missingId;
      }

      id = R.id.tvRedBookTitle2;
      TextView tvRedBookTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBookTitle2 == null) {
        break missingId;
      }

      id = R.id.tvRedBookTotalGet;
      TextView tvRedBookTotalGet = ViewBindings.findChildViewById(rootView, id);
      if (tvRedBookTotalGet == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignInTitle1;
      TextView tvSignInTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSignInTitle2;
      TextView tvSignInTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle2 == null) {
        break missingId;
      }

      id = R.id.tvSignInTotalGet;
      TextView tvSignInTotalGet = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTotalGet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalGet;
      TextView tvTotalGet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGet == null) {
        break missingId;
      }

      // The root cast requires invite_main_fra to have a ConstraintLayout at its top and throws
      // ClassCastException otherwise.
      return new InviteMainFraBinding((ConstraintLayout) rootView, clInviteCode, clRedBook, clSignIn,
          ivBG, ivSignIn, ivXHS, rvSign, tvCode, tvCodeTitle1, tvCodeTitle2, tvCopy, tvExpired,
          tvInvite, tvRedBook, tvRedBookRule, tvRedBookTitle1, tvRedBookTitle2, tvRedBookTotalGet,
          tvSignIn, tvSignInTitle1, tvSignInTitle2, tvSignInTotalGet, tvTitle, tvTotalGet);
    }
    // getResourceName resolves id through the root's Resources into package:id/entry form, so the
    // message names the missing view by its readable id.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    // Java needs a value on this path; null is returned only if NullChecks.fail returns normally.
    return null;
  }
}
