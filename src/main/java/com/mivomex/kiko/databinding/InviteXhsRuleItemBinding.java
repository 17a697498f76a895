/*
 * Wraps the invite_xhs_rule_item layout in a holder that exposes its LinearLayout root and two
 * text views, tvLeft and tvRight. inflate builds the view tree and forwards it to bind, which
 * requires both text views to be present before it constructs the binding. The root view is
 * exposed through two fields, root and rootLayout, and both point to the same LinearLayout. A
 * missing text view is reported by its resource name through NullChecks.fail.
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

public final class InviteXhsRuleItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final LinearLayout rootLayout;
    
    @NonNull
    public final TextView tvLeft;
    
    @NonNull
    public final TextView tvRight;
    
    public InviteXhsRuleItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootLayout,
            @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InviteXhsRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteXhsRuleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.invite_xhs_rule_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteXhsRuleItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rootLayout comes from a cast rather than a lookup, so it can never be reported
            // missing; a root of any other type throws ClassCastException here, before any ID
            // check.
            LinearLayout rootLayout = (LinearLayout) rootView;
            id = R.id.tvLeft;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tvRight;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // root and rootLayout receive the same object, so a change made through either field
            // affects the same view.
            return new InviteXhsRuleItemBinding((LinearLayout) rootView, rootLayout, tvLeft,
                    tvRight);
        }
        // id still holds R.id.tvLeft or R.id.tvRight, whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
