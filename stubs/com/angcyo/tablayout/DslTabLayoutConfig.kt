// Stand-in for DslTabLayout (com.github.angcyo.DslTablayout, not served): the selection callbacks of a tab
// layout.
package com.angcyo.tablayout

import android.view.View

class DslTabLayoutConfig {
    /** (previously selected view, selected views, reselect, fromUser) */
    var onSelectViewChange: (fromView: View?, selectViewList: List<View>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    /** (previously selected index, selected indexes, reselect, fromUser) */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}
