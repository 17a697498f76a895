package log;

/**
 * 日志发送
 *
 */
public interface LogSink {
    /**
     * 输出日志
     *
     * @param level 日志级别
     * @param tag   标签
     * @param msg   消息
     */
    void log(int level, String tag, String msg);
}
