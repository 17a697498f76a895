// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served). The app sets no design size (no
// design_width_in_dp meta-data in its manifest), so the density is left as the system gives it.
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {
    @JvmStatic
    fun autoConvertDensityOfGlobal(resources: Resources) {
    }
}
