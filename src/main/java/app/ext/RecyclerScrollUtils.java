/*
 * Smooth-scrolls a RecyclerView to an adapter position, either at once or from a task posted to a
 * Handler on the main looper.
 */
package app.ext;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecyclerScrollUtils {
    public static void scrollToPosition(RecyclerView recyclerView,
                                        int position) {
        recyclerView.smoothScrollToPosition(position);
    }

    /**
     * Posts the scroll to the main looper after a fixed 100 ms, so it runs on the UI thread
     * whichever thread calls this; a new Handler is made per call and earlier posts are not
     * cancelled.
     */
    public static final void scrollToPositionDelayed(@NotNull RecyclerView recyclerView,
                                                     int position,
                                                     @Nullable Integer delaySecond) {
        // RecyclerView列表滚动到指定位置延迟
        new Handler(Looper.getMainLooper())
                .postDelayed(()-> RecyclerScrollUtils.
                                scrollToPosition(recyclerView,
                                        position),
                        100L);
    }

    /**
     * Bit value 2 of defaultsMask marks an omitted delay and sets it to 0 before delegating.
     */
    public static void scrollToPositionDelayed$default(RecyclerView recyclerView,
                                                       int position,
                                                       Integer delaySecond,
                                                       int defaultsMask,
                                                       Object ignored) {
        if ((defaultsMask & 2) != 0) {
            delaySecond = 0;
        }

        scrollToPositionDelayed(recyclerView, position, delaySecond);
    }
}
