/*
 * Five transition kinds: fade, scale, and slide-ins from bottom, left or right.
 */
package layout;

/**
 * 过渡动画类型
 *
 */
public enum TransitionType {
    /**
     * 透明度动画
     */
    ALPHA,
    /**
     * 缩放动画
     */
    SCALE,
    /**
     * 底部滑入
     */
    SLIDE_BOTTOM,
    /**
     * 左侧滑入
     */
    SLIDE_LEFT,
    /**
     * 右侧滑入
     */
    SLIDE_RIGHT;

    /**
     * 获取所有类型
     */
    public static final TransitionType[] getAllTransitions() {
        // A new array each call, in declaration order, so callers may change it freely.
        return new TransitionType[]{ALPHA, SCALE, SLIDE_BOTTOM, SLIDE_LEFT, SLIDE_RIGHT};
    }
}
