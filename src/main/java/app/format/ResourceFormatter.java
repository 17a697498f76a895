package app.format;

public class ResourceFormatter implements TimeFormatter {
    @Override
    public String format(int style, long timestamp) {
        // The time argument is ignored; only style selects the text.
        return com.elvishew.xlog.LogLevel.getLevelName(style);
    }

    @Override
    public boolean isTimeDependent() {
        return true;
    }
}
