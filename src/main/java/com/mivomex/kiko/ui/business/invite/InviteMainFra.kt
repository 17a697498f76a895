/*
 * Builds the invite screen, with the user's invite code, share and copy actions, an entry to the
 * red-book task and a seven-column daily sign-in grid. loadData starts three view-model requests:
 * the invite info arrives through inviteInfoLiveData, which observeData watches, and the two
 * InviteXHSInfo results come back through callbacks. The sign-in grid's adapter is built once in
 * initView, and applyXhsInfo later hands it its models. The copy and share handlers read the
 * current LiveData value when clicked, so before the invite info loads they work with empty or
 * null content.
 */
package com.mivomex.kiko.ui.business.invite

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.addFragmentIfAbsent
import app.ext.resolveColor
import app.ext.showToast
import com.blankj.utilcode.util.ClipboardUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.base.ShareParams
import com.mivomex.kiko.bean.business.invite.InviteInfo
import com.mivomex.kiko.bean.business.invite.InviteXHSInfo
import com.mivomex.kiko.databinding.InviteMainFraBinding
import com.mivomex.kiko.databinding.InviteSignInItemBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.business.SharePlatform
import com.mivomex.kiko.ui.business.ShareDialog
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

class InviteMainFra : BaseVMFragment<InviteViewModel, InviteMainFraBinding>() {

    companion object {

        fun newInstance(): InviteMainFra {
            return InviteMainFra()
        }
    }

    /**
     * Koin's getViewModel resolves the InviteViewModel tied to this fragment.
     */
    override fun createViewModel(): InviteViewModel {
        return getViewModel()
    }

    override fun initView() {
        binding.tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvCopy.applyGradientBackground(colors = R.color.black, radius = 100f)
        binding.tvInvite.applyGradientBackground(
            colors = R.color.colorPrimary,
            radius = 100f
        )
        binding.tvRedBook.applyGradientBackground(
            colors = R.color.black,
            radius = 100f
        )
        binding.tvSignIn.applyGradientBackground(
            colors = R.color.black_3,
            radius = 100f
        )
        val rv = binding.rvSign
        // Any exception while setting up the grid or its adapter is swallowed, so the rest of the
        // view still initialises.
        runCatching {
            // one column per day of the week
            rv.grid(7)
            rv.setup {
                setupCheckAdapter(rv, this)
            }
        }
    }

