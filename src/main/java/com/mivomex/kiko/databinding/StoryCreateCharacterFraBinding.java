/*
 * Gives typed access to the twenty-one views of the story_create_character_fra layout, whose root
 * is a FrameLayout. These are a toolbar layout, back and submit images, a title, a
 * NestedScrollView, and name and settings fields with their labels, error texts and examples. The
 * rest are an upload container, two upload images, an icon image, icon and redo LinearLayouts, a
 * delete text and a portrait label. inflate builds the layout and forwards the root to bind, which
 * finds every child by id before calling the constructor. The holder stores references only.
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

import com.mivomex.kiko.R;
import com.mivomex.kiko.ui.widget.textview.StoryCreateExampleTextView;

public final class StoryCreateCharacterFraBinding implements ViewBinding {
  /**
   * Unlike the root in StoryCreateBgFraBinding, this root is a FrameLayout. bind casts it to
   * FrameLayout, so a layout whose top element is a ConstraintLayout fails that cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSettings;

  /**
   * A separate FrameLayout found among the root's children by id; it is never the root itself,
   * though both share a type.
   */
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
  public final NestedScrollView nslContent;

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

  @NonNull
  public final TextView tvSettingsExample;

  @NonNull
  public final StoryCreateExampleTextView vSettingsExample;

  /**
   * Assigns the references as given. Only bind checks that they exist, so direct callers carry
   * that duty for all twenty-one children.
   */
  public StoryCreateCharacterFraBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText etName, @NonNull EditText etSettings,
      @NonNull FrameLayout flUploadContainer, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSubmit, @NonNull ImageView ivUpload, @NonNull ImageView ivUploadImg,
      @NonNull LinearLayout llIcon, @NonNull LinearLayout llRedo,
      @NonNull NestedScrollView nslContent, @NonNull TextView titleText, @NonNull TextView tvDel,
      @NonNull TextView tvName, @NonNull TextView tvNameError, @NonNull TextView tvPortraitLabel,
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
    return rootView;
  }

  @NonNull
  public static StoryCreateCharacterFraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from one and no attachment; the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCreateCharacterFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching. The manual addView below does it
    // instead, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_create_character_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryCreateCharacterFraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break leaves id naming the view that was missing.
    // The order is alphabetical by id, so with both llRedo and tvDel absent, llRedo is reported
    // and tvDel is never looked up.
    missingId: {
      id = R.id.clToolbar;
      // The generic result is cast to ConstraintLayout on assignment, so a view with this id of
      // another type throws ClassCastException rather than reaching the null check.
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
      // llIcon and llRedo must be LinearLayouts in the layout; a change of container type there
      // needs the field and this local changed too.
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.llRedo;
      LinearLayout llRedo = ViewBindings.findChildViewById(rootView, id);
      if (llRedo == null) {
        break missingId;
      }

      id = R.id.nslContent;
      NestedScrollView nslContent = ViewBindings.findChildViewById(rootView, id);
      if (nslContent == null) {
        break missingId;
      }

      // title_text is the id whose name differs from its field titleText; both must be renamed
      // together.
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

      id = R.id.vSettingsExample;
      // vSettingsExample is looked up last, so it is reported missing only after every other child
      // was found.
      StoryCreateExampleTextView vSettingsExample = ViewBindings.findChildViewById(rootView, id);
      if (vSettingsExample == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only here, after all twenty-one lookups succeed. A
      // wrong root type therefore shows up as ClassCastException rather than a missing-view
      // message.
      return new StoryCreateCharacterFraBinding((FrameLayout) rootView, clToolbar, etName,
          etSettings, flUploadContainer, ivBack, ivIcon, ivSubmit, ivUpload, ivUploadImg, llIcon,
          llRedo, nslContent, titleText, tvDel, tvName, tvNameError, tvPortraitLabel, tvSettings,
          tvSettingsError, tvSettingsExample, vSettingsExample);
    }
    // getResourceName gives the full name of the absent id, of the form package:id/llRedo, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: "
        .concat(missingId));
    // A missing view returns null here despite the NonNull mark, if NullChecks.fail returns.
    return null;
  }
}
