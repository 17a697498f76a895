/*
 * Builds the energy detail page. Two non-scrolling totals lists are filled from a single
 * loadQuotaOrderDetail result. Below them, a ViewPager2 holds three QuotaOrderChildFra pages, and
 * their tab labels are plain TextViews added to tabLayout. The pager index becomes the child's
 * argument, so the order of tabs must match the flow-type order.
 */
package com.mivomex.kiko.ui.business.member.order

import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.QuotaOrderDetail
import com.mivomex.kiko.databinding.MemberQuotaItemBinding
import com.mivomex.kiko.databinding.MemberQuotaOrderDetailActBinding
import com.mivomex.kiko.ui.base.BaseVMActivity
import com.mivomex.kiko.ui.business.member.MemberViewModel
import com.mivomex.kiko.utils.ViewPager2Delegate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Locale

/**
 * 梦能量明细: the totals of kiko/energy/stat_v2 above one QuotaOrderChildFra page per flow type
 * (0 all, 1 added, 2 spent).
 */
class QuotaOrderDetailAct : BaseVMActivity<MemberViewModel, MemberQuotaOrderDetailActBinding>() {

    /**
     * Index 0, 1 and 2 becomes each child page's flow type, and the list's size sets the page
     * count.
     */
    private val tabs = listOf("全部", "获得", "消耗")

    override fun createViewModel(): MemberViewModel = getViewModel()

    override fun initListener() {
    }

    override fun initView() {
        setupTotals(binding.rvDetail)
        setupTotals(binding.rvDetail2)
        tabs.forEach { name ->
            binding.tabLayout.addView(TextView(this).apply {
                text = name
                gravity = Gravity.CENTER
            })
        }
        // FragmentStateAdapter creates each page on demand from its position; no fragment is kept
        // here.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabs.size

            override fun createFragment(position: Int): Fragment = QuotaOrderChildFra.newInstance(position)
        }
        ViewPager2Delegate.bind(binding.viewPager, binding.tabLayout)
    }

    private fun setupTotals(rv: RecyclerView) {
        // Both totals lists share this setup: one row type bound with member_quota_item, with
        // scrolling disabled.
        rv.linear(scrollEnabled = false).setup {
            addType<QuotaOrderDetail.QuotaOrderDetailItem>(R.layout.member_quota_item)
            onBind {
                val item = getModel<QuotaOrderDetail.QuotaOrderDetailItem>()
                // The row reads brief, current/total, with null shown as empty text and 0. For
                // example, brief "x", current 3 and total null give "x 3/0".
                getBindingOrNull<MemberQuotaItemBinding>()?.value?.text =
                    String.format(Locale.getDefault(), "%s %d/%d", item.brief.orEmpty(), item.current ?: 0, item.total ?: 0)
            }
        }
    }

    override fun initData() {
        viewModel.loadQuotaOrderDetail {
            binding.rvDetail.models = it.list1
            binding.rvDetail2.models = it.list2
        }
    }

    override fun observeData() {
    }
}
