/*
 * Binds a single list-item layout that holds one avatar image inside a ConstraintLayout root.
 * inflate creates the item and calls bind, which treats the root as clRoot and requires only the
 * ivAvatar child.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class UserCompleteInfoAvatarItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Stores the three references as given; callers outside bind must pass the root twice themselves
   * to match what bind does.
   */
  public UserCompleteInfoAvatarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCompleteInfoAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCompleteInfoAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with attachToParent false gives the item layout params from that
    // parent and leaves attaching to the caller. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_complete_info_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCompleteInfoAvatarItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootView and clRoot end up as the same ConstraintLayout. The cast throws
      // ClassCastException before the ivAvatar check if the root has another type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new UserCompleteInfoAvatarItemBinding((ConstraintLayout) rootView, clRoot, ivAvatar);
    }
    // Report the resource name of the first required view that was not found
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable when ivAvatar is missing; logs through NullChecks.fail and returns null.
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
