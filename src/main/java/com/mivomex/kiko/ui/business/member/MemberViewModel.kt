package com.mivomex.kiko.ui.business.member

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.g1_2
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.MemberRights
import com.mivomex.kiko.bean.business.member.MemberSKU
import com.mivomex.kiko.bean.business.member.QuotaOrderDetail
import com.mivomex.kiko.bean.business.member.QuotaOrderItem
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.databinding.MemberIndexRightItemBinding
import com.quatevex.jump.basic.ext.applyGradientBackground
import app.ext.load
import app.ext.logE
import app.ext.toColor
import org.json.JSONObject
import w5.X
import yg.r_2

class MemberViewModel(application: Application) : BaseViewModel(application) {

    private val skuList = lazy { MutableLiveData<List<MemberSKU>>() }

    private var selectedSku: MemberSKU? = null

    private var selectedType: Int? = null

    private val quotaOrders = lazy { MutableLiveData<List<QuotaOrderItem>>() }
    fun setSelectedType(type: Int?) {
        selectedType = type
    }

    fun getSelectedType(): Int? {
        return selectedType
    }

    fun setSelectedSku(sku: MemberSKU?) {
        selectedSku = sku
    }

    fun getSelectedSku(): MemberSKU? {
        return selectedSku
    }
    /**
     * optInt and optString give 0 and an empty string when a key is absent. A failure is only
     * logged and the callback never runs.
     */
    fun loadBalance(callback: (Int, String) -> Unit) {
        r_2.f("kiko/energy/balance").x(String::class.java).X(this).e(
            { t: String ->
                val obj = JSONObject(t)
                val balance = obj.optInt("balance")
                val url = obj.optString("url")
                callback.invoke(balance, url)
            },
            { t: Throwable -> "getBalance ${t.message}".logE() }
        )
    }

    fun loadMemberRights(callback: (MemberRights) -> Unit) {
        r_2.f("kiko/member/func").x(MemberRights::class.java)
            .X(this@MemberViewModel).e(
                { t: MemberRights -> callback(t) },
                { t: Throwable -> "getMemberRights ${t.message}".logE() }
            )
    }

    fun loadQuotaOrderDetail(callback: (QuotaOrderDetail) -> Unit) {
        r_2.f("kiko/energy/stat_v2").x(QuotaOrderDetail::class.java)
            .X(this@MemberViewModel).e(
                { t: QuotaOrderDetail -> callback(t) },
                { t: Throwable -> "getOrderDetail ${t.message}".logE() }
            )
    }

    fun getSkuList(): MutableLiveData<List<MemberSKU>> = skuList.value

    fun loadSkus(flag: Int) {
        // flag is sent as the "item" parameter. On failure the LiveData keeps its previous list.
        r_2.f("kiko/sku/list").Y("item", flag).y(MemberSKU::class.java).X(this)
            .e({ list: List<MemberSKU> -> getSkuList().value = list },
                { t: Throwable -> "getSKUs ${t.message}".logE() })
    }

    fun getQuotaOrders(): MutableLiveData<List<QuotaOrderItem>> = quotaOrders.value

    fun loadQuotaOrders() {
        // The page size is fixed at 10, and offset is inherited state, not reset here. Each
        // response replaces the LiveData value instead of appending, so observers must merge pages
        // themselves. A null selectedType is still passed as "type".
        r_2.f("kiko/energy/flow").Y("type", selectedType).Y("offset", offset).Y("limit", 10)
            .y(QuotaOrderItem::class.java).X(this)
            .e({ list: List<QuotaOrderItem> -> getQuotaOrders().value = list },
                { t: Throwable -> "getOrderList ${t.message}".logE() })
    }

    fun bindRightItem(
        context: Context?,
        binding: MemberIndexRightItemBinding?,
        item: MemberRights.RightItem,
        index: Int,
        count: Int,
        isQuota: Boolean? = false,
    ) {
        binding ?: return
        // Any exception while binding is swallowed, which can leave the row partly bound.
        runCatching {
            val singleColor =
                if (index % 2 == 0) com.example.app_common.R.color.main_color else R.color.black_4
            // Only the last row (index == count - 1) gets rounded corners. The array holds x/y
            // radius pairs for top-left, top-right, bottom-right and bottom-left, so only the
            // bottom two corners are rounded, at 12 each. When count is 0 no row matches.
            if (index == count - 1) {
                // 最后一行
                binding.container.applyGradientBackground(
                    singleColor,
                    radius = floatArrayOf(0f, 0f, 0f, 0f, g1_2.b(12f), g1_2.b(12f), g1_2.b(12f), g1_2.b(12f))
                )
            } else {
                binding.container.setBackgroundColor(singleColor.toColor(context))
            }

            binding.name.text = item.name

            // Quota rows hide the member column entirely and show only the normal column.
            if (isQuota == true) {
                binding.memberTag.visibility = View.GONE
                binding.memberIcon.visibility = View.GONE
            } else {
                // 正式会员显示的内容
                when (item.memberStr) {
                    "-1" -> {
                        binding.memberTag.visibility = View.GONE
                        binding.memberIcon.visibility = View.VISIBLE
                        binding.memberIcon.load(
                            R.mipmap.close_member_func
                        )
                    }
                    "0" -> {
                        binding.memberTag.visibility = View.GONE
                        binding.memberIcon.visibility = View.VISIBLE
                        binding.memberIcon.load(
                            R.mipmap.tick_member_func_color
                        )
                    }
                    else -> {
                        binding.memberTag.visibility = View.VISIBLE
                        binding.memberIcon.visibility = View.GONE
                        binding.memberTag.text = item.memberStr
                    }
                }
            }

            // 体验 和普通会员显示的内容
            when (item.normalStr) {
                "-1" -> {
                    binding.normalTag.visibility = View.GONE
                    binding.normalIcon.visibility = View.VISIBLE
                    binding.normalIcon.load(R.mipmap.close_member_func)
                }
                "0" -> {
                    binding.normalTag.visibility = View.GONE
                    binding.normalIcon.visibility = View.VISIBLE
                    binding.normalIcon.load(R.mipmap.tick_member_func)
                }
                else -> {
                    binding.normalTag.visibility = View.VISIBLE
                    binding.normalIcon.visibility = View.GONE
                    binding.normalTag.text = item.normalStr
                }
            }
        }
    }
}
