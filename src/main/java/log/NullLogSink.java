/*
 * A LogSink whose log method discards every message.
 */
package log;

/**
 * 不输出到任何地方的 Sink
 *
 */
public class NullLogSink implements LogSink {
    public NullLogSink() {
    }

    @Override
    public void log(int priority, String tag, String message) {
    }
}
