/*
 * Shows a friend-page notice from the global app config, with a copy button and a friend list.
 * observeData sends each config update to bindNotice. The copy button reads the config's current
 * value again when clicked and puts its copy text on the clipboard.
 */
package com.mivomex.kiko.ui.friend

import androidx.recyclerview.widget.RecyclerView
import cn.wildfirechat.model.ConversationInfo
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.setting.AppConfig
import com.mivomex.kiko.databinding.FriendMainFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.main.GlobalViewModel
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ext.showToast

class FriendMainFra : BaseVMFragment<FriendMainViewModel, FriendMainFraBinding>() {

    companion object {
        fun create() = FriendMainFra()
    }

    override fun createViewModel(): FriendMainViewModel {
        return getViewModel()
    }

    override fun loadData() {
    }

    override fun initView() {
        // Gives the copy button a pill-shaped outline with a primary-colour stroke of width 1 and
        // a corner radius of 100.
        binding.tvCopy.applyGradientBackground(strokeColor = R.color.colorPrimary, strokeWidth = 1, radius = 100F)
        binding.rvFriend.initFriend()
    }

    override fun observeData() {
        GlobalViewModel.instance.appConfig.observe(this) {
            bindNotice(it)
        }
    }

    override fun initListener() {
        binding.tvCopy.setOnSafeClickListener { copyFriendNotice() }
    }

    /**
     * runCatching swallows any exception while binding. When the notice is missing or its copy
     * text is blank, the views keep whatever text they already had.
     */
    private fun bindNotice(config: AppConfig?) = runCatching {
        // The notice is only shown when there is text to copy
        if (config?.friendPageNotice == null
            || config.friendPageNotice.copy.isNullOrBlank()
        ) return@runCatching
        binding.tvTitle.text = config.friendPageNotice.title
        binding.tvDesc1.text = config.friendPageNotice.len1
        binding.tvDesc2.text = config.friendPageNotice.len2
    }

    private fun copyFriendNotice() {
        // Reads the latest value rather than one kept from bindNotice; the toast appears whether
        // or not there is copy text.
        val config = GlobalViewModel.instance.appConfig.value
        ClipboardUtils.copyText(config?.friendPageNotice?.copy)
        "已复制".showToast()
    }
}

private fun RecyclerView.initFriend() = runCatching {
    linear()
        .setup {
            addType<ConversationInfo>(R.layout.friend_message_item)
        }
}
