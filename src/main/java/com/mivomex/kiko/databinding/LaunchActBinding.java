/*
 * Gives typed access to the launch_act layout, whose ConstraintLayout root holds the ivLogo image
 * and the tvSlogan text. Both inflate overloads end in bind. bind finds ivLogo, then tvSlogan, by
 * ID and builds the binding only when both exist. A missing view is reported through
 * NullChecks.fail with its resource name.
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
 * 启动页
 */
public final class LaunchActBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ImageView ivLogo;
    
    @NonNull
    public final TextView tvSlogan;
    
    public LaunchActBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivLogo,
            @NonNull TextView tvSlogan) {
        this.root = root;
        this.ivLogo = ivLogo;
        this.tvSlogan = tvSlogan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LaunchActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is attached by addView below rather than by the inflater, so bind receives the
        // layout root itself and never the parent.
        View root = inflater.inflate(R.layout.launch_act, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchActBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order ivLogo, then tvSlogan; id is set before each one, so after
            // the break it tells which view was not found.
            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tvSlogan;
            TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvSlogan == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout and throws
            // ClassCastException otherwise.
            return new LaunchActBinding((ConstraintLayout) rootView, ivLogo, tvSlogan);
        }
        // Same missing-view path as the other bindings: the name of the first absent ID is passed
        // to NullChecks.fail.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
