/*
 * Binds the audit_game_item layout, a ConstraintLayout holding an icon, a tag RecyclerView and
 * three TextViews, to typed fields. inflate creates the views and passes the root to bind. bind
 * casts the root and then resolves the children by id in order, throwing with the first missing
 * id's name if any lookup fails.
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

public final class AuditGameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, so it is the same ConstraintLayout as rootView rather than
   * a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRaw;

  public AuditGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivIcon, @NonNull RecyclerView rvTag,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceRaw) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.rvTag = rvTag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceRaw = tvPriceRaw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind requires. Attachment
    // then happens through addView, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.audit_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditGameItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Unlike the other lookups, this cast comes first. A root that is not a ConstraintLayout
      // throws ClassCastException before any child is searched for.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRaw;
      TextView tvPriceRaw = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRaw == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one held in container, so both fields point to one
      // view.
      return new AuditGameItemBinding((ConstraintLayout) rootView, container, ivIcon, rvTag, tvName,
          tvPrice, tvPriceRaw);
    }
    // id is the last value assigned before the break. For example, if tvPrice is absent, the
    // checks for ivIcon, rvTag and tvName pass and tvPrice's id is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
