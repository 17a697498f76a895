/*
 * No-op implementation of the SmartRefreshLayout OnMultiListener. Every callback has an empty
 * body: refresh, load-more, state changes, and header and footer moving, release, animation start
 * and finish. A subclass can override only the callbacks it needs, and the rest are silently
 * ignored.
 */
package ui.widget;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public class DefaultPlayerListener implements OnMultiListener {
    @Override
    public void onRefresh(@NonNull RefreshLayout host) {
    }

    @Override
    public void onHeaderReleased(@Nullable RefreshHeader header, int extent, int maxExtent) {
    }

    @Override
    public void onHeaderStartAnimator(@Nullable RefreshHeader header, int extent, int maxExtent) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout host) {
    }

    /**
     * The RestrictedApi lint warning is suppressed only on this method. Java method annotations
     * are not inherited, so an override in a subclass does not carry this suppression.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull RefreshLayout host, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @Override
    public void onFooterFinish(@Nullable RefreshFooter footer, boolean success) {
    }

    @Override
    public void onHeaderFinish(@Nullable RefreshHeader header, boolean success) {
    }

    @Override
    public void onHeaderMoving(@Nullable RefreshHeader header, boolean dragging, float percent, int offset, int extent, int maxExtent) {
    }

    @Override
    public void onFooterReleased(@Nullable RefreshFooter footer, int extent, int maxExtent) {
    }

    @Override
    public void onFooterStartAnimator(@Nullable RefreshFooter footer, int extent, int maxExtent) {
    }

    @Override
    public void onFooterMoving(@Nullable RefreshFooter footer, boolean dragging, float percent, int offset, int extent, int maxExtent) {
    }
}
