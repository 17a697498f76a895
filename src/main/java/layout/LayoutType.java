/*
 * The three layout kinds: vertical, horizontal and grid.
 */
package layout;

/**
 * 布局类型
 *
 */
public enum LayoutType {
    /**
     * 垂直布局
     */
    VERTICAL,
    /**
     * 水平布局
     */
    HORIZONTAL,
    /**
     * 网格布局
     */
    GRID;

    public static final LayoutType[] getAllLayouts() {
        // A new array each call, in declaration order.
        return new LayoutType[]{VERTICAL, HORIZONTAL, GRID};
    }
}
