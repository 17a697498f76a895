/*
 * Holds the state and network loads behind the membership screens. The SKU list and the quota
 * orders live in LiveData that is created lazily. The chosen SKU and order type are plain fields
 * that the caller sets. Each load sends an RxHttp GET tied to this view model's lifecycle through
 * life(this) and hands the result to a LiveData or a callback. On failure it only writes the
 * message to the log file, so callers get no error signal. showRights sets up two RecyclerViews to
 * draw rows through bindRightItem and fills them from loadMemberRights. loadQuotaOrders reads
 * selectedType, so setSelectedType has to be called before it.
 */
package com.mivomex.kiko.ui.business.member

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SizeUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.business.member.MemberRights
import com.mivomex.kiko.bean.business.member.MemberSKU
import com.mivomex.kiko.bean.business.member.QuotaOrderDetail
import com.mivomex.kiko.bean.business.member.QuotaOrderItem
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.databinding.MemberIndexRightItemBinding
import com.quatevex.jump.basic.ext.applyGradientBackground
import app.ext.loadResizedImage
import app.ext.logToFile
import app.ext.resolveColor
import com.rxjava.rxlife.life
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp

class MemberViewModel(application: Application) : BaseViewModel(application) {

    /**
     * lazy creates the LiveData on the first getSkuList call; quotaOrders below follows the same
     * rule.
     */
    private val skuList = lazy { MutableLiveData<List<MemberSKU>>() }

    private var selectedSku: MemberSKU? = null

    /**
     * Sent as the type query parameter by loadQuotaOrders and not used anywhere else here.
     */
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
    fun loadBalance(callback: (Int, String) -> Unit) {
        RxHttp.get("kiko/energy/balance").toObservableResponse(String::class.java).life(this).subscribe(
            { body: String ->
                val json = JSONObject(body)
                // optInt and optString return defaults instead of throwing when a key is missing
                // from the response.
                val balance = json.optInt("balance")
                val url = json.optString("url")
                callback.invoke(balance, url)
            },
            { t: Throwable -> "getBalance ${t.message}".logToFile() }
        )
    }

    fun loadMemberRights(callback: (MemberRights) -> Unit) {
        RxHttp.get("kiko/member/func").toObservableResponse(MemberRights::class.java)
            .life(this@MemberViewModel).subscribe(
                { t: MemberRights -> callback(t) },
                { t: Throwable -> "getMemberRights ${t.message}".logToFile() }
            )
    }

    /**
     * The member screens' rights: both lists set up with rows that bindRightItem fills, then loaded
     * from kiko/member/func. The coming block shows only when the server lists rights still to come.
     */
    fun showRights(current: RecyclerView, coming: RecyclerView, tips: TextView, vararg comingBlock: View) {
        // Both lists share one item type and one binder; scrolling is turned off so they move with
        // the page that holds them.
        for (rv in listOf(current, coming)) rv.linear(scrollEnabled = false).setup {
            addType<MemberRights.RightItem>(R.layout.member_index_right_item)
            onBind {
                // bindRightItem returns at once if the row has no binding. It uses modelPosition
                // and itemCount to pick the alternating colour and to round the last row.
                bindRightItem(context, getBindingOrNull<MemberIndexRightItemBinding>(), getModel(), modelPosition, itemCount)
            }
        }
        loadMemberRights { rights ->
            current.models = rights.current
            tips.text = rights.tips
            val hasComing = !rights.coming.isNullOrEmpty()
            // If coming is null or empty, every view in comingBlock is set to GONE; otherwise they
            // are all shown.
            for (v in comingBlock) v.visibility = if (hasComing) View.VISIBLE else View.GONE
            coming.models = rights.coming
        }
    }

    fun loadQuotaOrderDetail(callback: (QuotaOrderDetail) -> Unit) {
        RxHttp.get("kiko/energy/stat_v2").toObservableResponse(QuotaOrderDetail::class.java)
            .life(this@MemberViewModel).subscribe(
                { t: QuotaOrderDetail -> callback(t) },
                { t: Throwable -> "getOrderDetail ${t.message}".logToFile() }
            )
    }

