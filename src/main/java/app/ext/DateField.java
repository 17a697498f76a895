package app.ext;

/** The calendar field DateUtils.formatField reads. */
public enum DateField {
    /**
     * Plain constants with no data; each names one field that formatField can read.
     */
    YEAR, MONTH, DAY, WEEK, HOUR, MINUTE, SECOND, DAY_YEAR, WEEK_YEAR, CONSTELLATION
}
