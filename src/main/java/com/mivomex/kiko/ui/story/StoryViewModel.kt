/*
 * Fetches story data with RxHttp and publishes it through LiveData for the story screens. It also
 * binds grid cells and builds tab labels. Each request is tied to this ViewModel through
 * life(this). On error the request is only logged, and its LiveData keeps the value it had before.
 * loadStoryList pages by the offset and a fixed limit of 10, and the fragment changes the offset
 * before each call. bindStoryItem sizes every cell from itemWidth, giving two equal columns with a
 * height of about 4:3 of the width.
 */
package com.mivomex.kiko.ui.story

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.CommonItem
import com.mivomex.kiko.bean.story.StoryItem
import com.mivomex.kiko.config.base.BaseViewModel
import com.mivomex.kiko.databinding.StoryListItemBinding
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setRoundedOutline
import app.ext.loadResizedImage
import app.ext.logToFile
import app.ext.resolveColor
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp

class StoryViewModel(app: Application) : BaseViewModel(app) {
    /**
     * Each LiveData is created lazily on first access.
     */
    val storyItemLiveData: MutableLiveData<StoryItem> by lazy { MutableLiveData<StoryItem>() }

    val commonListLiveData: MutableLiveData<List<CommonItem>> by lazy { MutableLiveData<List<CommonItem>>() }

    val storyListLiveData: MutableLiveData<List<StoryItem>> by lazy { MutableLiveData<List<StoryItem>>() }

    // Two columns: screen width minus 60dp of paddings and spacing
    val itemWidth: Int = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)) / 2

    fun loadCommonConfig() {
        // On success the whole config list replaces the previous value.
        RxHttp.get("kiko/story/conf").toObservableResponseList(CommonItem::class.java).life(this).subscribe({
            commonListLiveData.value = it
        }, {
            "getStoryList$it".logToFile()
        })
    }

    fun bindStoryItem(vb: StoryListItemBinding?, item: StoryItem) {
        // Without a binding there is nothing to fill.
        vb ?: return
        // Any failure below is logged, which can leave a recycled cell partly bound.
        runCatching {
            val itemView = vb.root
            // The cast assumes the cell sits in a GridLayoutManager. Any other parent throws, and
            // the runCatching above catches it.
            val layoutParams = itemView.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.width = itemWidth
            // For example, an itemWidth of 450 gives 450 × 1.33 = 598.5, which truncates to a
            // height of 598.
            layoutParams.height = (itemWidth * 1.33f).toInt()
            itemView.layoutParams = layoutParams
            vb.ivBG.setRoundedOutline(8f)
            vb.tvName.text = item.storyTitle
            // The brief is shown only when it is non-empty, and is otherwise set to GONE. Both
            // branches set the visibility, so a recycled cell never keeps its earlier state.
            item.storyDes.takeIf { !it.isNullOrEmpty() }?.let {
                vb.tvBrief.text = item.storyDes
                vb.tvBrief.visibility = View.VISIBLE
            } ?: run { vb.tvBrief.visibility = View.GONE }

            vb.tvCount.text = item.getChatNumberStr()

            vb.ivBG.loadResizedImage(item.storyImg)

            // The tag follows the same show-or-hide pattern as the brief.
            item.tag.takeIf { !it.isNullOrEmpty() }?.let {
                vb.tvTag.applyGradientBackground(
                    colors = com.mivomex.kiko.R.color.white_80_no,
                    radius = 100f
                )
                vb.tvTag.visibility = View.VISIBLE
                vb.tvTag.text = item.tag
            } ?: run { vb.tvTag.visibility = View.GONE }
        }.onFailure {
            "bindStoryItem$it".logToFile()
        }
    }


    /**
     * Builds a bold tab label. It is 32dp tall, wraps its text with a minimum width of 70dp, and
     * has an 8dp gap on its right.
     */
    fun createTabView(context: Context?, title: String?): TextView {
        return TextView(context).apply {
            id = R.id.tvStoryTab
            text = title
            textSize = 13f
            // The color resource is turned into a color value before it is applied.
            setTextColor(R.color.black_60.resolveColor(context))
            gravity = Gravity.CENTER
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            layoutParams = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度：初始为包裹内容
                SizeUtils.dp2px(32f)
            ).apply {
                setMargins(0, 0, SizeUtils.dp2px(8f), 0)  // 标签间距
            }
            setMinWidth(SizeUtils.dp2px(70f))
            setPadding(SizeUtils.dp2px(9f), 0, SizeUtils.dp2px(9f), 0)
            setBackgroundResource(R.drawable.story_sort_tab_indicator_round_bg)
        }
    }

    fun loadRecentlyStory() {
        // On success the single most recent story replaces storyItemLiveData.
        RxHttp.get("kiko/story/recently/one").toObservableResponse(StoryItem::class.java).life(this).subscribe({
            storyItemLiveData.value = it
        }, {
            "getStoryList$it".logToFile()
        })
    }

    fun loadStoryList(type: String?) {
        // A null type is sent as "0". The offset is read at call time, so the caller sets it
        // first, and the limit of 10 matches the fragment's step of 10.
        RxHttp.get("kiko/story/list")
                .add("type", type ?: "0")
                .add("offset", offset)
                .add("limit", 10)
                .toObservableResponseList(StoryItem::class.java).life(this)
            .subscribe({ items ->
            storyListLiveData.value = items
            "result size :${items.size}".logToFile()
        }, {
            "getStoryList$it".logToFile()
        })
    }

}
