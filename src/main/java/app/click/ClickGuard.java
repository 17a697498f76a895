/*
 * Holds click-interception settings and the last recorded click as public static fields, read and
 * written through instance getters and setters on the single INSTANCE. Because the fields are
 * static, every accessor and any direct field write act on one class-wide state, so a value set
 * through INSTANCE is seen by all readers. No method here compares times or intervals; the class
 * only stores values for callers to read.
 */
package app.click;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import nullness.NonNull2;

/**
 * @Description: 点击事件拦截 防抖限制
 */
public final class ClickGuard {

    @NonNull2
    public static final ClickGuard INSTANCE = new ClickGuard();
    /**
     * Stays 0 until setLastClickTime stores a value.
     */
    public static long lastClickTime = 0;
    /**
     * Starts at -1, below any valid list index, until setLastClickIndex records one.
     */
    public static int lastClickIndex = -1;
    /**
     * Both intervals start at 500 and are set independently; no ordering between them is enforced.
     */
    public static long minClickInterval = 500;
    public static long clickInterval = 500;
    /**
     * Off by default, so isDebounceEnabled reports false until setDebounceEnabled(true) is called.
     */
    public static boolean debounceEnabled = false;

    /**
     * Only holds the deprecation annotation; the body is intentionally empty.
     */
    @Deprecated(level = DeprecationLevel.ERROR, message = "命名规范", replaceWith = @ReplaceWith(expression = "BRV.debounceClickInterval", imports = {}))
    public static void deprecatedClickInterval() {
    }

    /**
     * 是否开启了快速点击校验
     *
     * @return false为未开启
     */
    public final boolean isDebounceEnabled() {
        return debounceEnabled;
    }

    public final long getMinClickInterval() {
        return minClickInterval;
    }

    public final long getClickInterval() {
        return clickInterval;
    }

    public final int getLastClickIndex() {
        return lastClickIndex;
    }

    public final long getLastClickTime() {
        return lastClickTime;
    }

    public final void setLastClickTime(long time) {
        lastClickTime = time;
    }

    public final void setLastClickIndex(int index) {
        lastClickIndex = index;
    }

    public final void setDebounceEnabled(boolean enabled) {
        debounceEnabled = enabled;
    }

    public final void setMinClickInterval(long interval) {
        minClickInterval = interval;
    }

    public final void setClickInterval(long interval) {
        clickInterval = interval;
    }
}
