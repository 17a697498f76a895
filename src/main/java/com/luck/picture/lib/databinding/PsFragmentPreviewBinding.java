/*
 * Binds the ps_fragment_preview layout, a ConstraintLayout root holding a bottom navigation bar, a
 * title bar, a MagicalView, a complete-select view, two selected-count texts and two plain views.
 * The inflate overloads build the tree and pass it to bind, which needs all eight children. On the
 * first missing child it names that id instead of returning a binding, so callers get either a
 * fully populated binding or none.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.luck.picture.lib.R;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;

public final class PsFragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewBottomNavBar bottomNavBar;

  @NonNull
  public final View luckBar;

  @NonNull
  public final MagicalView magicalView;

  @NonNull
  public final CompleteSelectView completeSelectView;

  @NonNull
  public final MediumBoldTextView selectedNumText;

  @NonNull
  public final MediumBoldTextView selectedWordText;

  @NonNull
  public final View selectClickArea;

  @NonNull
  public final PreviewTitleBar titleBar;

  public PsFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewBottomNavBar bottomNavBar, @NonNull View luckBar,
      @NonNull MagicalView magicalView, @NonNull CompleteSelectView completeSelectView,
      @NonNull MediumBoldTextView selectedNumText, @NonNull MediumBoldTextView selectedWordText,
      @NonNull View selectClickArea, @NonNull PreviewTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.luckBar = luckBar;
    this.magicalView = magicalView;
    this.completeSelectView = completeSelectView;
    this.selectedNumText = selectedNumText;
    this.selectedWordText = selectedWordText;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.ps_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsFragmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run in the order bottom_nar_bar, luck_bar, magical, ps_complete_select,
    // ps_tv_selected, ps_tv_selected_word, select_click_area, title_bar, and each break leaves id
    // at the one that failed.
    missingId: {
      id = R.id.bottom_nar_bar;
      PreviewBottomNavBar bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.luck_bar;
      View luckBar = ViewBindings.findChildViewById(rootView, id);
      if (luckBar == null) {
        break missingId;
      }

      // Each typed lookup casts the view it finds, so a view of another class under magical throws
      // ClassCastException rather than breaking out.
      id = R.id.magical;
      MagicalView magicalView = ViewBindings.findChildViewById(rootView, id);
      if (magicalView == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectView completeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (completeSelectView == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected;
      MediumBoldTextView selectedNumText = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumText == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView selectedWordText = ViewBindings.findChildViewById(rootView, id);
      if (selectedWordText == null) {
        break missingId;
      }

      // select_click_area and luck_bar are bound as plain View, so any view type under those ids
      // is accepted.
      id = R.id.select_click_area;
      View selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      PreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PsFragmentPreviewBinding((ConstraintLayout) rootView, bottomNavBar, luckBar,
          magicalView, completeSelectView, selectedNumText, selectedWordText, selectClickArea,
          titleBar);
    }
    // For example, if title_bar is the only missing view, the seven earlier lookups succeed, id
    // holds title_bar, and its resource name is reported. The return null runs only if
    // NullChecks.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    NullChecks.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
