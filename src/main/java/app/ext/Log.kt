/*
 * Provides an XLog configuration and a file printer that writes under the app's external files
 * directory. It also adds String extensions that send the receiver through XLog at info level
 * under an optional tag.
 */
package app.ext

import com.blankj.utilcode.util.PathUtils
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.ClassicFlattener
import com.elvishew.xlog.formatter.border.DefaultBorderFormatter
import com.elvishew.xlog.formatter.message.json.DefaultJsonFormatter
import com.elvishew.xlog.formatter.message.xml.DefaultXmlFormatter
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.clean.FileLastModifiedCleanStrategy
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator

/**
 * Two days in milliseconds: 2*24*60*60*1000 = 172,800,000; the clean strategy removes log files
 * last modified longer ago than this.
 */
const val CACHE_DURATION = 2 * 24 * 60 * 60 * 1000L

fun createLogConfiguration(): LogConfiguration {
  // Logs every level with thread info, a border and three stack-trace frames.
  return LogConfiguration.Builder()
    .logLevel(LogLevel.ALL)
    .enableThreadInfo()
    .enableBorder()
    .enableStackTrace(3)
    .jsonFormatter(DefaultJsonFormatter())
    .xmlFormatter(DefaultXmlFormatter())
    .borderFormatter(DefaultBorderFormatter())
    .build()
}

fun createLogger(): FilePrinter =
  FilePrinter
    .Builder(PathUtils.getExternalAppFilesPath() + "/log")
    .fileNameGenerator(DateFileNameGenerator())
    .cleanStrategy(FileLastModifiedCleanStrategy(CACHE_DURATION))
    .flattener(ClassicFlattener())
    .build()

fun String.logToFile(
  logEnable: Boolean? = true,
  category: String? = null,
) {
  // Only an explicit false turns logging off; both null and true log.
  if (logEnable == false) {
    return
  }

  XLog.tag(category).i(this)
}

fun String.logToFileWithLevel(
  logEnable: Boolean? = true,
  category: String? = null,
  level: Int? = 0,
) {
  if (logEnable == false) {
    return
  }

  XLog
    .tag(category)
    .logLevel(level ?: 0)
    .i(this)
}

/**
 * Discards the message, and category is ignored as well.
 */
fun String.logMessage(category: String? = null) {
  // 不输出任何内容
}
