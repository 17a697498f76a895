package model.scope;

import androidx.annotation.NonNull;

/**
 * 提供一个键值对数据。
 */
public interface ValuedKeyed extends Keyed {
    /**
     * @return 键值。
     */
    @NonNull
    String getValue();
}
