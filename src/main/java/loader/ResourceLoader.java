package loader;

import java.io.InputStream;

/** Opens a named resource, or gives null when there is none. */
public interface ResourceLoader {
    /**
     * A missing resource gives null rather than throwing, so callers check before reading.
     */
    InputStream openResource(String resourceName);
}
