/*
 * Bottom-sheet dialog that shows one row per ShareChannel and acts on the row the user taps. A tap
 * records a consume event, then either copies text to the clipboard or passes the ShareParams to a
 * Umeng ShareAction for that channel's platform. The params must be set through newInstance before
 * the dialog is shown; without them a tap does nothing. The kind of content shared (web page,
 * image or text) comes from params.platformType, not from the channel.
 */
package com.mivomex.kiko.ui.business

import androidx.recyclerview.widget.RecyclerView
import app.ext.FragmentArgumentNullableDelegate
import app.ext.loadResizedImage
import app.ext.showToast
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.base.ShareParams
import com.mivomex.kiko.bean.business.ConsumeEvent
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.config.base.BaseBottomSheetDialogFragment
import com.mivomex.kiko.databinding.ShareDialogBinding
import com.mivomex.kiko.databinding.ShareItemBinding
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.mivomex.kiko.ui.story.conversation.ConversationAct
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.quatevex.jump.basic.ext.setOnSafeClickListener

class ShareDialog : BaseBottomSheetDialogFragment<ShareDialogBinding>() {

    /**
     * Stored as a fragment argument so newInstance can set it before the fragment is shown.
     */
    private var params:ShareParams? by FragmentArgumentNullableDelegate()

    companion object{
        fun newInstance(params: ShareParams):ShareDialog{
            return ShareDialog().apply {
                this.params = params
            }
        }
    }

    override fun getDialogHeight(): Int? = null

    override fun initView() {
        // The exact class of the top activity is compared, so a subclass of ConversationAct gets
        // the generic title.
        binding.tvTitle.text = if (ActivityUtils.getTopActivity().javaClass == ConversationAct::class.java) "分享对话至" else "分享至"
        val recyclerView: RecyclerView = binding.recyclerView
        // runCatching swallows any exception raised while building the list, so a setup failure
        // leaves the list empty instead of crashing the dialog.
        runCatching {
            recyclerView.linear(scrollEnabled = false)
            recyclerView.setup {
                addType<CommonItem>(R.layout.share_item)
                onBind {
                    val itemBinding = getBindingOrNull<ShareItemBinding>() ?: return@onBind
                    val item = getModelOrNull<CommonItem>() ?: return@onBind
                    itemBinding.tvName.text = item.name
                    itemBinding.ivIcon.loadResizedImage(item.iconRes)
                }
                R.id.clRoot.onClick {
                    val item = getModelOrNull<CommonItem>() ?: return@onClick
                    // Each row stores its enum constant's name in type, and the tap maps it back
                    // by name; a type that matches no entry ignores the tap.
                    val channel = ShareChannel.entries.firstOrNull { entry -> entry.name == item.type } ?: return@onClick
                    onChannelSelected(channel)
                }
            }
            // Rows follow ShareChannel's declaration order, and every entry is shown.
            recyclerView.models = ShareChannel.entries.map { channel ->
                CommonItem(name = channel.label, type = channel.name, iconRes = channel.iconRes)
            }
        }
    }

    override fun initListener() {
        binding.ivClose.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initData() {
    }

    private fun onChannelSelected(channel:ShareChannel) {
        val params = params ?: return
        // The event is sent before any share work, so it is recorded even when shareContent later
        // stops on missing data.
        GlobalViewModel.instance.sendConsumeEvent(ConsumeEvent("share", channel.eventKey, "invite"))
        when(channel) {
            ShareChannel.COPY -> {
                // 复制到剪贴板
                val textToCopy = params.shareLink ?: params.content ?: ""
                // The link takes priority over the content; if both are null, an empty string is
                // copied.
                ClipboardUtils.copyText(textToCopy)
                "已复制到剪贴板".showToast()
            }
            else -> {
                // A channel with no shareMedia, other than COPY, does nothing here but still
                // closes the dialog.
                channel.shareMedia?.let{
                    shareContent(it, params)
                }
            }
        }
        // Runs after both branches, including when shareContent returned early after a toast.
        dismissAllowingStateLoss()

    }

    private fun shareContent(shareMedia: SHARE_MEDIA, params:ShareParams) {
        // Each branch below returns early with a toast when its required field is null, so share()
        // runs only once media or text has been attached.
        val shareAction = ShareAction(activity).setPlatform(shareMedia)
        when(params.platformType) {
            SharePlatform.WEB -> {
                val url = params.shareLink ?: run {
                    "分享链接不能为空".showToast();return
                }
                val web = UMWeb(url)
                web.setTitle(params.title ?: "")
                web.setDescription(params.desc ?: "")
                // The thumbnail is optional and may be any type that toUMImage accepts.
                params.thumb?.let {
                    web.setThumb(it.toUMImage())
                }
                shareAction.withMedia(web)
            }
            SharePlatform.IMAGE -> {
                val image = params.imageUrl ?: run {
                    "分享图片不能为空".showToast();return
                }
                val umImage = image.toUMImage()
                params.thumb?.let {
                    umImage.setThumb(it.toUMImage())
                }
                shareAction.withMedia(umImage)
            }
            SharePlatform.TEXT -> {
                val text = params.content ?: run {
                    "分享文字不能为空".showToast();return
                }
                shareAction.withText(text)
            }
        }

        shareAction.share()
    }

    
    /**
     * String, Int and ByteArray values go to the matching UMImage constructor; any other value is
     * converted with toString and treated as a string source.
     */
    private fun Any.toUMImage(): UMImage = when (this) {
        is String -> UMImage(activity, this)
        is Int -> UMImage(activity, this)
        is ByteArray -> UMImage(activity, this)
        else -> UMImage(activity, this.toString())
    }
}
