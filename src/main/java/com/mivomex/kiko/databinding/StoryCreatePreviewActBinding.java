/*
 * Binds the views of the story_create_preview_act layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and pass
 * the new view to bind, which looks up each required child by id in a fixed order and only then
 * calls the constructor. If any lookup comes back null, bind stops at that view, builds a message
 * from its resource name and returns null instead of a binding. A finished binding holds nothing
 * but these view references, each set once and never reassigned.
 */
package com.mivomex.kiko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import anet.channel.NullChecks;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mivomex.kiko.R;

public final class StoryCreatePreviewActBinding implements ViewBinding {
    /**
     * This is the same object bind received as rootView, cast to ConstraintLayout, and getRoot
     * hands it back.
     */
    @NonNull public final ConstraintLayout root; // 根布局
    @NonNull public final ConstraintLayout conversationLayout; // 会话布局
    @NonNull public final ConstraintLayout coverLayout; // 封面布局
    @NonNull public final ConstraintLayout itemLayout; // 项目布局
    @NonNull public final ConstraintLayout publicLayout; // 公开布局
    @NonNull public final ImageView bgImage; // 背景图片
    @NonNull public final ImageView backImage; // 返回图片
    @NonNull public final ImageView conversationBgImage; // 会话背景图片
    @NonNull public final ImageView item1Image; // 项目1图片
    @NonNull public final ImageView item2Image; // 项目2图片
    @NonNull public final ImageView item4Image; // 项目4图片
    @NonNull public final ImageView item5Image; // 项目5图片
    @NonNull public final ImageView item6Image; // 项目6图片
    @NonNull public final ConstraintLayout conversationContentLayout; // 会话内容布局
    @NonNull public final SwitchMaterial publicSwitch; // 公开开关
    @NonNull public final TextView briefText; // 简要文本
    @NonNull public final TextView conversationText; // 会话文本
    @NonNull public final TextView conversationContentText; // 会话内容文本
    @NonNull public final TextView conversationTagText; // 会话标签文本
    @NonNull public final TextView countText; // 计数文本
    @NonNull public final TextView coverText; // 封面文本
    @NonNull public final TextView nameText; // 名称文本
    @NonNull public final TextView submitText; // 提交文本
    @NonNull public final View maskView; // 遮罩视图

