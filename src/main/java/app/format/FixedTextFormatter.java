/*
 * Returns the text given at construction on every call, ignores both arguments, and reports itself
 * as not time dependent.
 */
package app.format;

public class FixedTextFormatter implements TimeFormatter {
    public final String text;

    public FixedTextFormatter(String text) {
        this.text = text;
    }

    @Override
    public String format(int index, long timestamp) {
        return this.text;
    }

    @Override
    public boolean isTimeDependent() {
        return false;
    }
}
