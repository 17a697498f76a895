package app.format;

public class ResourceFormatter implements TimeFormatter {
    @Override
    public String format(int logLevel, long timestamp) {
        // The time argument is ignored; only logLevel selects the text.
        return com.elvishew.xlog.LogLevel.getLevelName(logLevel);
    }

    @Override
    public boolean isTimeDependent() {
        return true;
    }
}
