/*
 * Binds the story_character_create_act layout, rooted in a FrameLayout, to twenty-three final
 * fields. inflate builds the tree and calls bind, which runs twenty-two lookups by id in field
 * order, from clToolbar to vSettingsExample, and passes the results with the cast root to the
 * constructor. The first lookup that returns null ends the sequence, so a binding exists only when
 * every view was found. The fields include plain widgets, a SwitchMaterial, a NestedScrollView and
 * StoryCreateExampleTextView, and each declared type must be the view's class or one of its
 * supertypes.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mivomex.kiko.R;
import com.mivomex.kiko.ui.widget.textview.StoryCreateExampleTextView;

/**
 * 故事角色 创建
 */
public final class StoryCharacterCreateActBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to FrameLayout; no id lookup covers it.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etSettings;

    @NonNull
    public final FrameLayout flUploadContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final ImageView ivUpload;

    @NonNull
    public final ImageView ivUploadImg;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final LinearLayout llRedo;

    @NonNull
    public final SwitchMaterial msDefault;

    @NonNull
    public final NestedScrollView nslContent;

    /**
     * Field for the view with id title_text, the one id in this layout written in snake_case; the
     * field name is its camelCase form.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvDel;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameError;

    @NonNull
    public final TextView tvPortraitLabel;

    @NonNull
    public final TextView tvSettings;

    @NonNull
    public final TextView tvSettingsError;

    /**
     * tvSettingsExample and vSettingsExample are separate views under separate ids; only the
     * latter is a StoryCreateExampleTextView.
     */
    @NonNull
    public final TextView tvSettingsExample;

    @NonNull
    public final StoryCreateExampleTextView vSettingsExample;

    /**
     * Stores the references without checks. The non-null guarantee comes from bind, so code
     * calling this constructor directly must supply real views itself.
     */
    public StoryCharacterCreateActBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clToolbar, @NonNull EditText etName,
            @NonNull EditText etSettings, @NonNull FrameLayout flUploadContainer,
            @NonNull ImageView ivBack, @NonNull ImageView ivIcon, @NonNull ImageView ivSubmit,
            @NonNull ImageView ivUpload, @NonNull ImageView ivUploadImg,
            @NonNull LinearLayout llIcon, @NonNull LinearLayout llRedo,
            @NonNull SwitchMaterial msDefault, @NonNull NestedScrollView nslContent,
            @NonNull TextView titleText, @NonNull TextView tvDel, @NonNull TextView tvName,
            @NonNull TextView tvNameError, @NonNull TextView tvPortraitLabel,
            @NonNull TextView tvSettings, @NonNull TextView tvSettingsError,
            @NonNull TextView tvSettingsExample,
            @NonNull StoryCreateExampleTextView vSettingsExample) {
        this.rootView = rootView;
        this.clToolbar = clToolbar;
        this.etName = etName;
        this.etSettings = etSettings;
        this.flUploadContainer = flUploadContainer;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.ivSubmit = ivSubmit;
        this.ivUpload = ivUpload;
        this.ivUploadImg = ivUploadImg;
        this.llIcon = llIcon;
        this.llRedo = llRedo;
        this.msDefault = msDefault;
        this.nslContent = nslContent;
        this.titleText = titleText;
        this.tvDel = tvDel;
        this.tvName = tvName;
        this.tvNameError = tvNameError;
        this.tvPortraitLabel = tvPortraitLabel;
        this.tvSettings = tvSettings;
        this.tvSettingsError = tvSettingsError;
        this.tvSettingsExample = tvSettingsExample;
        this.vSettingsExample = vSettingsExample;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root rather than ViewBinding's View type, a covariant override,
        // so callers get FrameLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static StoryCharacterCreateActBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no parent and
        // no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoryCharacterCreateActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; when attachToParent is true the root is added to parent by
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.story_character_create_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }

    @NonNull
    public static StoryCharacterCreateActBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when one returns null and breaks out of this
        // block, id names exactly that view; the views already found are discarded.
        missingId: {
            id = R.id.clToolbar;
            // findChildViewById is generic, so each declared type here becomes an unchecked cast;
            // a view of another class under the id throws ClassCastException at the assignment
            // rather than breaking out.
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etSettings;
            EditText etSettings = ViewBindings.findChildViewById(rootView, id);
            if (etSettings == null) {
                break missingId;
            }

            id = R.id.flUploadContainer;
            FrameLayout flUploadContainer = ViewBindings.findChildViewById(rootView, id);
            if (flUploadContainer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivSubmit;
            ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.ivUpload;
            ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.ivUploadImg;
            ImageView ivUploadImg = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadImg == null) {
                break missingId;
            }

            id = R.id.llIcon;
            LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.llRedo;
            LinearLayout llRedo = ViewBindings.findChildViewById(rootView, id);
            if (llRedo == null) {
                break missingId;
            }

            // The switch must be a SwitchMaterial or a subclass in the layout; a plain
            // SwitchCompat under msDefault would fail the cast.
            id = R.id.msDefault;
            SwitchMaterial msDefault = ViewBindings.findChildViewById(rootView, id);
            if (msDefault == null) {
                break missingId;
            }

            // findChildViewById searches each child's whole subtree, so views nested inside
            // nslContent, clToolbar or other containers are found from the root just the same.
            id = R.id.nslContent;
            NestedScrollView nslContent = ViewBindings.findChildViewById(rootView, id);
            if (nslContent == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tvDel;
            TextView tvDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDel == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNameError;
            TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
            if (tvNameError == null) {
                break missingId;
            }

            id = R.id.tvPortraitLabel;
            TextView tvPortraitLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPortraitLabel == null) {
                break missingId;
            }

            id = R.id.tvSettings;
            TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvSettings == null) {
                break missingId;
            }

            id = R.id.tvSettingsError;
            TextView tvSettingsError = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsError == null) {
                break missingId;
            }

            id = R.id.tvSettingsExample;
            TextView tvSettingsExample = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsExample == null) {
                break missingId;
            }

            // The last lookup. vSettingsExample must be a StoryCreateExampleTextView, so a plain
            // TextView under this id throws ClassCastException here even after all other views
            // were found.
            id = R.id.vSettingsExample;
            StoryCreateExampleTextView vSettingsExample = ViewBindings.findChildViewById(rootView, id);
            if (vSettingsExample == null) {
                break missingId;
            }

            // Arguments are positional and eight of them are TextView, so swapping two TextView
            // arguments still compiles but stores each view in the other's field. The order must
            // follow the constructor's parameter list. The FrameLayout cast of the root also
            // happens only here.
            return new StoryCharacterCreateActBinding((FrameLayout) rootView, clToolbar, etName, etSettings,
                    flUploadContainer, ivBack, ivIcon, ivSubmit, ivUpload, ivUploadImg, llIcon, llRedo,
                    msDefault, nslContent, titleText, tvDel, tvName, tvNameError, tvPortraitLabel,
                    tvSettings, tvSettingsError, tvSettingsExample, vSettingsExample);
        }
        // If etName and tvDel are both absent, only etName is reported, since the block stops at
        // the first null lookup in field order.
        String missingId = rootView.getResources().getResourceName(id);
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
