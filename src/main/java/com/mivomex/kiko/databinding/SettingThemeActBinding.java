/*
 * Binds the setting_theme_act layout to typed final fields: inflate builds the view tree and hands
 * its root to bind, which looks up seven child views by id in a fixed order and passes them with
 * the root to the constructor. The root must be a LinearLayout because bind casts it. A lookup
 * that finds nothing stops the sequence and takes the failure path instead of building an
 * instance. getRoot then returns the stored root on every call.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mivomex.kiko.R;

public final class SettingThemeActBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout clCache;

    @NonNull
    public final ImageView ivDark;

    @NonNull
    public final ImageView ivLight;

    @NonNull
    public final LinearLayout llDark;

    @NonNull
    public final LinearLayout llLight;

    @NonNull
    public final LinearLayout llManualOptions;

    @NonNull
    public final SwitchMaterial msFollow;

    public SettingThemeActBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCache,
            @NonNull ImageView ivDark, @NonNull ImageView ivLight, @NonNull LinearLayout llDark,
            @NonNull LinearLayout llLight, @NonNull LinearLayout llManualOptions,
            @NonNull SwitchMaterial msFollow) {
        this.rootView = rootView;
        this.clCache = clCache;
        this.ivDark = ivDark;
        this.ivLight = ivLight;
        this.llDark = llDark;
        this.llLight = llLight;
        this.llManualOptions = llManualOptions;
        this.msFollow = msFollow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingThemeActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingThemeActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is given the parent but told not to attach, so it can still derive layout
        // params from the parent. Attaching happens only in the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.setting_theme_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }

    @NonNull
    public static SettingThemeActBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor with id
        // still holding the id just searched for. With several views missing, the first in this
        // order (clCache before msFollow) is the one reported.
        missingId: {
            id = R.id.clCache;
            // findChildViewById is generic, so the declared LinearLayout type becomes an unchecked
            // cast here; a view of another class under this id throws ClassCastException rather
            // than reaching the null check.
            LinearLayout clCache = ViewBindings.findChildViewById(rootView, id);
            if (clCache == null) {
                break missingId;
            }

            id = R.id.ivDark;
            ImageView ivDark = ViewBindings.findChildViewById(rootView, id);
            if (ivDark == null) {
                break missingId;
            }

            id = R.id.ivLight;
            ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
            if (ivLight == null) {
                break missingId;
            }

            id = R.id.llDark;
            LinearLayout llDark = ViewBindings.findChildViewById(rootView, id);
            if (llDark == null) {
                break missingId;
            }

            id = R.id.llLight;
            LinearLayout llLight = ViewBindings.findChildViewById(rootView, id);
            if (llLight == null) {
                break missingId;
            }

            id = R.id.llManualOptions;
            LinearLayout llManualOptions = ViewBindings.findChildViewById(rootView, id);
            if (llManualOptions == null) {
                break missingId;
            }

            id = R.id.msFollow;
            SwitchMaterial msFollow = ViewBindings.findChildViewById(rootView, id);
            if (msFollow == null) {
                break missingId;
            }

            return new SettingThemeActBinding((LinearLayout) rootView, clCache, ivDark, ivLight, llDark,
                    llLight, llManualOptions, msFollow);
        }
        // getResourceName turns the int id into its full name of the form package:id/entry, so a
        // missing msFollow yields a message ending in id/msFollow.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        // Returns null despite the @NonNull annotation, after the NullChecks.fail call; callers of inflate
        // get this null too.
        return null;
    }
}
