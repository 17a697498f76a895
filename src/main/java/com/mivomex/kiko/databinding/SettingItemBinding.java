/*
 * Binds the setting_item layout, one row with an arrow, a member logo, an action text and a name,
 * to typed view references. inflate builds the row and passes its root to bind. bind takes the
 * root itself as containerLayout and finds the four child views by id. Callers such as list
 * adapters can then set text and images through the fields. A missing child id stops binding and
 * is reported by resource name.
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

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root in both positions, so changes through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView memberLogo;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView nameText;

  public SettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView arrowIcon,
      @NonNull ImageView memberLogo, @NonNull TextView actionText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.arrowIcon = arrowIcon;
    this.memberLogo = memberLogo;
    this.actionText = actionText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the row's ConstraintLayout root, the view a list adapter or parent would hold.
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is built without a parent, so it gets no parent-derived layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attach stays false so the row's own root reaches
    // bind, and the branch below attaches it when asked.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Ids are assigned before each search, so a break leaves id on the first missing child. For
      // example, if ivArrow exists but ivMemberLogo does not, the message names ivMemberLogo.
      id = R.id.ivArrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.ivMemberLogo;
      ImageView memberLogo = ViewBindings.findChildViewById(rootView, id);
      if (memberLogo == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Only reached when all four children are found; the root is cast again, yielding the same
      // object already held in containerLayout.
      return new SettingItemBinding((ConstraintLayout) rootView, containerLayout, arrowIcon,
          memberLogo, actionText, nameText);
    }
    // Resolves the failing id's resource name to build the message handed to NullChecks.fail.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
