/*
 * Binds the state_layout_empty layout, whose LinearLayout root holds an ImageView ivImage and a
 * TextView tvEmpty: inflate creates the tree and bind locates both children, building the binding
 * only when each is found.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/**
 * 空视图
 */
public final class StateLayoutEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvEmpty;

    public StateLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StateLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StateLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.state_layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }

    @NonNull
    public static StateLayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // ivImage is looked up before tvEmpty, so when both are absent the reported id is
            // ivImage's.
            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after both lookups have found their
            // views.
            return new StateLayoutEmptyBinding((LinearLayout) rootView, ivImage, tvEmpty);
        }
        // id holds the id whose lookup returned null; getResourceName gives its package:id/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
