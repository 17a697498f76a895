package processor;

import java.util.NoSuchElementException;

/**
 * Joins the message parts and throws them as a {@link NoSuchElementException}.
 */

public final class Errors {
    /**
     * Always throws. The parts are joined with no separator, so callers include their own quotes
     * and spaces.
     */
    public static void fail(String prefix, Object subject, Object suffix) {
        throw new NoSuchElementException(new StringBuilder(prefix).append(subject).append(suffix).toString());
    }
}
