/*
 * Gives typed access to the twenty views of the story_create_bg_fra layout beneath a
 * ConstraintLayout root. These are a toolbar layout, back and submit images, a title, a
 * NestedScrollView, and three sets of fields for main goal, story name and story setting. Each set
 * holds a label, an EditText, an error TextView, an example TextView and a
 * StoryCreateExampleTextView. inflate builds the layout and hands its root to bind, which resolves
 * every child by id and passes them with the root to the constructor. Instances only hold
 * references; nothing here sets text, listeners or visibility.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class StoryCreateBgFraBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind receives it as a plain View and casts it, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final EditText etMainGoal;

  @NonNull
  public final EditText etStoryName;

  @NonNull
  public final EditText etStorySetting;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final NestedScrollView nslContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMainGoal;

  @NonNull
  public final TextView tvMainGoalError;

  @NonNull
  public final TextView tvMainGoalExample;

  @NonNull
  public final TextView tvStoryName;

  @NonNull
  public final TextView tvStoryNameError;

  @NonNull
  public final TextView tvStoryNameExample;

  @NonNull
  public final TextView tvStorySetting;

  @NonNull
  public final TextView tvStorySettingError;

  @NonNull
  public final TextView tvStorySettingExample;

  @NonNull
  public final StoryCreateExampleTextView vMainGoalExample;

  @NonNull
  public final StoryCreateExampleTextView vStoryNameExample;

  @NonNull
  public final StoryCreateExampleTextView vStorySettingExample;

  /**
   * Stores the references unchecked. bind is the path that finds and null-checks them, so a direct
   * caller must supply all twenty children plus the root itself.
   */
  public StoryCreateBgFraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clToolbar, @NonNull EditText etMainGoal,
      @NonNull EditText etStoryName, @NonNull EditText etStorySetting, @NonNull ImageView ivBack,
      @NonNull ImageView ivSubmit, @NonNull NestedScrollView nslContent,
      @NonNull TextView titleText, @NonNull TextView tvMainGoal, @NonNull TextView tvMainGoalError,
      @NonNull TextView tvMainGoalExample, @NonNull TextView tvStoryName,
      @NonNull TextView tvStoryNameError, @NonNull TextView tvStoryNameExample,
      @NonNull TextView tvStorySetting, @NonNull TextView tvStorySettingError,
      @NonNull TextView tvStorySettingExample,
      @NonNull StoryCreateExampleTextView vMainGoalExample,
      @NonNull StoryCreateExampleTextView vStoryNameExample,
      @NonNull StoryCreateExampleTextView vStorySettingExample) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.etMainGoal = etMainGoal;
    this.etStoryName = etStoryName;
    this.etStorySetting = etStorySetting;
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.nslContent = nslContent;
    this.titleText = titleText;
    this.tvMainGoal = tvMainGoal;
    this.tvMainGoalError = tvMainGoalError;
    this.tvMainGoalExample = tvMainGoalExample;
    this.tvStoryName = tvStoryName;
    this.tvStoryNameError = tvStoryNameError;
    this.tvStoryNameExample = tvStoryNameExample;
    this.tvStorySetting = tvStorySetting;
    this.tvStorySettingError = tvStorySettingError;
    this.tvStorySettingExample = tvStorySettingExample;
    this.vMainGoalExample = vMainGoalExample;
    this.vStoryNameExample = vStoryNameExample;
    this.vStorySettingExample = vStorySettingExample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryCreateBgFraBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent: the root gets no layout params from a
    // parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryCreateBgFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the inflater only uses parent for layout params.
    // Attaching happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.story_create_bg_fra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required view is absent the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static StoryCreateBgFraBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that was not found.
    // Lookups follow the alphabetical order of the ids, so if tvStoryName and vMainGoalExample are
    // both absent, tvStoryName is the one reported.
    missingId: {
      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etMainGoal;
      // findChildViewById is generic in its result, so assigning to EditText casts the found view.
      // A view carrying this id but of another type throws ClassCastException instead of taking
      // the null branch.
      EditText etMainGoal = ViewBindings.findChildViewById(rootView, id);
      if (etMainGoal == null) {
        break missingId;
      }

      id = R.id.etStoryName;
      EditText etStoryName = ViewBindings.findChildViewById(rootView, id);
      if (etStoryName == null) {
        break missingId;
      }

      id = R.id.etStorySetting;
      EditText etStorySetting = ViewBindings.findChildViewById(rootView, id);
      if (etStorySetting == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.nslContent;
      NestedScrollView nslContent = ViewBindings.findChildViewById(rootView, id);
      if (nslContent == null) {
        break missingId;
      }

      // The resource id title_text is the one id here whose name differs from its field,
      // titleText; renaming either side must keep them paired.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvMainGoal;
      TextView tvMainGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvMainGoal == null) {
        break missingId;
      }

      id = R.id.tvMainGoalError;
      TextView tvMainGoalError = ViewBindings.findChildViewById(rootView, id);
      if (tvMainGoalError == null) {
        break missingId;
      }

      id = R.id.tvMainGoalExample;
      TextView tvMainGoalExample = ViewBindings.findChildViewById(rootView, id);
      if (tvMainGoalExample == null) {
        break missingId;
      }

      id = R.id.tvStoryName;
      TextView tvStoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryName == null) {
        break missingId;
      }

      id = R.id.tvStoryNameError;
      TextView tvStoryNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryNameError == null) {
        break missingId;
      }

      id = R.id.tvStoryNameExample;
      TextView tvStoryNameExample = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryNameExample == null) {
        break missingId;
      }

      id = R.id.tvStorySetting;
      TextView tvStorySetting = ViewBindings.findChildViewById(rootView, id);
      if (tvStorySetting == null) {
        break missingId;
      }

      id = R.id.tvStorySettingError;
      TextView tvStorySettingError = ViewBindings.findChildViewById(rootView, id);
      if (tvStorySettingError == null) {
        break missingId;
      }

      id = R.id.tvStorySettingExample;
      TextView tvStorySettingExample = ViewBindings.findChildViewById(rootView, id);
      if (tvStorySettingExample == null) {
        break missingId;
      }

      id = R.id.vMainGoalExample;
      // The three StoryCreateExampleTextView lookups come last, so their absence is only reported
      // once every plain TextView and EditText was found.
      StoryCreateExampleTextView vMainGoalExample = ViewBindings.findChildViewById(rootView, id);
      if (vMainGoalExample == null) {
        break missingId;
      }

      id = R.id.vStoryNameExample;
      StoryCreateExampleTextView vStoryNameExample = ViewBindings.findChildViewById(rootView, id);
      if (vStoryNameExample == null) {
        break missingId;
      }

      id = R.id.vStorySettingExample;
      StoryCreateExampleTextView vStorySettingExample = ViewBindings.findChildViewById(rootView, id);
      if (vStorySettingExample == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so a root that is not a ConstraintLayout
      // throws ClassCastException only after all twenty lookups succeed.
      return new StoryCreateBgFraBinding((ConstraintLayout) rootView, clToolbar, etMainGoal,
          etStoryName, etStorySetting, ivBack, ivSubmit, nslContent, titleText, tvMainGoal,
          tvMainGoalError, tvMainGoalExample, tvStoryName, tvStoryNameError, tvStoryNameExample,
          tvStorySetting, tvStorySettingError, tvStorySettingExample, vMainGoalExample,
          vStoryNameExample, vStorySettingExample);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, of the
    // form package:id/tvStoryName, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: "
        .concat(missingId));
    // Reached only when a required view is absent and NullChecks.fail returns; the result is then null
    // despite the NonNull mark.
    return null;
  }
}