    private fun setupCheckAdapter(rv: RecyclerView, adapter: BindingAdapter) {
        adapter.apply {
            addType<InviteXHSInfo.CheckItem>(R.layout.invite_sign_in_item)
            rv.divider {
                configureGridDecoration(this)
            }
            onBind {
                // Binding and model are fetched as nullable and the bind is skipped if either is
                // missing, so items of another layout or type are never styled here.
                val binding = getBindingOrNull<InviteSignInItemBinding>() ?: return@onBind
                val model = getModelOrNull<InviteXHSInfo.CheckItem>() ?: return@onBind
                binding.tvValue.text = String.format(Locale.getDefault(), "+%d", model.value)
                // the most recently collected day is highlighted
                val lastSignIndex = mutable.indexOfLast {
                    (it as InviteXHSInfo.CheckItem).status == 1
                }
                // lastSignIndex is recomputed over the whole list on every bind, and the cast
                // assumes every model is a CheckItem. With statuses [1, 1, 0, …], index 1 gets the
                // stroked highlight and index 0 gets the greyed collected style. If no status is
                // 1, the index is -1 and no cell is highlighted.
                if (modelPosition == lastSignIndex) {
                    binding.tvValue.applyGradientBackground(
                        colors = R.color.black_3,
                        strokeColor = R.color.colorPrimaryDark,
                        strokeWidth = 3,
                        radius = 8f
                    )
                    binding.tvValue.setTextColor(R.color.colorPrimaryDark.resolveColor(context))
                    binding.tvStatus.text = "已获得"
                    binding.tvStatus.setTextColor(R.color.black_80.resolveColor(context))
                } else {
                    when (model.status) {
                        1 -> {
                            binding.tvValue.setBackgroundResource(R.drawable.input_bg)
                            binding.tvValue.setTextColor(R.color.black_60.resolveColor(context))
                            binding.tvStatus.text = "已获得"
                            binding.tvStatus.setTextColor(R.color.black_40.resolveColor(context))
                        }

                        else -> {
                            binding.tvValue.setBackgroundResource(R.drawable.input_bg)
                            binding.tvValue.setTextColor(R.color.black.resolveColor(context))
                            // An uncollected day is labelled by its position, so position 2 shows
                            // "第3天".
                            binding.tvStatus.text =
                                String.format(Locale.getDefault(), "第%d天", modelPosition + 1)
                            binding.tvStatus.setTextColor(R.color.black_80.resolveColor(context))
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the grid transparent dividers of width 6, so cells are spaced by gaps rather than
     * visible lines.
     */
    private fun configureGridDecoration(divider: DefaultDecoration) =
        with(divider) {
            orientation = DividerOrientation.GRID
            setColor(Color.TRANSPARENT)
            setDivider(6, true)
        }

    /**
     * All three requests start without waiting on each other, so their results may reach the UI in
     * any order.
     */
    override fun loadData() {
        viewModel.loadInviteInfo()
        viewModel.loadXhsInfo { applyBriefAndEnergy(it) }
        viewModel.checkIn { applyXhsInfo(it) }
    }


    override fun observeData() {
        viewModel.inviteInfoLiveData.observe(this) {
            applyInviteInfo(it)
        }
    }

    override fun initListener() {
        binding.apply {
            tvCopy.setOnSafeClickListener { copyInviteCode() }
            tvInvite.setOnSafeClickListener { shareInvite() }
            tvRedBook.setOnSafeClickListener { openRedBook() }
        }
    }


    /**
     * A null info does nothing. Otherwise the sign-in section is shown and filled, and any
     * exception is swallowed by runCatching, including one from assigning models if the grid setup
     * failed.
     */
    private fun applyXhsInfo(info: InviteXHSInfo?) = info?.runCatching {
        binding.clSignIn.visibility = View.VISIBLE
        binding.ivSignIn.visibility = View.VISIBLE
        binding.tvSignInTitle2.text = brief
        binding.tvSignInTotalGet.text = String.format(
            Locale.getDefault(),
            "已获取 %d 梦能量",
            totalEnergyCount
        )
        // A missing expiry text clears the view instead of leaving the old text.
        binding.tvExpired.text = expBrief ?: ""
        binding.rvSign.models = checkList
    }


    /**
     * Does nothing when the fragment has no context.
     */
    private fun openRedBook() {
        context?.run {
            startActivity(Intent(context, InviteRedBookAct::class.java))
        }
    }

    /**
     * Shows the red-book section and colours the tag inside brief. For brief "Post to get 10" and
     * tag "10", startIndex is 12 and endIndex is 14.
     */
    private fun applyBriefAndEnergy(info: InviteXHSInfo?) = info?.runCatching {
        binding.clRedBook.visibility = View.VISIBLE
        binding.ivXHS.visibility = View.VISIBLE
        binding.tvRedBookRule.text = brief
        // A null brief gives a null startIndex, which passes the -1 check but is skipped by let. A
        // null tag searches for "", which returns 0, so the span becomes zero-width.
        val startIndex = brief?.indexOf(tag ?: "")
        if (startIndex != -1) {
            startIndex?.let {
                val endIndex = it + (tag?.length ?: 0)
                binding.tvRedBookRule.text =
                    binding.tvRedBookRule.text.setSpan(
                        ColorSpan(R.color.colorPrimaryDark.resolveColor(context)),
                        it,
                        endIndex
                    )
            }
        }
        binding.tvRedBookTotalGet.text = String.format(
            Locale.getDefault(),
            "已获取 %d 梦能量",
            totalEnergyCount
        )
    }

    private fun copyInviteCode() {
        // If the invite info has not loaded, an empty string is copied, and the toast is shown
        // either way.
        ClipboardUtils.copyText(viewModel.inviteInfoLiveData.value?.inviteCode.orEmpty())
        "邀请码已复制，快去分享吧".showToast()
    }

    private fun shareInvite() {
        // content is null until inviteInfoLiveData has a value.
        val params = ShareParams(
            platformType = SharePlatform.TEXT,
            content = viewModel.inviteInfoLiveData.value?.shareStr
        )
        ShareDialog.newInstance(params).addFragmentIfAbsent(
            childFragmentManager
        )
    }

    private fun applyInviteInfo(info: InviteInfo) {
        runCatching {
            // A null unit becomes an empty string, so the title still renders without a number.
            val unit = info.unit?.toString().orEmpty()
            binding.apply {
                tvCodeTitle2.text = "双方各得 $unit 梦能量!"
                tvCode.text = info.inviteCode.orEmpty()
                // Missing counts fall back to 0. totalEnergyCount is formatted with %s, so any
                // value type prints without a format mismatch.
                tvTotalGet.text = String.format(
                    Locale.getDefault(),
                    "已邀请 %d 人，获取 %s 梦能量",
                    info.userNum ?: 0,
                    info.totalEnergyCount ?: 0
                )
            }
        }
    }

}
