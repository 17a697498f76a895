/*
 * Shows SheetA twice through showBottomSheet and once more through addFragmentIfAbsent, then
 * SheetB. It expects the manager to hold exactly one fragment of each class, with SheetA first: a
 * repeat of a class that is already added is skipped, while a new class is still added.
 */
package core

import androidx.fragment.app.FragmentActivity
import app.ext.addFragmentIfAbsent
import app.ext.showBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogLauncherTest : com.mivomex.kiko.AppTest() {
    class SheetA : BottomSheetDialogFragment()
    class SheetB : BottomSheetDialogFragment()

    @Test
    fun aDialogClassIsShownOnceWhileOthersStillShow() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val fm = activity.supportFragmentManager
        fm.showBottomSheet(SheetA())
        fm.showBottomSheet(SheetA())
        SheetA().addFragmentIfAbsent(fm)
        fm.showBottomSheet(SheetB())
        assertEquals(listOf("SheetA", "SheetB"), fm.fragments.map { it.javaClass.simpleName })
    }
}
