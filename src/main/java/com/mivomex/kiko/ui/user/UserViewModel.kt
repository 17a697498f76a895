/*
 * Backs a user profile screen. loadUserInfo and loadStoryList call two HTTP endpoints, switch
 * results to the main thread and publish them through userInfoLiveData and storyListLiveData.
 * Failures go to private error consumers that log, and for user info also show a toast.
 * bindStoryItem fills one grid cell of the story list from a StoryItem, sized from itemWidth.
 * Callers must set userId, and storyType for stories, before loading, because each request reads
 * those fields when it is built.
 */
package com.mivomex.kiko.ui.user

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.rxjava.rxlife.life
import com.mivomex.kiko.R
import com.mivomex.kiko.bean.story.StoryItem
import com.mivomex.kiko.bean.user.UserInfo
import com.mivomex.kiko.databinding.StoryListItemBinding
import com.quatevex.jump.basic.ext.applyGradientBackground
import com.quatevex.jump.basic.ext.setRoundedOutline
import app.ext.clearCompoundDrawables
import app.ext.loadResizedImage
import app.ext.logToFile
import app.ext.setCompoundDrawableLeftSized
import app.ext.showToast
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.param.RxHttp

class UserViewModel(application: Application) : BaseUserInfoViewModel(application) {

    //用户id
    var userId: String? = null

    //故事列表类型
    var storyType: Int = 0

    //用户信息
    val userInfoLiveData by lazy { MutableLiveData<UserInfo>() }
    /**
     * Holds the latest page of stories; each successful load replaces the whole list rather than
     * appending to it.
     */
    val storyListLiveData by lazy { MutableLiveData<List<StoryItem>>() }

    /**
     * Two columns share the screen width minus 60dp of margins and gaps. For example, a 1080px
     * screen at density 3 gives (1080 - 180) / 2 = 450px, and integer division drops any odd
     * pixel. The value is computed once, when the view model is created.
     */
    val itemWidth = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f)) / 2)

    // 加载用户信息
    @OptIn(ExperimentalStdlibApi::class)
    fun loadUserInfo() {
        launch {
            // The response is parsed as UserInfo through its reflected Java type, and
            // UserInfoConsumer writes it to userInfoLiveData on the main thread.
            RxHttp
                .get("kiko/user/userinfo")
                .add("id", userId)
                .toObservableResponse<UserInfo>(typeOf<UserInfo>().javaType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UserInfoConsumer(this@UserViewModel), UserInfoErrorConsumer)
        }
    }

    // 加载故事列表
    fun loadStoryList() {
        // Requests a page of 10 stories starting at offset. life(this) ties the subscription to
        // this object through rxlife. Errors are only logged, so storyListLiveData keeps its old
        // value.
        RxHttp
            .get("kiko/story/listByUser")
            .add("type", storyType)
            .add("userId", userId)
            .add("offset", offset)
            .add("limit", "10")
            .toObservableResponseList(StoryItem::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(Consumer { storyListLiveData.value = it }, StoryListErrorConsumer)
    }

    /**
     * Returns at once for a null binding. Any exception is caught and logged so one bad item
     * cannot crash the list. The root's layout params must be GridLayoutManager.LayoutParams;
     * otherwise the cast throws and the rest of the cell stays unbound.
     */
    fun bindStoryItem(binding: StoryListItemBinding?, item: StoryItem, showState: Boolean? = false) {
        binding ?: return
        try {
            binding?.root?.layoutParams = (binding.root.layoutParams as GridLayoutManager.LayoutParams).apply {
                this.width = itemWidth
                // Keeps a fixed 1.33 aspect ratio: with itemWidth 450 the cell is (450 *
                // 1.33).toInt() = 598px tall.
                this.height = (itemWidth * 1.33f).toInt()
            }
            binding?.ivBG?.setRoundedOutline(8f)
            binding?.tvName?.text = item.storyTitle
            // The brief shows only when the description is non-null and non-empty; otherwise the
            // view is hidden so a recycled cell doesn't keep old text.
            item.storyDes.takeIf { it.isNullOrEmpty().not() }?.let {
                binding?.tvBrief?.text = item.storyDes
                binding?.tvBrief?.visibility = View.VISIBLE
            } ?: let {
                binding?.tvBrief?.visibility = View.GONE
            }
            binding?.tvCount?.text = item.getChatNumberStr()
            binding?.ivBG?.loadResizedImage(
                item.storyImg,
            )
            // The tag follows the same rule, getting a rounded translucent black background when
            // shown.
            item.tag?.takeIf { it.isNullOrEmpty().not() }?.let {
                binding?.tvTag?.applyGradientBackground(
                    colors = R.color.black_80,
                    radius = 100f,
                )
                binding?.tvTag?.visibility = View.VISIBLE
                binding?.tvTag?.text = item.tag
            } ?: let {
                binding?.tvTag?.visibility = View.GONE
            }
            // A null showState counts as false. When it is true, status 9 shows the pending icon
            // and label, status 2 shows the private ones, and every other status hides the mask
            // and label.
            if (showState == true) {
                when (item.status) {
                    2, 9 -> {
                        binding?.vMaskTop?.visibility = View.VISIBLE
                        binding?.tvStatus?.visibility = View.VISIBLE
                        when (item.status) {
                            // 故事状态 9:审核中
                            9 -> {
                                binding?.tvStatus?.setCompoundDrawableLeftSized(
                                    R.mipmap.story_status_pending,
                                    25,
                                    30
                                )
                                binding?.tvStatus?.text = "审核中"
                            }
                            // 故事状态 2:私密
                            2 -> {
                                binding?.tvStatus?.setCompoundDrawableLeftSized(
                                    R.mipmap.story_status_private,
                                    25,
                                    30
                                )
                                binding?.tvStatus?.text = "私密"
                            }

                            else -> {
                                binding?.tvStatus?.clearCompoundDrawables()
                                binding?.tvStatus?.text = ""
                            }
                        }
                    }

                    else -> {
                        binding?.vMaskTop?.visibility = View.GONE
                        binding?.tvStatus?.visibility = View.GONE
                    }
                }
            } else {
                binding?.vMaskTop?.visibility = View.GONE
                binding?.tvStatus?.visibility = View.GONE

            }
        } catch (e: Throwable) {
            "bindStoryItem$e".logToFile()
        }
    }

    /**
     * Keeps a reference to the view model so the result can be written into its LiveData.
     */
    private class UserInfoConsumer(val model: UserViewModel) : Consumer<UserInfo> {
        override fun accept(userInfo: UserInfo) {
            model.userInfoLiveData.value = userInfo
        }
    }

    /**
     * Failure shows a toast and logs; userInfoLiveData keeps its previous value.
     */
    private object UserInfoErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            "用户信息获取错误".showToast()
            "getUserInfo error:$error".logToFile()
        }
    }

    /**
     * Story list failures are only logged, with no toast shown to the user.
     */
    private object StoryListErrorConsumer : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            "getStoryList$error".logToFile()
        }
    }
}
