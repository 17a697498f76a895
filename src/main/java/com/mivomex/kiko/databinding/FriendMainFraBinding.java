/*
 * Binds the friend_main_fra layout, a ConstraintLayout with a background image, a friend
 * RecyclerView and four TextViews, to typed fields. inflate creates the views and passes the root
 * to bind. bind looks up all six children by id in order and, on the first one absent, throws with
 * its resource name.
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

import com.mivomex.kiko.R;

public final class FriendMainFraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBG;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvTitle;

  public FriendMainFraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBG,
      @NonNull RecyclerView rvFriend, @NonNull TextView tvCopy, @NonNull TextView tvDesc1,
      @NonNull TextView tvDesc2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBG = ivBG;
    this.rvFriend = rvFriend;
    this.tvCopy = tvCopy;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendMainFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendMainFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind gets the layout root. With attachToParent true, the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.friend_main_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendMainFraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // ivBG is the first lookup, so a missing background is reported even if later children are
      // also missing.
      id = R.id.ivBG;
      ImageView ivBG = ViewBindings.findChildViewById(rootView, id);
      if (ivBG == null) {
        break missingId;
      }

      id = R.id.rvFriend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once all six lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new FriendMainFraBinding((ConstraintLayout) rootView, ivBG, rvFriend, tvCopy, tvDesc1,
          tvDesc2, tvTitle);
    }
    // id is the one set just before the failed lookup. getResourceName gives its package:id/name
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
