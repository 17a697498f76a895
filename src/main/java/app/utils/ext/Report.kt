package app.utils.ext

import android.content.Context
import app.ext.logToFileWithLevel

/** Kind of a reported event; `value` is the report's type field. */
enum class ReportType(val value: String) {
    /**
     * value is what reports carry; renaming a constant changes nothing, editing value does.
     */
    LOGIN("login"),
    PAY_FAIL("pay_fail"),
    FILE_UPLOAD("file_upload"),
}

/**
 * Reports an event to the log service. The log-service client is not part of the app, so the report
 * goes to the log file under the "cls" category with its type.
 */
fun Context?.reportToCls(msg: String, type: String) {
    "[$type] $msg".logToFileWithLevel(category = "cls")
}
