/*
 * Keyed value that also exposes a non-null title and subtitle.
 */
package model.scope;

import androidx.annotation.NonNull;

/**
 * 带有标题和副标题的键。
 */
public interface LabeledKeyed extends Keyed {
    @NonNull
    String getTitle();
    @NonNull
    String getSubtitle();
}
