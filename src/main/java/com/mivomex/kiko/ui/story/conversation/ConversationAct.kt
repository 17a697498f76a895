/*
 * Hosts a story conversation page in a WebView and relays native events and UI state to it.
 * `start` puts an encoded URL and a story id into the intent. `initData` reads them, installs a
 * client that reports the top bar height once the page finishes loading, loads the decoded URL and
 * requests the story detail. `initListener` styles the bars and registers the `JsBridgeApi` object
 * after layout. `observeData` turns each `StoryDetailState` from the shared companion flow into
 * page handler calls or dialogs. LiveData observers keep the title, the publish and share buttons,
 * and the quota progress in step with the view models.
 */
package com.mivomex.kiko.ui.story.conversation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.statusbar.statusPadding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.mivomex.kiko.App
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.base.ShareParams
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.databinding.ConversationActBinding
import com.mivomex.kiko.databinding.ConversationPopupLayoutItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.business.ShareDialog
import com.mivomex.kiko.ui.business.SharePlatform
import com.mivomex.kiko.ui.business.member.ConversationQuotaDialog
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.story.create.CreateStoryIndexAct
import com.mivomex.kiko.ui.user.setting.ChatFontAct
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.createShapeDrawable
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import app.ext.ViewPaddingHelper
import app.ext.addFragmentIfAbsent
import app.ext.clearCompoundDrawables
import app.ext.loadImage
import app.ext.loadResizedImage
import app.ext.logToFile
import app.ext.resolveColor
import app.ext.setCompoundDrawableLeftSized
import jsbridge.JsBridgeApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Intent extra keys written by `start` and read back in `initData`; both sides must use the same
 * constants.
 */
const val STORY_ID_KEY = "storyId"
const val WEB_URL_KEY = "web_url"

class ConversationAct : BaseVMActivity<ConversationViewModel, ConversationActBinding>(arrayListOf("StoryConversation")) {

    var jsBridge: JsBridgeApi? = null

    override fun createViewModel(): ConversationViewModel {
        return getViewModel()
    }

