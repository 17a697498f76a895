package model.scope;

import androidx.annotation.NonNull;

/**
 * 提供一个键抽象接口。
 */
public interface Keyed {
    /**
     * @return 一个键值。
     */
    @NonNull
    String getKey();
}