    fun getSkuList(): MutableLiveData<List<MemberSKU>> = skuList.value

    fun loadSkus(flag: Int) {
        // flag is sent as the item query parameter, and each result replaces the whole SKU list.
        RxHttp.get("kiko/sku/list").add("item", flag).toObservableResponseList(MemberSKU::class.java).life(this)
            .subscribe({ list: List<MemberSKU> -> getSkuList().value = list },
                { t: Throwable -> "getSKUs ${t.message}".logToFile() })
    }

    fun getQuotaOrders(): MutableLiveData<List<QuotaOrderItem>> = quotaOrders.value

    fun loadQuotaOrders() {
        // This fetches a page of up to 10 starting at offset. The list replaces the LiveData value
        // instead of being appended, so observers see only the latest page.
        RxHttp.get("kiko/energy/flow").add("type", selectedType).add("offset", offset).add("limit", 10)
            .toObservableResponseList(QuotaOrderItem::class.java).life(this)
            .subscribe({ list: List<QuotaOrderItem> -> getQuotaOrders().value = list },
                { t: Throwable -> "getOrderList ${t.message}".logToFile() })
    }

    /**
     * Fills one rights row: its background stripe, its name, the member column and the normal
     * column. The member column is hidden when isQuota is true. A null or false isQuota shows it.
     */
    fun bindRightItem(
        context: Context?,
        binding: MemberIndexRightItemBinding?,
        item: MemberRights.RightItem,
        index: Int,
        count: Int,
        isQuota: Boolean? = false,
    ) {
        binding ?: return
        // Any exception thrown while binding is caught and the result thrown away, so the row can
        // be left partly bound instead of crashing the list.
        runCatching {
            val singleColor =
                if (index % 2 == 0) com.example.app_common.R.color.main_color else R.color.black_4
            // Only the last row (index 4 when count is 5) gets rounded corners. Its first four
            // radius values are 0 and its last four are 12dp, while every other row gets a flat
            // colour.
            if (index == count - 1) {
                // 最后一行
                binding.llRightItem.applyGradientBackground(
                    singleColor,
                    radii = floatArrayOf(0f, 0f, 0f, 0f, SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat(), SizeUtils.dp2px(12f).toFloat())
                )
            } else {
                binding.llRightItem.setBackgroundColor(singleColor.resolveColor(context))
            }

            binding.tvName.text = item.name

            if (isQuota == true) {
                binding.tvMember.visibility = View.GONE
                binding.ivMember.visibility = View.GONE
            } else {
                // 正式会员显示的内容
                when (item.memberStr) {
                    "-1" -> {
                        binding.tvMember.visibility = View.GONE
                        binding.ivMember.visibility = View.VISIBLE
                        binding.ivMember.loadResizedImage(
                            R.mipmap.close_member_func
                        )
                    }
                    "0" -> {
                        binding.tvMember.visibility = View.GONE
                        binding.ivMember.visibility = View.VISIBLE
                        binding.ivMember.loadResizedImage(
                            R.mipmap.tick_member_func_color
                        )
                    }
                    else -> {
                        binding.tvMember.visibility = View.VISIBLE
                        binding.ivMember.visibility = View.GONE
                        binding.tvMember.text = item.memberStr
                    }
                }
            }

            // 体验 和普通会员显示的内容
            when (item.normalStr) {
                "-1" -> {
                    binding.tvNormal.visibility = View.GONE
                    binding.ivNormal.visibility = View.VISIBLE
                    binding.ivNormal.loadResizedImage(R.mipmap.close_member_func)
                }
                "0" -> {
                    binding.tvNormal.visibility = View.GONE
                    binding.ivNormal.visibility = View.VISIBLE
                    binding.ivNormal.loadResizedImage(R.mipmap.tick_member_func)
                }
                else -> {
                    binding.tvNormal.visibility = View.VISIBLE
                    binding.ivNormal.visibility = View.GONE
                    binding.tvNormal.text = item.normalStr
                }
            }
        }
    }
}
