package ui.widget;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes a click on only when interval ms have passed since the last one it passed on. */
public final class DebouncedClickListener implements View.OnClickListener {
    private final long interval;
    private final Function1<? super View, Unit> listener;
    private long lastClickTime;

    public DebouncedClickListener(long interval, Function1<? super View, Unit> listener) {
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // The first click always passes. With interval 500, clicks at 1000, 1400 and 1500: 1400 is
        // dropped and 1500 passes, since a dropped click does not move lastClickTime.
        if (lastClickTime != 0 && now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        listener.invoke(v);
    }
}
