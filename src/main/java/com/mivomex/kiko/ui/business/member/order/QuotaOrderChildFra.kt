package com.mivomex.kiko.ui.business.member.order

import android.view.View
import com.blankj.utilcode.util.f_2
import com.blankj.utilcode.util.g1_2
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.QuotaOrderItem
import com.mivomex.kiko.databinding.LayoutCommonRefreshListBinding
import com.mivomex.kiko.databinding.MemberQuotaOrderItemBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.business.member.MemberViewModel
import decor.DecorOrientation
import app.ext.ColorResolver
import ext.argument
import ext.hasNavigationBar
import org.koin.androidx.viewmodel.ext.android.getViewModel
import recycler.addModels
import recycler.divider
import recycler.linear
import recycler.models
import recycler.setup
import java.lang.reflect.InvocationTargetException

/**
 * 额度记录
 */
class QuotaOrderChildFra :
    BaseVMFragment<MemberViewModel, LayoutCommonRefreshListBinding>() {
    private var index: Int? by argument()
    private var noMoreData = false
    override fun initView() {
        binding.pageLayout.q0(false)
        // Items can scroll into the bottom padding instead of being clipped above it.
        binding.rvCommonRefreshList.clipToPadding = false
        context?.takeIf { !it.hasNavigationBar() }?.let {
            binding.rvCommonRefreshList.setPadding(
                binding.rvCommonRefreshList.paddingLeft,
                binding.rvCommonRefreshList.paddingTop,
                binding.rvCommonRefreshList.paddingRight,
                f_2.i()
            )
        }
        val recyclerView = binding.rvCommonRefreshList
        kotlin.runCatching {
            recyclerView.linear()
            // Replaces all four paddings: 20 on each side and 60 at the bottom. Any bottom padding
            // set earlier does not survive once this runs.
            recyclerView.setPadding(
                g1_2.b(20f),
                0,
                g1_2.b(20f),
                g1_2.b(60f)
            )
            recyclerView.divider {
                C(DecorOrientation.VERTICAL)
                o(ColorResolver.resolve(R.color.black_10, recyclerView.context))
                r(1, false)
                B(g1_2.b(20f), g1_2.b(20f))
            }
            recyclerView.setup {
                addType<QuotaOrderItem>(R.layout.member_quota_order_item)
                y0 {
                    // Create and cache the item binding reflectively when the holder has none yet
                    val itemBinding = if (w() == null) {
                        // Creates the item binding through its static "a" method on the item view
                        // and caches it on the holder with B, so later binds reuse it. If that
                        // method throws, the binding is null and bindItem does nothing for that
                        // row.
                        try {
                            (MemberQuotaOrderItemBinding::class.java.getMethod("a", View::class.java)
                                .invoke(null, itemView) as? MemberQuotaOrderItemBinding).also { B(it) }
                        } catch (e: InvocationTargetException) {
                            null
                        }
                    } else {
                        w() as? MemberQuotaOrderItemBinding
                    }
                    bindItem(itemBinding, y() as? QuotaOrderItem)
                }
            }
        }
    }

    fun bindItem(binding: MemberQuotaOrderItemBinding?, model: QuotaOrderItem?) {
        // A holder whose binding could not be created is left unbound.
        if (binding == null) return
        kotlin.runCatching {
            when (model) {
                null -> Unit
                else -> {
                    binding.txReason.text = model.name
                    binding.txTime.text = model.dateStr
                    binding.txAmount.text = model.amount

                    // Only the value 1 gets the primary colour. Every other value, including 0,
                    // uses black_80.
                    if (model.isAdd() == 1) {
                        binding.txAmount.setTextColor(
                            ColorResolver.resolve(
                                R.color.colorPrimary,
                                binding.txAmount.context
                            )
                        )
                    } else {
                        binding.txAmount.setTextColor(
                            ColorResolver.resolve(
                                R.color.black_80,
                                binding.txAmount.context
                            )
                        )
                    }
                }
            }
        }
    }

    override fun loadData() {
        // The selected type is set before the first load is triggered, so that load uses this
        // tab's index.
        viewModel.setSelectedType(index)
        binding.pageLayout.z1()

    }

    override fun initListener() {
        binding.pageLayout.y1 {
            viewModel.page = 0
            viewModel.loadQuotaOrders()
        }.w1 {
            // Each load-more advances page by 10, so the offsets run 0, 10, 20 and so on. Refresh
            // resets page to 0 before the request goes out.
            viewModel.page += 10
            viewModel.loadQuotaOrders()
        }
    }

    override fun observeData() {
        viewModel.quotaOrders.observe(this) {
            binding.pageLayout.G1()
            when {
                // A page value of 0 marks a refresh, so the list is replaced rather than appended.
                // This only works because refresh sets page to 0 before loading.
                viewModel.page == 0 -> {
                    binding.rvCommonRefreshList.models = it
                    when {
                        // An empty or null first page shows the empty state instead of a blank
                        // list.
                        it.isNullOrEmpty() -> binding.pageLayout.I1()
                        else -> Unit
                    }
                }
                else -> {
                    binding.rvCommonRefreshList.addModels(it)
                    when {
                        // An empty appended page means there is nothing further to load, so the
                        // no-more-data state is set.
                        it.isNullOrEmpty() -> {
                            noMoreData = true
                            binding.pageLayout.a(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun createViewModel(): MemberViewModel = getViewModel()

    companion object {
        fun newInstance(index: Int) =
            QuotaOrderChildFra().apply {
                this.index = index
            }
    }
}
