/*
 * Shows a six-box PIN field sized to the screen width and raises the soft keyboard once the field
 * is laid out. On submit, the typed text goes to the activity-scoped InviteViewModel's
 * writeOffCode. The success callback opens MainActivity and finishes the host activity.
 */
package com.mivomex.kiko.ui.business.invite

import android.content.Intent
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.mivomex.kiko.databinding.InviteCodeFraBinding
import com.mivomex.kiko.ui.base.BaseVMFragment
import com.mivomex.kiko.ui.main.MainActivity
import com.quatevex.jump.basic.ext.setOnSafeClickListener
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

class InviteCodeFra : BaseVMFragment<InviteViewModel, InviteCodeFraBinding>() {
    override fun loadData() {}

    override fun initListener() {
        binding.ivBack.setOnSafeClickListener {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.btnSubmit.setOnSafeClickListener {
            // The text is passed as typed, with no length check here; only the callback given to
            // writeOffCode leads on to MainActivity.
            viewModel.writeOffCode(binding.pinView.text.toString()) {
                startActivity(Intent(context, MainActivity::class.java))
                activity?.finish()
            }
        }
    }

    override fun initView() {
        // 设置 PIN 框宽度
        binding.pinView.setItemWidth(computeItemWidth())

        // 延迟调起软键盘
        binding.pinView.post {
            KeyboardUtils.showSoftInput(binding.pinView)
        }
    }

    override fun observeData() {}

    /**
     * Splits the screen width, minus 80dp of side margins, evenly over six boxes with no gap; e.g.
     * 1080px wide at density 3 gives (1080 - 240) / 6 = 140px per box.
     */
    fun computeItemWidth(): Int {
        // 字符个数固定为 6
        val columns = 6
        // 左右留白之和
        val parentPadding = SizeUtils.dp2px(80f)
        val available = ScreenUtils.getAppScreenWidth() - parentPadding
        val totalGap = 0
        return (available - totalGap) / columns
    }

    /**
     * Scoped to the host activity, so inside InviteIndexAct this is the same instance that the
     * activity gets from getViewModel.
     */
    override fun createViewModel(): InviteViewModel =
        getActivityViewModel()

    companion object {
        /**
         * 创建 Fragment 实例
         */
        fun create(): InviteCodeFra {
            return InviteCodeFra()
        }
    }
}
