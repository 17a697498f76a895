/*
 * Pair of callbacks notified when a view is attached or detached.
 */
package ui.widget;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewAttachListener {
    
    void onViewDetached(@NonNull android.view.View view);
    
    void onViewAttached(@NonNull android.view.View view);
}
