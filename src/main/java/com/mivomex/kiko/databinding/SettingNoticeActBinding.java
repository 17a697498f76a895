/*
 * Binds the setting_notice_act layout to typed view references: a cache row, a SwitchMaterial and
 * a name TextView under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up the three views by id and stores them with the root for callers to read, for
 * example the switch's checked state. A missing id stops binding and is reported by resource name.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mivomex.kiko.R;

public final class SettingNoticeActBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cacheLayout;

  @NonNull
  public final SwitchMaterial noticeSwitch;

  @NonNull
  public final TextView nameText;

  public SettingNoticeActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cacheLayout, @NonNull SwitchMaterial noticeSwitch,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.cacheLayout = cacheLayout;
    this.noticeSwitch = noticeSwitch;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root received by the constructor.
    return rootView;
  }

  @NonNull
  public static SettingNoticeActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingNoticeActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attach is false so bind receives this
    // layout's root; attaching is left to the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_notice_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingNoticeActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches clCache, switchNotice and tvName in that order. The id set before each search is
    // the one reported if that search fails. For example, a layout missing switchNotice yields a
    // message naming switchNotice, and tvName is never searched.
    missingId: {
      id = R.id.clCache;
      ConstraintLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.switchNotice;
      SwitchMaterial noticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (noticeSwitch == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached once all three views are found; the root must be a ConstraintLayout for this cast
      // to pass.
      return new SettingNoticeActBinding((ConstraintLayout) rootView, cacheLayout, noticeSwitch,
          nameText);
    }
    // Turns the failing id into its resource name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
