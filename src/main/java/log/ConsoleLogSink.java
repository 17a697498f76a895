/*
 * Formats each entry with an xlog Flattener and prints the text to standard output.
 */
package log;

import com.elvishew.xlog.flattener.Flattener;
import com.elvishew.xlog.internal.DefaultsFactory;

/**
 * 控制台日志直接输出
 *
 */
public class ConsoleLogSink implements LogSink {
    public Flattener formatter;

    public ConsoleLogSink(Flattener formatter) {
        this.formatter = formatter;
    }

    public ConsoleLogSink() {
        // Uses the Flattener from xlog's DefaultsFactory when none is given.
        this(DefaultsFactory.createFlattener());
    }

    @Override
    public void log(int priority, String tag, String message) {
        System.out.println(formatter.flatten(priority, tag, message).toString());
    }
}
