/*
 * Shows the detail page for one game. start packs two string extras into an Intent. initData reads
 * them back, asks AuditViewModel for the detail, and passes the result to showDetail, which fills
 * the banner, the texts and a one-row tag list. initView gives the mask view a vertical gradient,
 * and initListener makes the back icon act like the system back action. Request errors are shown
 * as a toast, while errors raised during binding are swallowed by runCatching.
 */
package com.mivomex.kiko.ui.audit

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.setting.GameDetail
import com.mivomex.kiko.databinding.AuditGameDetailActBinding
import com.mivomex.kiko.databinding.AuditGameTagItemBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener

import app.ext.loadResizedImage
import app.ext.resolveColor
import app.ext.showToast

import org.koin.androidx.viewmodel.ext.android.getViewModel

class AuditGameDetailAct : BaseVMActivity<AuditViewModel, AuditGameDetailActBinding>() {

    companion object {
        /**
         * Does nothing when context is null. An explicit null nGameId is stored as a null extra,
         * which initData later turns into an empty string.
         */
        fun start(context: Context?, nGameId: String? = "", id: String) {
            if (context == null) {
                return
            }
            val intent = Intent(context, AuditGameDetailAct::class.java)
            intent.putExtra("nGameId", nGameId)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    private fun navigateBack(act: AuditGameDetailAct) {
        act.onBackPressedDispatcher.onBackPressed()
    }

    override fun initData() {
        // Missing extras become empty strings before the request is sent. On failure the
        // throwable's message is shown, and a null message gives the text "null" through toString.
        viewModel.loadGameDetail(intent.getStringExtra("nGameId") ?: "", intent.getStringExtra("id") ?: "")
            .subscribe({ showDetail(it) }, { it.message.toString().showToast() })
    }

    private fun showDetail(detail: GameDetail) {
        // If any assignment throws, the remaining ones are skipped and the views already set keep
        // their values, with no error reported.
        runCatching {
            // Falls back to the icon only when banner is null.
            binding.ivBanner.loadResizedImage(detail.jumpGame.banner ?: detail.jumpGame.icon)
            binding.tvName.text = detail.jumpGame.name
            binding.tvSubName.text = detail.jumpGame.subName
            binding.rvTag.run {
                runCatching {
                    // Scrolling is disabled, so tags beyond the visible width cannot be reached by
                    // swiping.
                    linear(RecyclerView.HORIZONTAL, scrollEnabled = false)
                    setup {
                        addType<String>(R.layout.audit_game_tag_item)
                        onBind {
                            getBindingOrNull<AuditGameTagItemBinding>()?.run {
                                runCatching {
                                    // A model that is not a String is shown as empty text.
                                    content.text = getModel<Any?>() as? String ?: ""
                                    content.applyGradientBackground(R.color.white_20, radius = 100f)
                                }
                            }
                        }
                        // The list always holds this one fixed tag, whatever the detail contains.
                        models = listOf("Switch")
                    }
                }
            }
            binding.tvDate.text = detail.jumpGame.pubDateStr
            binding.tvBrief.text = detail.jumpGameExt.brief
            binding.tvContent.text = detail.jumpGameExt.longDesc
        }
    }

    override fun initListener() {
        binding.ivBack.setOnSafeClickListener {
            navigateBack(this)
        }
    }

    override fun initView() {
        val black00 = R.color.transparent.resolveColor(this)
        val black60 = R.color.black_60.resolveColor(this)
        val black1A = R.color.black_1A.resolveColor(this)
        // Fades from transparent at the top to black_60 in the middle and black_1A at the bottom,
        // using the resolved colour ints.
        binding.vMask.background =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(
                    black00,
                    black60,
                    black1A

                )
            )
    }

    override fun observeData() {
    }

    override fun createViewModel(): AuditViewModel = getViewModel()
}
