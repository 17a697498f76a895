/*
 * Full-screen pager that shows the image URLs passed in the launching intent, opens at a given
 * index and shows a "current / total" counter. The intent extras drive all of the setup. A missing
 * or empty URL list closes the screen at once. A transition name turns on a postponed
 * shared-element enter transition. A flag lets a single tap on a page act like back.
 */
package com.quatevex.jump.basic.utils.imagevierer

import android.os.Bundle
import android.transition.Fade
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.viewpager2.widget.ViewPager2
import app.ext.ViewPaddingHelper
import com.example.app_common.R
import java.util.Locale

class ImageViewerActivity : AppCompatActivity() {
    lateinit var viewPager: ViewPager2
    lateinit var tvIndicator: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_viewer_act)

        // The status and navigation bar backgrounds are left out of the exit fade, so they are not
        // animated with the content.
        val fade = Fade()
        fade.excludeTarget(android.R.id.statusBarBackground, true)
        fade.excludeTarget(android.R.id.navigationBarBackground, true)
        window.exitTransition = fade

        viewPager = requireViewById(R.id.view_pager)
        tvIndicator = requireViewById(R.id.tv_indicator)
        ViewPaddingHelper.addAppCompatBackCallback(this, true) {
            finish()
        }
        val imageUrls = intent.getStringArrayListExtra(ImageViewerActivity.EXTRA_IMAGE_URLS)
        val startPosition = intent.getIntExtra(ImageViewerActivity.EXTRA_START_POSITION, 0)
        val transitionName = intent.getStringExtra(ImageViewerActivity.EXTRA_TRANSITION_NAME)
        val enableSingleTapToDismiss =
            intent.getBooleanExtra(ImageViewerActivity.EXTRA_SINGLE_TAP_TO_DISMISS_ENABLED, true)

        // The return stops the rest of setup, which needs a non-empty list to build pages and the
        // counter.
        if (imageUrls.isNullOrEmpty()) {
            finish()
            return
        }

        // 配置共享元素过渡
        if (transitionName != null) {
            // This postponement is paired with the pre-draw listener below, which is the only
            // place it is resumed.
            postponeEnterTransition() // 延迟过渡，直到 ViewPager 首次绘制
        }

        // 初始化适配器
        val adapter = ImageViewerAdapter(imageUrls, startPosition, transitionName)
        if (enableSingleTapToDismiss) {
            // The listener is set before the adapter is attached because each page copies it when
            // bound. A tap goes through the back dispatcher rather than calling finish() directly.
            adapter.tapListener = {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        viewPager.adapter = adapter

        // 设置初始页
        viewPager.offscreenPageLimit = 1
        // Passing false skips smooth scrolling, so the pager opens directly on the start page.
        viewPager.setCurrentItem(startPosition, false)

        // 首次绘制前解除过渡延迟
        if (transitionName != null) {
            // This runs once, just before the pager's first draw. Without it, the postponed enter
            // transition would never start.
            OneShotPreDrawListener.add(viewPager) {
                startPostponedEnterTransition()
            }
        }

        // 更新指示器
        val total = imageUrls.size
        // Converts the zero-based position to one-based. For example, startPosition 2 with 5 URLs
        // shows "3 / 5".
        fun updateIndicator(position: Int) {
            tvIndicator.text = String.format(Locale.getDefault(), "%d / %d", position + 1, total)
        }
        updateIndicator(startPosition)
        // This keeps the counter in step with swipes, because the call above only covers the
        // opening page.
        viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateIndicator(position)
            }
        })
    }

    companion object {
        /**
         * These keys must match what the launching code puts in the intent.
         */
        const val EXTRA_IMAGE_URLS = "extra_image_urls"
        const val EXTRA_START_POSITION = "extra_start_position"
        const val EXTRA_TRANSITION_NAME = "extra_transition_name"
        const val EXTRA_SINGLE_TAP_TO_DISMISS_ENABLED = "extra_single_tap_to_dismiss_enabled"
    }
}
