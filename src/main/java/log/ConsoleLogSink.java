package log;

import logconfig.LogDefaults;
import logformat.LogFormatter;

/**
 * 控制台日志直接输出
 *
 */
public class ConsoleLogSink implements LogSink {
    public LogFormatter formatter;

    public ConsoleLogSink(LogFormatter formatter) {
        this.formatter = formatter;
    }

    public ConsoleLogSink() {
        this(LogDefaults.defaultFormatter());
    }

    @Override
    public void log(int priority, String tag, String message) {
        // formatter must be non-null. The text goes to standard output rather than
        // android.util.Log.
        CharSequence infor = formatter.format(priority, tag, message);
        System.out.println(infor.toString());
    }
}
