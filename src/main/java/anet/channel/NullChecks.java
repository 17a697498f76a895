/*
 * Throws a NullPointerException with the given message; the view bindings call it when a required
 * view is absent.
 */
package anet.channel;

/** Reports a missing view or argument of a binding: the outlined {@code throw new NullPointerException(msg)}. */
public final class NullChecks {
    public static void fail(String msg) {
        throw new NullPointerException(msg);
    }
}
