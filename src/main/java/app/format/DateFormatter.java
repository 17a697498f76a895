/*
 * Formats a millisecond time as a yyyy-MM-dd date in the JVM's default time zone and ignores the
 * type argument. Each thread gets its own SimpleDateFormat, because one instance must not be
 * shared across threads.
 */
package app.format;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化
 */
public class DateFormatter implements TimeFormatter {

    public ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };

    @Override
    public String format(int type, long time) {
        SimpleDateFormat dateFormat = this.dateFormat.get();
        // Set on every call, so a default-zone change made after this thread's formatter was
        // created still applies.
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(new Date(time));
    }

    @Override
    public boolean isTimeDependent() {
        return true;
    }
}
