/*
 * Binds the story_character_list_act layout: bind looks up flCreate, takes the LinearLayout root
 * as container, looks up tvCreate and builds the binding, while inflate supplies a newly inflated
 * root. rootView and container end up as the same object.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

public final class StoryCharacterListActBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout flCreate;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvCreate;

    public StoryCharacterListActBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flCreate, @NonNull LinearLayout container,
            @NonNull TextView tvCreate) {
        this.rootView = rootView;
        this.flCreate = flCreate;
        this.container = container;
        this.tvCreate = tvCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoryCharacterListActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryCharacterListActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater derive layout params from it;
        // attaching is left to addView, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.story_character_list_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }

    @NonNull
    public static StoryCharacterListActBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flCreate;
            FrameLayout flCreate = ViewBindings.findChildViewById(rootView, id);
            if (flCreate == null) {
                break missingId;
            }

            // The root cast sits between the two lookups. A missing flCreate is reported before
            // the cast is tried, but a root that is not a LinearLayout throws ClassCastException
            // before tvCreate is searched.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tvCreate;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            return new StoryCharacterListActBinding((LinearLayout) rootView, flCreate, container, tvCreate);
        }
        // id is either R.id.flCreate or R.id.tvCreate here, whichever lookup returned null first;
        // its full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
