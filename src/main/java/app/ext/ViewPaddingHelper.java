/*
 * Applies system-bar insets to a view and registers back-press handlers. setInsetsListener
 * installs a listener that, on each insets dispatch, calls applyInsets to paint a background color
 * and pad the view by the left, right and bottom system-bar insets, with isGestureNavigation
 * deciding whether the bottom padding is dropped. addBackCallback and addAppCompatBackCallback
 * hook a Kotlin Function0 into the activity's OnBackPressedDispatcher through the invokeBackAction
 * bridges, which return Unit.INSTANCE as the Kotlin callback result.
 */
package app.ext;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.example.app_common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewPaddingHelper {
    public static Unit invokeBackAction(Function0<Unit> action, OnBackPressedCallback callback) {
        action.invoke();
        return Unit.INSTANCE;
    }

    public static Unit invokeBackActionCompat(Function0<Unit> action, OnBackPressedCallback callback) {
        action.invoke();
        return Unit.INSTANCE;
    }

    public static WindowInsetsCompat applyInsets(Integer backgroundColorRes, Context context, Integer
        paddingMode, View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // A null color resource falls back to R.color.main_color before being resolved against the
        // context.
        int color = ColorResolverKt.resolveColor(backgroundColorRes != null ? backgroundColorRes : R.color.main_color, context);
        view.setBackgroundColor(color);
        int bottomPadding = systemBars.bottom;
        // Padding mode 0 leaves out the bottom inset while gesture navigation is active
        if (paddingMode != null && paddingMode == 0 && isGestureNavigation(context)) {
            bottomPadding = 0;
        }
        // Top padding is always 0, so the view is not pushed down by the status-bar inset.
        view.setPadding(systemBars.left, 0, systemBars.right, bottomPadding);
        // The insets are returned unconsumed so child views still receive them.
        return insets;
    }

    public static final void setInsetsListener(@NotNull View view, @ColorRes @Nullable Integer backgroundColorRes, @Nullable Integer paddingMode) {
        Context context = view.getContext();
        // The context is captured once from the view; setting a listener replaces any earlier one
        // on the same view.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) ->
            applyInsets(backgroundColorRes, context, paddingMode, v, insets));
    }

    public static void setInsetsListener$default(View view, Integer backgroundColorRes, Integer paddingMode, int defaultsMask, Object ignored) {
        // Bits 2 and 4 of defaultsMask mark omitted color and mode arguments and reset each to
        // null.
        if ((defaultsMask & 2) != 0) {
            backgroundColorRes = null;
        }

        if ((defaultsMask & 4) != 0) {
            paddingMode = null;
        }

        setInsetsListener(view, backgroundColorRes, paddingMode);
    }

    public static final boolean isGestureNavigation(@NotNull Context context) {
        // navigation_mode 2 means gesture navigation
        return Settings.Secure.getInt(context.getContentResolver(), "navigation_mode", 0) == 2;
    }

    public static final void addBackCallback(@NotNull ComponentActivity activity, boolean enabled, @NotNull Function0<Unit> action) {
        // The callback is tied to the activity's lifecycle and intercepts back presses from
        // registration only if enabled is true.
        OnBackPressedDispatcherKt.addCallback(activity.getOnBackPressedDispatcher(), activity, enabled,
                callback -> invokeBackAction(action, callback));
    }

    public static final void addAppCompatBackCallback(@NotNull AppCompatActivity activity, boolean enabled, @NotNull Function0<Unit> action) {
        OnBackPressedDispatcherKt.addCallback(activity.getOnBackPressedDispatcher(), activity, enabled,
                callback -> invokeBackActionCompat(action, callback));
    }
}
