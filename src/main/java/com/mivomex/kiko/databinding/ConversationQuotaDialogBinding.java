/*
 * Binds the views of conversation_quota_dialog, whose root is a ConstraintLayout holding a rule
 * section, close and member icons, a progress bar and several text views. The inflate overloads
 * inflate the layout and defer to bind. bind casts the root and looks up eleven children by id in
 * a fixed order. It then either constructs the binding with all of them or reports the first one
 * missing. The fields are final and filled once in the constructor, so a binding keeps pointing at
 * the view tree it was built from.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.mivomex.kiko.R;

/**
 * ViewBinding class for conversation_quota_dialog.xml.
 */
public final class ConversationQuotaDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Field names differ from the layout ids: bind fills this from R.id.clRule, and the fields below
   * likewise come from ivClose, ivMember, progressQuota and the tv ids, in the same order.
   */
  @NonNull
  public final ConstraintLayout ruleLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final ProgressBar quotaProgress;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final TextView quotaText;

  @NonNull
  public final TextView ruleContentText;

  @NonNull
  public final TextView ruleDescText;

  @NonNull
  public final TextView ruleDetailText;

  @NonNull
  public final TextView titleText;

  public ConversationQuotaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout ruleLayout,
      @NonNull ImageView closeButton, @NonNull ImageView memberIcon,
      @NonNull ProgressBar quotaProgress, @NonNull TextView buyText, @NonNull TextView memberText,
      @NonNull TextView quotaText, @NonNull TextView ruleContentText,
      @NonNull TextView ruleDescText, @NonNull TextView ruleDetailText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ruleLayout = ruleLayout;
    this.closeButton = closeButton;
    this.memberIcon = memberIcon;
    this.quotaProgress = quotaProgress;
    this.buyText = buyText;
    this.memberText = memberText;
    this.quotaText = quotaText;
    this.ruleContentText = ruleContentText;
    this.ruleDescText = ruleDescText;
    this.ruleDetailText = ruleDetailText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationQuotaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationQuotaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view; addView does the attaching, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.conversation_quota_dialog, parent, false);
    if (attachToParent) parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static ConversationQuotaDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The root itself serves as rootLayout, so it is cast rather than looked up. A root that is
      // not a ConstraintLayout fails here with a ClassCastException before any lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Each step stores its id before searching, so a break leaves id naming the child that was
      // not found. For example, if tvQuota is absent, the checks for clRule through tvMember pass
      // and the failure message names tvQuota.
      id = R.id.clRule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.progressQuota;
      ProgressBar progressQuota = ViewBindings.findChildViewById(rootView, id);
      if (progressQuota == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvMember;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvQuota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tvRuleContent;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = R.id.tvRuleDesc;
      TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDesc == null) {
        break missingId;
      }

      id = R.id.tvRuleDetail;
      TextView tvRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ConversationQuotaDialogBinding((ConstraintLayout) rootView, rootLayout, clRule,
          ivClose, ivMember, progressQuota, tvBuy, tvMember, tvQuota, tvRuleContent, tvRuleDesc,
          tvRuleDetail, tvTitle);
    }
    // Only reached through a break; getResourceName turns the stored id into its full resource
    // name for the message, and null is returned if NullChecks.fail returns.
    NullChecks.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
