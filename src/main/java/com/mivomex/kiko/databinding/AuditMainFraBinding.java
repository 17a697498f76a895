/*
 * Binds the audit_main_fra layout, a LinearLayout root with one title TextView, to typed fields.
 * inflate creates the views and passes the root to bind. bind finds the title by id and throws
 * with its resource name if it is absent.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivomex.kiko.R;

public final class AuditMainFraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public AuditMainFraBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuditMainFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuditMainFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the LinearLayout root. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.audit_main_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuditMainFraBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    TextView tvTitle;
    int id;
    missingId: {
      id = R.id.tvTitle;
      // If the title is absent, control breaks to the throw below, with id still set to
      // R.id.tvTitle.
      tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new AuditMainFraBinding((LinearLayout) rootView, tvTitle);
    }
    // Only tvTitle can be missing here, so the message always names that id, in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
