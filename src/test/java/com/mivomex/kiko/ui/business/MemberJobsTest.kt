/*
 * Tests the member center and the member purchase flow. The center test reads the rights lists and
 * the renew button. The purchase test picks the second SKU and pays in the checkout dialog. The
 * backend marks the order paid, and the test checks that the app reloads the member info once the
 * screen resumes.
 */
package com.mivomex.kiko.ui.business

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.mivomex.kiko.AppTest
import com.mivomex.kiko.settle
import com.mivomex.kiko.databinding.MemberIndexRightItemBinding
import com.mivomex.kiko.ui.business.member.MemberCenterAct
import com.mivomex.kiko.ui.business.member.buy.MemberBuyAct
import com.mivomex.kiko.ui.business.member.buy.OrderCheckoutDialog
import com.mivomex.kiko.ui.main.GlobalViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** Member center and member buy (the upsell dialog is opened from settings, SettingTest). */
class MemberJobsTest : AppTest() {

    /**
     * Lays the list out and binds row i as a rights row. The !! fails if that row has no view
     * holder after layout.
     */
    private fun row(rv: RecyclerView, i: Int) = MemberIndexRightItemBinding.bind(rv.settle().findViewHolderForAdapterPosition(i)!!.itemView)

    @Test
    fun memberCenterShowsTheRightsAndRenews() {
        signIn("13900001221")
        val act = launch(MemberCenterAct::class.java).get()
        // The rights arrive from the backend, so the test waits until the first list holds its 2
        // rows.
        waitUntil { act.binding.rvRight1.adapter?.itemCount == 2 }
        assertEquals("会员权益以实际为准", act.binding.tvTips.text.toString())
        // The first right shows the member limit of 200 beside the normal limit of 50.
        row(act.binding.rvRight1, 0).run {
            assertEquals("每日对话次数", tvName.text.toString())
            assertEquals("200", tvMember.text.toString())
            assertEquals("50", tvNormal.text.toString())
        }
        assertEquals(View.VISIBLE, act.binding.llRight2.visibility)
        // The second rights block is shown, and its first row shows the normal column's icon.
        assertEquals(View.VISIBLE, row(act.binding.rvRight2, 0).ivNormal.visibility)

        act.binding.tvSubmit.performClick()
        assertEquals(MemberBuyAct::class.java.name, nextStarted().component?.className)
    }

    @Test
    fun memberBuyChecksOutTheChosenSku() {
        signIn("13900001222")
        val ctl = launch(MemberBuyAct::class.java)
        val act = ctl.get()
        waitUntil { act.binding.rvSKU.adapter?.itemCount == 2 }
        // Row 1 is scrolled into view and laid out again so that its view holder exists before it
        // is clicked.
        act.binding.rvSKU.run { settle(); scrollToPosition(1); settle() }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        act.binding.tvSubmit.performClick()
        waitUntil { act.supportFragmentManager.fragments.any { it is OrderCheckoutDialog && it.isResumed } }
        val dialog = act.supportFragmentManager.fragments.filterIsInstance<OrderCheckoutDialog>().single()
        assertEquals("开通会员", dialog.binding.tvTitle.text.toString())
        assertEquals("年度会员", dialog.binding.tvProductName.text.toString())
        // The dialog reflects the chosen SKU, the yearly one, with its price and period.
        assertEquals("¥120/年", dialog.binding.tvPayAmount.text.toString())
        // paid: the member info is loaded again, the app now treats the user as a member
        dialog.binding.chooseXieyi.isChecked = true
        dialog.binding.btnConfirmPay.performClick()
        // The dialog's view model holds the created order id once a payment is pending.
        waitUntil { dialog.viewModel.pendingPayment }
        // Marks the order paid on the backend, as a completed payment would.
        Backend.markPaid(dialog.viewModel.orderId!!)
        // Pausing and resuming stands for returning from payment, which is when the member info is
        // loaded again.
        ctl.pause().resume()
        // A yearly SKU gives 365 open days once the member info reloads.
        waitUntil { GlobalViewModel.instance.memberInfo.value?.openDays == "365" }
    }
}
