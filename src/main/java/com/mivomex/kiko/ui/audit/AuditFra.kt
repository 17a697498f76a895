/*
 * Shows a vertical list of games loaded through AuditViewModel.searchGames(), each row with icon,
 * name, current price, struck-through original price and at most one tag. initView sets up the
 * list through setupGameList. observeData fills the list and ends the pull-to-refresh when results
 * arrive, or shows the error message as a toast. Row binding, tag binding and click handling live
 * in companion functions that take the adapter or holder as a parameter, so they read no fragment
 * state. Tapping a row or its tag opens AuditGameDetailAct with the game's ids.
 */
package com.mivomex.kiko.ui.audit

import android.graphics.Paint
import android.graphics.Typeface
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.setting.Game
import com.mivomex.kiko.databinding.AuditGameItemBinding
import com.mivomex.kiko.databinding.AuditGameTagItemBinding
import com.mivomex.kiko.databinding.AuditMainFraBinding
import com.mivomex.kiko.databinding.LayoutCommonRefreshListMergeBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import app.ext.loadResizedImage
import app.ext.showToast
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setHorizontalPadding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AuditFra : BaseVMFragment<AuditViewModel, AuditMainFraBinding>() {

    /**
     * Binds the merged refresh-list layout onto the fragment's root view on first access, so it
     * must not be read before binding exists; both the list and the refresh layout come from it.
     */
    private val listBinding: LayoutCommonRefreshListMergeBinding by lazy {
        LayoutCommonRefreshListMergeBinding.bind(binding.root)
    }

    override fun createViewModel(): AuditViewModel {
        return getViewModel<AuditViewModel>()
    }

    override fun initView() {
        binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // runCatching drops any failure while configuring the list, leaving it unconfigured
        // instead of crashing.
        listBinding.rvCommonRefreshList.runCatching {
            linear()
            setup { setupGameList(this@runCatching, this) }
        }
    }

    override fun initListener() {
    }

    override fun observeData() {
        // Each emission replaces the whole model list; an error leaves the current list in place
        // and does not finish the refresh.
        viewModel.searchGames().subscribe({ games ->
            listBinding.rvCommonRefreshList.models = games
            listBinding.pageLayout.finishRefresh(true)
        }, { it.message.toString().showToast() })
    }

    override fun loadData() {
    }

    companion object {
        fun newInstance(): AuditFra {
            return AuditFra()
        }

        private fun setupGameList(view: RecyclerView, setup: BindingAdapter) {
            // Converts 20 dp to pixels for the screen density before padding both sides.
            view.setHorizontalPadding(SizeUtils.dp2px(20.0f))
            setup.addType<Game>(R.layout.audit_game_item)
            setup.onBind { bindGameItem(this) }
            setup.onClick(R.id.clRoot) { openGameDetail(this) }
        }

        private fun bindGameItem(bindingHolder: BindingAdapter.BindingViewHolder) {
            // A holder without an AuditGameItemBinding is skipped, and errors inside are
            // swallowed, so a row may stay partly filled.
            bindingHolder.getBindingOrNull<AuditGameItemBinding>()?.run {
                runCatching {
                    val game = bindingHolder.getModel<Game>()
                    ivIcon.loadResizedImage(game.icon)
                    tvName.text = game.name
                    tvPrice.text = game.priceStr
                    tvPriceRaw.text = "¥${game.originPrice}"
                    // Strike through the original price
                    tvPriceRaw.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
                    rvTag.runCatching {
                        // The nested tag list gets a fresh adapter setup on every bind of the row.
                        linear(RecyclerView.HORIZONTAL, scrollEnabled = false)
                        setup { setupTagList(game, this) }
                    }
                }
            }
        }

        private fun setupTagList(game: Game, setup: BindingAdapter) {
            setup.addType<String>(R.layout.audit_game_tag_item)
            setup.onBind { bindTagItem(this) }
            // At most one tag: a chinese value of "abc" gives a one-item list, while null or ""
            // gives no models and an empty tag row.
            setup.models = if (!game.chinese.isNullOrEmpty()) listOf(game.chinese) else null
            setup.onClick(R.id.tvTag) { openGameFromTag(game, this) }
        }

        private fun bindTagItem(bindingHolder: BindingAdapter.BindingViewHolder) {
            bindingHolder.getBindingOrNull<AuditGameTagItemBinding>()?.run {
                runCatching {
                    content.text = bindingHolder.getModelOrNull<String>() ?: ""
                    content.applyGradientBackground(R.color.white_20, radius = 3.0f)
                }
            }
        }

        private fun openGameFromTag(game: Game, bindingHolder: BindingAdapter.BindingViewHolder) {
            // Uses the game captured when the row was bound, not the tag holder's model; a null
            // oldGameId is passed as an empty string.
            AuditGameDetailAct.Companion.start(bindingHolder.context, game.gameId, game.oldGameId ?: "")
        }

        private fun openGameDetail(bindingHolder: BindingAdapter.BindingViewHolder) {
            // A holder with no Game model ends the click without navigating.
            val game = bindingHolder.getModelOrNull<Game>() ?: return
            AuditGameDetailAct.Companion.start(bindingHolder.context, game.gameId, game.oldGameId ?: "")
        }
    }
}
