/*
 * Binds the setting_feedback_act layout to typed view references. Its root is a NestedScrollView
 * holding a content ConstraintLayout with a toolbar, two EditTexts, two RecyclerViews, images and
 * labels. inflate builds the tree and passes its root to bind. bind resolves twelve views by id in
 * a fixed order and hands them, with the root, to the constructor. Callers then use the fields,
 * for example reading inputEdit and phoneEdit or filling imageList. The first id without a view
 * stops binding, and its resource name is reported through NullChecks.fail.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/**
 * The constructor only stores references, so any code that builds an instance directly must pass
 * views from one tree, or the fields will disagree with getRoot.
 */
public final class SettingFeedbackActBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is the ConstraintLayout under clRootFeedback, a descendant of the scroll view, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView backButton;

  /**
   * feedbackList comes from rvFeedback and imageList from rvImgFeedback; the two lists are
   * separate views and do not share an adapter through this class.
   */
  @NonNull
  public final RecyclerView feedbackList;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView submitLabel;

  @NonNull
  public final TextView titleText;

  public SettingFeedbackActBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout toolbarLayout,
      @NonNull EditText inputEdit, @NonNull EditText phoneEdit, @NonNull ImageView addButton,
      @NonNull ImageView backButton, @NonNull RecyclerView feedbackList,
      @NonNull RecyclerView imageList, @NonNull TextView inputCount, @NonNull TextView phoneLabel,
      @NonNull TextView submitLabel, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbarLayout = toolbarLayout;
    this.inputEdit = inputEdit;
    this.phoneEdit = phoneEdit;
    this.addButton = addButton;
    this.backButton = backButton;
    this.feedbackList = feedbackList;
    this.imageList = imageList;
    this.inputCount = inputCount;
    this.phoneLabel = phoneLabel;
    this.submitLabel = submitLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView, which is the outermost view of this layout.
    return rootView;
  }

  @NonNull
  public static SettingFeedbackActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFeedbackActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives this layout's root and not the parent the inflater
    // would otherwise return. The parent only shapes the root's layout params, and the branch
    // below attaches the root.
    View root = inflater.inflate(R.layout.setting_feedback_act, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFeedbackActBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run from clRootFeedback through tvTitleFeedback, and id is set before each
    // one. A break therefore leaves id on the first view that was not found. For example, if
    // etPhoneFeedBack is absent, both layouts and inputEdit are found, the later views are never
    // searched, and that id is reported.
    missingId: {
      id = R.id.clRootFeedback;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clToolbarFeedback;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.etInputFeedback;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.etPhoneFeedBack;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.ivBackSpecial;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rvFeedback;
      RecyclerView feedbackList = ViewBindings.findChildViewById(rootView, id);
      if (feedbackList == null) {
        break missingId;
      }

      id = R.id.rvImgFeedback;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tvInputCountFeedback;
      TextView inputCount = ViewBindings.findChildViewById(rootView, id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.tvPhoneFeedBack;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.tvSubmitFeedback;
      TextView submitLabel = ViewBindings.findChildViewById(rootView, id);
      if (submitLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleFeedback;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The cast requires the root to be a
      // NestedScrollView; any other root type throws ClassCastException.
      return new SettingFeedbackActBinding((NestedScrollView) rootView, contentLayout,
          toolbarLayout, inputEdit, phoneEdit, addButton, backButton, feedbackList, imageList,
          inputCount, phoneLabel, submitLabel, titleText);
    }
    // Converts the failing id to its resource name so the message passed on says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
