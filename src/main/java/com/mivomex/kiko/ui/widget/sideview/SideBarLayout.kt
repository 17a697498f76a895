package com.mivomex.kiko.ui.widget.sideview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.mivomex.kiko.R
import com.mivomex.kiko.databinding.SidebarLayoutBinding

/**
 * The letter index beside a list: a [SideBarSortView] column and, while a letter is touched, a tip showing
 * that letter. Styled by the SideBarView attributes; [onLetterSelected] hears each touched letter.
 */
class SideBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SidebarLayoutBinding.inflate(android.view.LayoutInflater.from(context), this, true)

    /** Called with the letter under the finger, on every touch move. */
    var onLetterSelected: ((String) -> Unit)? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SideBarView)
        // The default sizes are in sp and are turned into pixels with the scaled density.
        val density = resources.displayMetrics.scaledDensity
        binding.sortView.setTextColor(a.getColor(R.styleable.SideBarView_sidebarUnSelectTextColor, Color.GRAY))
        binding.sortView.setTextColorChoose(a.getColor(R.styleable.SideBarView_sidebarSelectTextColor, Color.BLACK))
        binding.sortView.setTextSize(a.getDimension(R.styleable.SideBarView_sidebarUnSelectTextSize, 12 * density))
        binding.sortView.setTextSizeChoose(a.getDimension(R.styleable.SideBarView_sidebarSelectTextSize, 12 * density))
        binding.tvTips.setTextColor(a.getColor(R.styleable.SideBarView_sidebarWordTextColor, Color.WHITE))
        // getDimension returns pixels, but textSize takes sp. With the default this gives 24 *
        // density / density = 24 sp.
        binding.tvTips.textSize = a.getDimension(R.styleable.SideBarView_sidebarWordTextSize, 24 * density) / density
        // Without the attribute, the layout's own tip image stays.
        a.getDrawable(R.styleable.SideBarView_sidebarWordBackground)?.let { binding.ivTips.setImageDrawable(it) }
        a.recycle()
        // The tip is hidden until a letter is touched.
        showTips(false)
        binding.sortView.setIndexChangedListener(object : SideBarSortView.OnIndexChangedListener {
            override fun onLetterChanged(letter: String) {
                binding.tvTips.text = letter
                showTips(true)
                // The tip shows even when no listener is set.
                onLetterSelected?.invoke(letter)
            }

            override fun onTouchReleased() {
                showTips(false)
            }
        })
    }

    /** Highlights [letter] without notifying, e.g. to follow the list's scrolling. */
    fun selectLetter(letter: String) {
        binding.sortView.selectLetter(letter)
    }

    private fun showTips(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.ivTips.visibility = visibility
        binding.tvTips.visibility = visibility
    }
}
