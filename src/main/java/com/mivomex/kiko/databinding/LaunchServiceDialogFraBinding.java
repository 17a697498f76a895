/*
 * Holds the views of the launch_service_dialog_fra layout: a ConstraintLayout root, a
 * NestedScrollView nslContent and six text views. inflate builds the tree and passes it to bind.
 * bind casts the root to get rootLayout, then looks up nslContent, tvClose, tvQuote,
 * tvServiceContent, tvServiceLink, tvSure and tvTitle in that order. The binding is constructed
 * only when all seven lookups succeed; the first null stops the search, and its resource name is
 * sent to NullChecks.fail. root and rootLayout end up as the same object.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/**
 * 服务协议提示弹窗
 */
public final class LaunchServiceDialogFraBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final NestedScrollView nslContent;
    
    @NonNull
    public final TextView tvClose;
    
    @NonNull
    public final TextView tvQuote;
    
    @NonNull
    public final TextView tvServiceContent;
    
    @NonNull
    public final TextView tvServiceLink;
    
    @NonNull
    public final TextView tvSure;
    
    @NonNull
    public final TextView tvTitle;
    
    /**
     * Stores whatever views it is given; bind checks that each one is present before it calls this
     * constructor.
     */
    public LaunchServiceDialogFraBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView nslContent,
            @NonNull TextView tvClose, @NonNull TextView tvQuote,
            @NonNull TextView tvServiceContent, @NonNull TextView tvServiceLink,
            @NonNull TextView tvSure, @NonNull TextView tvTitle) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.nslContent = nslContent;
        this.tvClose = tvClose;
        this.tvQuote = tvQuote;
        this.tvServiceContent = tvServiceContent;
        this.tvServiceLink = tvServiceLink;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LaunchServiceDialogFraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchServiceDialogFraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching and then attached by hand, so the returned view
        // is the layout root and not parent.
        View root = inflater.inflate(R.layout.launch_service_dialog_fra, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchServiceDialogFraBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootLayout comes from a cast, not a lookup, so it is never reported missing; a root
            // of another type fails with ClassCastException before any ID is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // For example, if tvQuote is absent, nslContent and tvClose are found and id becomes
            // R.id.tvQuote. The break then skips the remaining four lookups, and the error names
            // tvQuote.
            id = R.id.nslContent;
            NestedScrollView nslContent = ViewBindings.findChildViewById(rootView, id);
            if (nslContent == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvQuote;
            TextView tvQuote = ViewBindings.findChildViewById(rootView, id);
            if (tvQuote == null) {
                break missingId;
            }

            id = R.id.tvServiceContent;
            TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceContent == null) {
                break missingId;
            }

            id = R.id.tvServiceLink;
            TextView tvServiceLink = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceLink == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast a second time here to fill root, which gives the same instance as
            // rootLayout.
            return new LaunchServiceDialogFraBinding((ConstraintLayout) rootView, rootLayout,
                    nslContent, tvClose, tvQuote, tvServiceContent, tvServiceLink, tvSure, tvTitle);
        }
        // The missing view's resource name goes into the error text passed to NullChecks.fail.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
