// Stand-in for BRV (com.github.liangjingkanji:BRV, not served): the divider orientations.
package com.drake.brv.annotaion

enum class DividerOrientation {
    /** Lines between the rows of a vertical list. */
    HORIZONTAL,
    /** Lines between the columns of a horizontal list. */
    VERTICAL,
    /** Spacing between the cells of a grid. */
    GRID
}
