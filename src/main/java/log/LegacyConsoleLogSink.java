package log;

/**
 * 控制台输出
 *
 */
@Deprecated
public class LegacyConsoleLogSink extends ConsoleLogSink {
}
