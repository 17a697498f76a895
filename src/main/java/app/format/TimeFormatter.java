/*
 * Turns a type and a time into text, and reports whether the output depends on time.
 */
package app.format;

public interface TimeFormatter {

    String format(int type, long time);

    boolean isTimeDependent();
}
