/*
 * Sets a view's click listener to a DebouncedClickListener built from an interval and a Kotlin
 * function. The five-argument overload substitutes 500L as the interval when mask bit 1 is set and
 * ignores marker.
 */
package ui.widget;

import android.view.View;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 防抖点击扩展
 */
public final class ViewClickKt {
    public static final void setClickListenerDebounced(@NonNull android.view.View view, long interval, @NonNull Function1<? super android.view.View, Unit> listener) {
        // The getClass() calls throw NullPointerException at once if view or listener is null.
        view.getClass();
        listener.getClass();
        view.setOnClickListener(new DebouncedClickListener(interval, listener));
    }

    public static void setClickListenerDebounced(android.view.View view, long interval, Function1 listener, int mask, Object marker) {
        if ((mask & 1) != 0) {
            interval = 500L;
        }
        setClickListenerDebounced(view, interval, listener);
    }
}
