package anet.channel;

/** Reports a missing view or argument of a binding: the outlined {@code throw new NullPointerException(msg)}. */
public final class l_2 {
    /**
     * Never returns normally, so any statement after a call to it is unreachable.
     */
    public static void a(String msg) {
        throw new NullPointerException(msg);
    }
}
