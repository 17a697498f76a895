/*
 * Guard methods that throw IllegalArgumentException, with the given name at the start of the
 * message.
 */
package sign.util;

/** Argument checks that throw IllegalArgumentException naming the argument. */
public final class Checks {
    /**
     * Rejects null and ""; text made only of spaces passes.
     */
    public static void checkString(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " is null or empty");
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " is null");
        }
    }
}
