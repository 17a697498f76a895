/*
 * Forwards every log call to each sink given to the constructor, in array order; the array is
 * stored as passed.
 */
package log;

/**
 * 组合
 *
 */
public class CompositeLogSink implements LogSink {
    public LogSink[] sinks;

    public CompositeLogSink(LogSink... sinks) {
        this.sinks = sinks;
    }

    @Override
    public void log(int priority, String tag, String message) {
        for (LogSink target : sinks) {
            target.log(priority, tag, message);
        }
    }
}
