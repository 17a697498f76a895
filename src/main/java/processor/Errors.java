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
        String message = new StringBuilder(prefix).append(subject).append(suffix).toString();
        throw new NoSuchElementException(message);
    }
}