    /**
     * Stores the views as given and does no lookup or null check of its own, since bind checks
     * each view first. bind's argument order must match this parameter list, because many
     * neighbouring parameters share a type and a swap would not be caught by the compiler.
     */
    public StoryCreatePreviewActBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout conversationLayout,
            @NonNull ConstraintLayout coverLayout, @NonNull ConstraintLayout itemLayout,
            @NonNull ConstraintLayout publicLayout, @NonNull ImageView bgImage,
            @NonNull ImageView backImage, @NonNull ImageView conversationBgImage, @NonNull ImageView item1Image,
            @NonNull ImageView item2Image, @NonNull ImageView item4Image, @NonNull ImageView item5Image,
            @NonNull ImageView item6Image, @NonNull ConstraintLayout conversationContentLayout,
            @NonNull SwitchMaterial publicSwitch, @NonNull TextView briefText, @NonNull TextView conversationText,
            @NonNull TextView conversationContentText, @NonNull TextView conversationTagText,
            @NonNull TextView countText, @NonNull TextView coverText, @NonNull TextView nameText,
            @NonNull TextView submitText, @NonNull View maskView) {
        this.root = root;
        this.conversationLayout = conversationLayout;
        this.coverLayout = coverLayout;
        this.itemLayout = itemLayout;
        this.publicLayout = publicLayout;
        this.bgImage = bgImage;
        this.backImage = backImage;
        this.conversationBgImage = conversationBgImage;
        this.item1Image = item1Image;
        this.item2Image = item2Image;
        this.item4Image = item4Image;
        this.item5Image = item5Image;
        this.item6Image = item6Image;
        this.conversationContentLayout = conversationContentLayout;
        this.publicSwitch = publicSwitch;
        this.briefText = briefText;
        this.conversationText = conversationText;
        this.conversationContentText = conversationContentText;
        this.conversationTagText = conversationTagText;
        this.countText = countText;
        this.coverText = coverText;
        this.nameText = nameText;
        this.submitText = submitText;
        this.maskView = maskView;
    }

    /**
     * Returns the layout's top view, as ViewBinding requires; it is the view bind was given, not
     * one of its children.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Delegates with no parent and no attaching, so the view is inflated without a parent's layout
     * params and the caller has to place it somewhere itself.
     */
    @NonNull
    public static StoryCreatePreviewActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with the parent but with attach set to false lets the inflater build layout params
     * that fit the parent's type without adding the view. The view is then added by addView only
     * when asked. When attachToParent is true, parent must not be null, or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static StoryCreatePreviewActBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.story_create_preview_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs 23 lookups, one per child field, in field order; the root itself is not looked up but
     * cast at the end.
     */
    @NonNull
    public static StoryCreatePreviewActBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the failure path after the block can still
        // read the id of the lookup that failed.
        int id;
        // A break leaves the block and skips the return inside it, so control only reaches the
        // code after the block when some view was missing.
        missingId: {
            // Each step sets id before searching, so at any break id holds exactly the id that was
            // not found. For example, if ivBack is missing, the first five lookups succeed, id is
            // R.id.ivBack at the break, and the message names that id.
            id = R.id.clConversation; // 会话布局
            // findChildViewById is generic, so assigning its result to ConstraintLayout adds a
            // runtime type check. A view with this id but of another type throws
            // ClassCastException here instead of taking the null path.
            ConstraintLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationLayout == null) {
                break missingId;
            }

            id = R.id.clCover; // 封面布局
            ConstraintLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
            if (coverLayout == null) {
                break missingId;
            }

            id = R.id.clItem; // 项目布局
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.clPublic; // 公开布局
            ConstraintLayout publicLayout = ViewBindings.findChildViewById(rootView, id);
            if (publicLayout == null) {
                break missingId;
            }

            id = R.id.ivBG; // 背景图片
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.ivBack; // 返回图片
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.ivConversationBG; // 会话背景图片
            ImageView conversationBgImage = ViewBindings.findChildViewById(rootView, id);
            if (conversationBgImage == null) {
                break missingId;
            }

            id = R.id.ivItem1; // 项目1图片
            ImageView item1Image = ViewBindings.findChildViewById(rootView, id);
            if (item1Image == null) {
                break missingId;
            }

            id = R.id.ivItem2; // 项目2图片
            ImageView item2Image = ViewBindings.findChildViewById(rootView, id);
            if (item2Image == null) {
                break missingId;
            }

            id = R.id.ivItem4; // 项目4图片
            ImageView item4Image = ViewBindings.findChildViewById(rootView, id);
            if (item4Image == null) {
                break missingId;
            }

            id = R.id.ivItem5; // 项目5图片
            ImageView item5Image = ViewBindings.findChildViewById(rootView, id);
            if (item5Image == null) {
                break missingId;
            }

            id = R.id.ivItem6; // 项目6图片
            ImageView item6Image = ViewBindings.findChildViewById(rootView, id);
            if (item6Image == null) {
                break missingId;
            }

            // As with every lookup here, the view found under this id has to be a ConstraintLayout
            // at runtime, because the assignment checks the type.
            id = R.id.llConversationContent; // 会话内容布局
            ConstraintLayout conversationContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (conversationContentLayout == null) {
                break missingId;
            }

            id = R.id.msPublic; // 公开开关
            SwitchMaterial publicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (publicSwitch == null) {
                break missingId;
            }

            id = R.id.tvBrief; // 简要文本
            TextView briefText = ViewBindings.findChildViewById(rootView, id);
            if (briefText == null) {
                break missingId;
            }

            id = R.id.tvConversation; // 会话文本
            TextView conversationText = ViewBindings.findChildViewById(rootView, id);
            if (conversationText == null) {
                break missingId;
            }

            id = R.id.tvConversationContent; // 会话内容文本
            TextView conversationContentText = ViewBindings.findChildViewById(rootView, id);
            if (conversationContentText == null) {
                break missingId;
            }

            id = R.id.tvConversationTag; // 会话标签文本
            TextView conversationTagText = ViewBindings.findChildViewById(rootView, id);
            if (conversationTagText == null) {
                break missingId;
            }

            id = R.id.tvCount; // 计数文本
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tvCover; // 封面文本
            TextView coverText = ViewBindings.findChildViewById(rootView, id);
            if (coverText == null) {
                break missingId;
            }

            id = R.id.tvName; // 名称文本
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvSubmit; // 提交文本
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.vMask; // 遮罩视图
            // Declared as a plain View, so any view type is accepted under vMask and only its
            // presence is checked.
            View maskView = ViewBindings.findChildViewById(rootView, id);
            if (maskView == null) {
                break missingId;
            }

            // Reached only when all 23 children are non-null. The root cast throws
            // ClassCastException if the inflated top view is not a ConstraintLayout.
            return new StoryCreatePreviewActBinding((ConstraintLayout) rootView, conversationLayout,
                    coverLayout, itemLayout, publicLayout, bgImage, backImage, conversationBgImage,
                    item1Image, item2Image, item4Image, item5Image, item6Image, conversationContentLayout,
                    publicSwitch, briefText, conversationText, conversationContentText,
                    conversationTagText, countText, coverText, nameText, submitText, maskView);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is passed to NullChecks.fail, and then null is returned despite the @NonNull mark, so
        // callers get null rather than an exception from this line.
        NullChecks.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
