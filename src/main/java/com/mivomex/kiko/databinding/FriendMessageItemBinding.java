/*
 * Binds the views of friend_message_item: a ConstraintLayout root with an avatar ImageView and two
 * TextViews, one for a name and one for the last content. Both inflate overloads end in bind. bind
 * resolves the children by id and either constructs the binding or reports the first one not
 * found.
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

/**
 * ViewBinding class for friend_message_item.xml.
 */
public final class FriendMessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView lastContentText;

  @NonNull
  public final TextView nameText;

  public FriendMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView lastContentText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.lastContentText = lastContentText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without receiving the view; addView attaches it, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.friend_message_item, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FriendMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // id is assigned before every lookup, so a break carries the failing id. With ivAvatar
      // present but tvLastContent absent, the search stops there and tvName is never looked up.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvLastContent;
      TextView tvLastContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLastContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported even when
      // the root type is also wrong.
      return new FriendMessageItemBinding((ConstraintLayout) rootView, ivAvatar, tvLastContent,
          tvName);
    }
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
