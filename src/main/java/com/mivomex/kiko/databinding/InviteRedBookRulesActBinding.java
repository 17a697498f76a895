/*
 * Holds typed references to the views of the invite_red_book_rules_act layout, so callers can use
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * all eleven are found. On the first lookup that returns null, bind stops, turns that view's ID
 * into its resource name and passes a message naming it to NullChecks.fail. The fields are final
 * and set once in the constructor, so a binding keeps pointing at the same views.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class InviteRedBookRulesActBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final TextView btnCopy;
    
    @NonNull
    public final TextView btnGoToXhs;
    
    @NonNull
    public final LinearLayout llRight2;
    
    @NonNull
    public final RecyclerView rv1;
    
    @NonNull
    public final RecyclerView rv2;
    
    @NonNull
    public final TextView tvBrief;
    
    @NonNull
    public final TextView tvContent;
    
    @NonNull
    public final TextView tvLabel;
    
    @NonNull
    public final TextView tvNext;
    
    @NonNull
    public final TextView tvRule1;
    
    @NonNull
    public final TextView tvRule2;
    
    /**
     * Stores the views as given and checks none of them; bind checks that each argument was found
     * before calling this, so a direct caller must pass non-null views itself.
     */
    public InviteRedBookRulesActBinding(@NonNull LinearLayout root, @NonNull TextView btnCopy,
            @NonNull TextView btnGoToXhs, @NonNull LinearLayout llRight2,
            @NonNull RecyclerView rv1, @NonNull RecyclerView rv2, @NonNull TextView tvBrief,
            @NonNull TextView tvContent, @NonNull TextView tvLabel, @NonNull TextView tvNext,
            @NonNull TextView tvRule1, @NonNull TextView tvRule2) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.btnGoToXhs = btnGoToXhs;
        this.llRight2 = llRight2;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.tvBrief = tvBrief;
        this.tvContent = tvContent;
        this.tvLabel = tvLabel;
        this.tvNext = tvNext;
        this.tvRule1 = tvRule1;
        this.tvRule2 = tvRule2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InviteRedBookRulesActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteRedBookRulesActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false even when attaching, so parent only
        // supplies layout parameters; addView below does the attaching, and the returned view
        // stays the layout root rather than parent.
        View root = inflater.inflate(R.layout.invite_red_book_rules_act, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; with a null parent this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InviteRedBookRulesActBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // of the lookup that failed.
        int id;
        // Each step sets id first, then breaks out on null; for example, if tvBrief is absent, id
        // is R.id.tvBrief when control reaches the error path, and tvContent through tvRule2 are
        // never looked up.
        missingId: {
            id = R.id.btnCopy;
            TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            id = R.id.btnGoToXhs;
            TextView btnGoToXhs = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToXhs == null) {
                break missingId;
            }

            id = R.id.llRight2;
            LinearLayout llRight2 = ViewBindings.findChildViewById(rootView, id);
            if (llRight2 == null) {
                break missingId;
            }

            id = R.id.rv1;
            RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
            if (rv1 == null) {
                break missingId;
            }

            id = R.id.rv2;
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.tvBrief;
            TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
            if (tvBrief == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tvRule1;
            TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule1 == null) {
                break missingId;
            }

            id = R.id.tvRule2;
            TextView tvRule2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRule2 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast requires the root view itself to
            // be a LinearLayout, or it throws ClassCastException.
            return new InviteRedBookRulesActBinding((LinearLayout) rootView, btnCopy, btnGoToXhs,
                    llRight2, rv1, rv2, tvBrief, tvContent, tvLabel, tvNext, tvRule1, tvRule2);
        }
        // getResourceName turns the numeric ID into a readable package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullChecks.fail is called on the missing-ID path. The null return after it only happens if that
        // call returns normally, despite the NonNull annotation.
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
