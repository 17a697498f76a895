package graphics;

import androidx.annotation.RestrictTo;

/**
 * 区域性标识
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ScopedMarker {
}
