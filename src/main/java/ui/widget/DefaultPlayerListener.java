package ui.widget;

import android.annotation.SuppressLint;

import annotations.NonNull;
import annotations.Nullable;

import indicator.FooterIndicator;
import indicator.HeaderIndicator;
import indicator.IndicatorHost;

import listener.IndicatorListener;

import state.IndicatorState;

/**
 * Every callback is empty, so a subclass overrides only the events it needs.
 */
public class DefaultPlayerListener implements IndicatorListener {
    @Override
    public void onHeaderTriggered(@NonNull IndicatorHost host) {
    }

    @Override
    public void onHeaderReleased(@Nullable HeaderIndicator header, int extent, int maxExtent) {
    }

    @Override
    public void onHeaderStarted(@Nullable HeaderIndicator header, int extent, int maxExtent) {
    }

    @Override
    public void onFooterTriggered(@NonNull IndicatorHost host) {
    }

    /**
     * Empty even when the state changes; a subclass wanting state transitions must override this.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onStateChanged(@NonNull IndicatorHost host, @NonNull IndicatorState oldState, @NonNull IndicatorState newState) {
    }

    @Override
    public void onFooterFinished(@Nullable FooterIndicator footer, boolean success) {
    }

    @Override
    public void onHeaderFinished(@Nullable HeaderIndicator header, boolean success) {
    }

    /**
     * percent, offset and extent are ignored here; header may be null.
     */
    @Override
    public void onHeaderMoving(@Nullable HeaderIndicator header, boolean dragging, float percent, int offset, int extent, int maxExtent) {
    }

    @Override
    public void onFooterReleased(@Nullable FooterIndicator footer, int extent, int maxExtent) {
    }

    @Override
    public void onFooterStarted(@Nullable FooterIndicator footer, int extent, int maxExtent) {
    }

    /**
     * Same no-op as onHeaderMoving, for the footer; footer may be null.
     */
    @Override
    public void onFooterMoving(@Nullable FooterIndicator footer, boolean dragging, float percent, int offset, int extent, int maxExtent) {
    }
}