    override fun initData() {
        viewModel.apply {
            // A missing extra becomes an empty story id rather than null, so later view model
            // calls always receive a non-null string.
            storyId = intent.getStringExtra(STORY_ID_KEY) ?: ""
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false // 表示由 WebView 自行处理跳转
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Posting to the top bar defers the read until after layout, because before the
                // first layout pass the height reads 0.
                binding.topBar.post {
                    // Passes the measured top bar height in pixels to the page handler
                    // "handleTopBarHeight". The log line records both the handler's reply and the
                    // native height so they can be compared.
                    binding.webView.callHandler("handleTopBarHeight", arrayOf(binding.topBar.height)) {
                        ("handleTopBarHeight result:$it" + "__origin:${binding.topBar.height}").logToFile()
                    }
                }
            }
        }
        intent.getStringExtra(WEB_URL_KEY)?.let {
            "load url:$it".logToFile()
            // The extra arrives URL-encoded and is decoded before loading. The story detail is
            // requested only when a URL extra is present, so without one the title area is never
            // filled.
            binding.webView.loadUrl(EncodeUtils.urlDecode(it))
            viewModel.loadStoryDetail()
        }
    }


    override fun initView() {
        binding.back.setOnSafeClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.publish.setOnSafeClickListener {
            MaterialAlertDialogBuilder(this)
                .setTitle("确认发布故事？")
                .setMessage("发布后不可撤回至仅自己可见")
                .setBackground(createShapeDrawable())
                .setPositiveButton("确认发布") { di, _ ->
                    viewModel.debugPublish {
                        // Reloading the detail re-runs the `storyDetailLiveData` observer, which
                        // recomputes publish and share visibility from the returned status. The
                        // dialog is dismissed only inside this callback.
                        viewModel.loadStoryDetail()
                        di.dismiss()
                    }
                }
                .setNegativeButton("再想想") { di, _ ->
                    di.dismiss()
                }.show().apply {
                    // Button colours are set after `show()`, because `AlertDialog.getButton`
                    // returns null until the dialog has been shown.
                    getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(R.color.colorPrimary.resolveColor(this@ConversationAct))
                    getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(R.color.black.resolveColor(this@ConversationAct))
                }
        }
        // The arrow turns downward while the menu is open; the popup's dismiss listener in
        // `showPopupMenu` turns it back.
        binding.menuEntry.setOnClickListener { view ->
            binding.arrow.loadResizedImage(R.mipmap.arrow_down_white40_s40)
            showPopupMenu(view, viewModel.storyId)
        }
        binding.quotaEntry.setOnSafeClickListener {
            ConversationQuotaDialog.createInstance().addFragmentIfAbsent(supportFragmentManager)
        }
        binding.share.setOnSafeClickListener {
            // Sharing is started by the page: the empty call asks it to prepare share data, and
            // the resulting `shareJson` reaches `observeData` through the state flow.
            binding.webView.callHandler("postShareStory", arrayOf<Any>()) { value ->
                "postShareStory result:$value".logToFile()
            }
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // When the keyboard is hidden, the reported height is forced to 0, so the page always
            // gets an explicit close event. For example, a closing keyboard sends 0 instead of a
            // stale bottom inset.
            var imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            if (!imeVisible) {
                imeHeight = 0
            }
            // `runCatching` discards any exception from the bridge call, so inset dispatch keeps
            // going even if the page is not ready. The log prints the height that was sent, not
            // the handler's result.
            runCatching {
                binding.webView.callHandler("keyboardShowEvent", arrayOf(imeHeight)) { result ->
                    "keyboardShowEvent result:$imeHeight".logToFile()
                }
            }
            // Returning the insets unconsumed lets child views still apply them.
            insets
        }
    }

    override fun initListener() {
        binding.topBar.statusPadding()
        // 未使用手势导航时，为底部导航栏留出空间
        if (!ViewPaddingHelper.isGestureNavigation(this)) {
            // With button navigation, the WebView is padded by the navigation bar height so page
            // content is not drawn under it.
            binding.webView.updatePadding(bottom = BarUtils.getNavBarHeight())
        }
        // A stored "dark_mode" value of exactly 1 picks the first palette. Any other value,
        // including the default -1 when the key is absent, picks the gradient palette.
        if (App.mmkv.decodeInt("dark_mode", -1) == 1) {
            binding.quotaEntry.applyGradientBackground(
                colors = R.color.white_E1,
                radius = 100f,
            )
            binding.quotaProgress.setIndicatorColor(R.color.black_60.resolveColor(this))
            binding.quotaProgress.trackColor = R.color.black_10.resolveColor(this)
        } else {
            binding.quotaEntry.applyGradientBackground(
                startColor = R.color.black_80_no,
                endColor = R.color.white_10_no,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                radius = 100f
            )
            binding.quotaProgress.setIndicatorColor(Color.WHITE)
            binding.quotaProgress.trackColor = R.color.black_40_no.resolveColor(this)
        }
        binding.publish.applyGradientBackground(
            colors = R.color.colorPrimary,
            radius = 100f,
        )

        // The bridge object is built after layout so topBar.height is measured; before the first
        // layout pass it reads 0. Until this runs, jsBridge stays null and the page has no Java
        // object registered.
        binding.topBar.post {
            val jsBridge = JsBridgeApi(this)
            // The height is copied once at registration; later size changes of the top bar are not
            // pushed to the bridge object.
            jsBridge.topBarHeight = binding.topBar.height
            this.jsBridge = jsBridge
            binding.webView.addJavascriptObject(this.jsBridge, null)
        }
    }

    override fun observeData() {
        // Collection runs on the main thread for as long as the activity's lifecycle scope lives.
        // Each field of a state is checked on its own, so one emission can open a dialog and call
        // several page handlers.
        lifecycleScope.launch {
            uiEvents.collect { state ->

                "uiState:$state".logToFile()

                // A locked state opens the quota dialog, the same one that the quota entry opens.
                if (state.isLocked) {
                    ConversationQuotaDialog.createInstance().addFragmentIfAbsent(supportFragmentManager)
                }
                if (state.isMember) {
                    // Member states trigger a fresh quota fetch, which in turn updates the
                    // progress bar through `quotaLiveData`.
                    GlobalViewModel.instance.fetchConversationQuota()
                }

                if (state.showStoryDetail) {
                    StoryDetailFra.newInstance().addFragmentIfAbsent(supportFragmentManager)
                }

                // A null or non-positive font size sends nothing, so the page keeps its current font
                // size.
                if ((state.fontSize?:0) > 0) {
                    // The size is sent as a JSON string, for example 18 becomes {"fontSize":18}.
                    val bodyObj = JSONObject()
                    bodyObj.put("fontSize", state.fontSize)
                    binding.webView.callHandler("postChatFontSize", arrayOf(bodyObj.toString())) { value ->
                        "postChatFontSize result:$value".logToFile()
                    }
                }

                // Only an explicit true unlocks; null and false send nothing.
                if (state.unlockFunc == true) {
                    val bodyObj = JSONObject()
                    bodyObj.put("funcKey", state.funcKey)
                    binding.webView.callHandler("postUnLockFunc", arrayOf(bodyObj.toString())) { value ->
                        "postUnLockFunc result:$value".logToFile()
                    }
                }

                // The character object is serialized to JSON with Gson and passed to the page as a
                // string.
                state.character?.let { character ->
                    binding.webView.callHandler("postChangeCharacter", arrayOf(Gson().toJson(character))) { value ->
                        "postChangeCharacter result:$value".logToFile()
                    }
                }

                // A blank share JSON, or text that is not a JSON object, is skipped; missing keys
                // fall back to the defaults given here.
                state.shareJson?.takeUnless { it.isBlank() }?.let { runCatching { JSONObject(it) }.getOrNull() }?.let { json ->
                    ShareDialog.newInstance(
                        ShareParams(
                            platformType = SharePlatform.WEB,
                            title = json.optString("title", "星语"),
                            desc = json.optString("content", ""),
                            shareLink = json.optString("shareLink", "https://www.starlore.example/"),
                            thumb = viewModel.storyDetailLiveData.value?.storyIcon
                        )
                    ).addFragmentIfAbsent(supportFragmentManager)
                }

                // After the story was changed, the detail is refreshed and the page is reloaded so
                // both reflect the new state.
                if (state.storyChanged == true) {
                    // Reloading the detail and the page together keeps the native header and the
                    // web content from showing different versions of the story.
                    viewModel.loadStoryDetail()
                    binding.webView.reload()
                }

                // The flag is sent as 1 or 0 serialized by Gson, so true reaches the page as "1".
                state.plotTipsEnabled?.let { enabled ->
                    binding.webView.callHandler("postTipsStatus", arrayOf(Gson().toJson(if (enabled) 1 else 0))) {
                        "postTipsStatus result:$it".logToFile()
                    }
                }
            }
        }
        viewModel.storyDetailLiveData.observe(this) {
            binding.storyIcon.loadImage(it.storyIcon)
            binding.storyTitle.text = it.storyTitle
            // Publish and share visibility are changed only when the current user created the
            // story; for other stories both keep their layout defaults.
            if (it.creatorId == GlobalViewModel.instance.userInfo.value?.id) {
                when (it.status) {
                    // Status 2 shows publish, hides share and puts the private icon at 25 by 30
                    // beside the title. Status 9 hides both buttons, and every other status shows
                    // only share.
                    2 -> {
                        binding.publish.visibility = View.VISIBLE
                        binding.share.visibility = View.GONE
                        binding.storyTitle.setCompoundDrawableLeftSized(R.mipmap.story_status_private, 25, 30)
                    }
                    9 -> {
                        binding.publish.visibility = View.GONE
                        binding.share.visibility = View.GONE
                        binding.storyTitle.clearCompoundDrawables()
                    }
                    else -> {
                        binding.publish.visibility = View.GONE
                        binding.share.visibility = View.VISIBLE
                        binding.storyTitle.clearCompoundDrawables() }
                }
            }
        }
        GlobalViewModel.instance.quotaLiveData.observe(this) {
            runCatching {
                // The bar shows the remaining quota out of the total. For example, a total of 100
                // with 30 consumed shows 70 of 100. Any exception while setting the values is
                // discarded.
                binding.quotaProgress.max = it.totalQuota
                binding.quotaProgress.progress = (it.totalQuota - it.totalConsume)
            }
        }
    }

    /**
     * 显示弹出菜单
     */
    private fun showPopupMenu(anchorView: View, storyId: String?) {
        // The popup is inflated with no parent, so its root layout params are ignored. The width
        // comes from the `PopupWindow` size of 240dp, and the height wraps the list.
        val popupView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.conversation_popup_layout, null)
        val popupWidth = SizeUtils.dp2px(240f)
        val popupWindow = PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val recyclerView = popupView.findViewById<RecyclerView>(R.id.recyclerView)!!
        recyclerView.layoutManager = LinearLayoutManager(this@ConversationAct)

        // If list setup throws, the popup is still shown, just with no rows.
        runCatching {
            recyclerView.linear(scrollEnabled = false)
                .setup {
                    addType<CommonItem>(R.layout.conversation_popup_layout_item)
                    onBind {
                        (getBindingOrNull<ConversationPopupLayoutItemBinding>()?: return@onBind).apply {
                                when (val item = getModelOrNull<CommonItem>() ?: return@onBind) {
                                    else -> {
                                        textView.text = item.name
                                        ivIcon.loadResizedImage(item.iconRes)
                                        when {
                                            // Item "3" is drawn in red, item "6" in 60% black, and
                                            // all others in black.
                                            item.id == "3" -> {
                                                textView.setTextColor(R.color.red.resolveColor(this@ConversationAct))
                                            }
                                            item.id == "6" -> {
                                                textView.setTextColor(R.color.black_60.resolveColor(this@ConversationAct))
                                            }
                                            else -> {
                                                textView.setTextColor(R.color.black.resolveColor(this@ConversationAct))
                                            }
                                        }
                                        // The divider is shown only for items whose type is "1".
                                        vDivide.visibility = if (item.type != "1") View.GONE else View.VISIBLE
                                    }
                                }
                            }

                    }

                    onClick(R.id.clRoot) {
                        when (val item = getModelOrNull<CommonItem>() ?: return@onClick){
                            else -> {
                                // Each branch acts on the tapped item's id. Ids not listed here do
                                // nothing and fall through to the dismiss below.
                                when (item.id) {
                                    "1" -> {
                                        StoryDetailFra.newInstance().addFragmentIfAbsent(supportFragmentManager)
                                    }

                                    "2" -> {
                                        // The popup is dismissed right away while this
                                        // confirmation stays open. The restart event is sent only
                                        // when the user confirms.
                                        MaterialAlertDialogBuilder(this@ConversationAct)
                                            .setTitle("确认重新开始对话？")
                                            .setMessage("清空聊天不可恢复")
                                            .setBackground(this@ConversationAct.createShapeDrawable())
                                            .setPositiveButton("确认") { di, _ ->
                                                binding.webView.callHandler("postChatEvent", arrayOf(JSONObject().put("type", "restart").toString())) {value ->
                                                    "postChatEvent result:$value".logToFile()
                                                }
                                                di.dismiss()
                                            }
                                            .setNegativeButton("退出") { di, _ ->
                                                di.dismiss()
                                            }.show().apply {
                                                getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(R.color.red.resolveColor(this@ConversationAct))
                                                getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(R.color.black.resolveColor(this@onClick.context))
                                            }
                                    }

                                    "3" -> {
                                        binding.webView.callHandler("postChatEvent", arrayOf(JSONObject().put("type", "clear").toString())) { value ->
                                            "postChatEvent result:$value".logToFile()
                                        }
                                    }

                                    "4" -> {
                                        ChatFontAct.start(context)
                                    }

                                    "5" -> {
                                        // This uses the story id captured when the menu was
                                        // opened, not a fresh read of the view model.
                                        CreateStoryIndexAct.start(context, storyId = storyId)
                                    }
                                    "6" -> {
                                        // Returning early skips the dismiss, so tapping item "6"
                                        // leaves the menu open.
                                        return@onClick
                                    }
                                }
                                popupWindow.dismiss()
                            }
                        }

                    }
                }
            // The rows come from the view model's `optionItems`, so the set of menu entries is
            // decided there.
            recyclerView.models = viewModel.optionItems
        }

        // 动态生成圆角背景并作用在 popupView 上
        val radiusPx = SizeUtils.dp2px(16f).toFloat()
        // A 16dp rounded rectangle is used as the background, and `clipToOutline` clips the list
        // to those corners.
        popupView.background = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.RECTANGLE
            setColor(com.example.app_common.R.color.main_color.resolveColor(this@ConversationAct))
            cornerRadius = radiusPx
        }

        popupView.clipToOutline = true

        popupWindow.elevation = SizeUtils.dp2px(2f).toFloat()

        // Negative x shifts the popup left of the anchor by actionHeight. The y offset pushes it
        // down by edgePadding.
        popupWindow.showAsDropDown(anchorView, -viewModel.actionHeight, viewModel.edgePadding)
        // The listener is set after showing, which still applies because the popup can only be
        // dismissed later. It restores the right-pointing arrow set when the menu opened.
        popupWindow.setOnDismissListener {
            binding.arrow.loadResizedImage(R.mipmap.arrow_right_white40_s40)
        }
    }

    override fun onResume() {
        super.onResume()
        // The quota is refetched every time the activity returns to the foreground, so the
        // progress bar reflects use made on other screens.
        GlobalViewModel.instance.fetchConversationQuota()
    }

    companion object {
        /**
         * `lazy` creates the flow on first access, and it then lives in the companion for the life
         * of the class. Every open instance of this activity collects the same flow. With no
         * replay, a state emitted while no collector is active is not delivered later.
         */
        private val uiEventFlowHolder = lazy { MutableSharedFlow<StoryDetailState>() }

        val uiEvents: MutableSharedFlow<StoryDetailState>
            get() = uiEventFlowHolder.value

        /**
         * A null context makes this a no-op.
         */
        fun start(context: Context?, url: String, storyId: String) {
            context?.let {
                val intent = Intent(context, ConversationAct::class.java)
                intent.putExtra(WEB_URL_KEY, url)
                intent.putExtra(STORY_ID_KEY, storyId)
                // Starting an activity from a non-Activity context requires
                // `FLAG_ACTIVITY_NEW_TASK`, so the flag is added only in that case.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
    }
}
