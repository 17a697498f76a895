/*
 * Binds the setting_act layout, whose root is a LinearLayout, to typed view references. inflate
 * builds the tree and hands its root to bind. bind finds the cache row, three RecyclerViews and
 * three TextViews by id and stores them with the root. Callers then work through the fields, for
 * example setting adapters on recyclerView1 to recyclerView3 or text on cacheCount. If any id has
 * no view, binding stops and the missing id's resource name goes to NullChecks.fail.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class SettingActBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cacheLayout;

  /**
   * recyclerView1, recyclerView2 and recyclerView3 are found under ids rv1, rv2 and rv3
   * respectively, so the number in each field matches the number in its id.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView cacheCount;

  @NonNull
  public final TextView cacheLabel;

  @NonNull
  public final TextView logout;

  public SettingActBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cacheLayout, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull TextView cacheCount, @NonNull TextView cacheLabel, @NonNull TextView logout) {
    this.rootView = rootView;
    this.cacheLayout = cacheLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.cacheCount = cacheCount;
    this.cacheLabel = cacheLabel;
    this.logout = logout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the single view the caller attaches to show this screen.
    return rootView;
  }

  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when attachToParent is true. That way the inflater returns
    // the layout's root, which bind needs; the manual addView below handles attaching.
    View root = inflater.inflate(R.layout.setting_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in order: clCache, rv1, rv2, rv3, tvCacheCount, tvCacheLabel,
    // tvLogout. id is updated before each search, so a break leaves it on the first absent view.
    // For example, a layout lacking rv2 and tvLogout reports rv2 only.
    missingId: {
      id = R.id.clCache;
      ConstraintLayout cacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.tvCacheCount;
      TextView cacheCount = ViewBindings.findChildViewById(rootView, id);
      if (cacheCount == null) {
        break missingId;
      }

      id = R.id.tvCacheLabel;
      TextView cacheLabel = ViewBindings.findChildViewById(rootView, id);
      if (cacheLabel == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // Runs only after all seven views are found. The cast requires a LinearLayout root and
      // throws ClassCastException for any other root type.
      return new SettingActBinding((LinearLayout) rootView, cacheLayout, recyclerView1,
          recyclerView2, recyclerView3, cacheCount, cacheLabel, logout);
    }
    // Looks up the readable resource name for the id the failed search left behind and builds the
    // message from it.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
