/*
 * Binds the two text views of the invite_sign_in_item layout, tvStatus and tvValue, to a typed
 * holder with a LinearLayout root. inflate creates the view tree and passes its root to bind. bind
 * looks up tvStatus, then tvValue, and returns a binding only if both exist. If one is absent, its
 * resource name goes into an error message passed to NullChecks.fail.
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

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class InviteSignInItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final TextView tvStatus;
    
    @NonNull
    public final TextView tvValue;
    
    public InviteSignInItemBinding(@NonNull LinearLayout root, @NonNull TextView tvStatus,
            @NonNull TextView tvValue) {
        this.root = root;
        this.tvStatus = tvStatus;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InviteSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteSignInItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout parameters. addView below attaches the view when asked,
        // so bind receives the inflated LinearLayout and not parent.
        View root = inflater.inflate(R.layout.invite_sign_in_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteSignInItemBinding bind(@NonNull View rootView) {
        int id;
        // id records which lookup failed; the first null result breaks out with that ID, so
        // tvValue is never searched for when tvStatus is absent.
        missingId: {
            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout and throws
            // ClassCastException otherwise.
            return new InviteSignInItemBinding((LinearLayout) rootView, tvStatus, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
