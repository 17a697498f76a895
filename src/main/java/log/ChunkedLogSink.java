/*
 * Prints a log message through android.util.Log in pieces of at most chunkSize characters, cutting
 * at line breaks where it can.
 */
package log;

import android.util.Log;

/**
 * 将日志消息分块输出而已
 */
public class ChunkedLogSink implements LogSink {
    public static final int DEFAULT_CHUNK_SIZE = 4000;

    public boolean breakOnNewline;
    public int chunkSize;

    /**
     * @param breakOnNewline 是否在每个换行处分块
     */
    public ChunkedLogSink(boolean breakOnNewline) {
        this(breakOnNewline, DEFAULT_CHUNK_SIZE);
    }

    /**
     * @param breakOnNewline 是否在每个换行处分块
     * @param chunkSize      每块最大长度
     */
    public ChunkedLogSink(boolean breakOnNewline, int chunkSize) {
        this.breakOnNewline = breakOnNewline;
        this.chunkSize = chunkSize;
    }

    public ChunkedLogSink(int chunkSize) {
        this(false, chunkSize);
    }

    public ChunkedLogSink() {
        this(false, DEFAULT_CHUNK_SIZE);
    }

    /**
     * Picks where a chunk ending at end should stop: end if that is the string's end or a newline,
     * else the last newline after start, else end; for example 'ab\ncd' with start 0 and end 4
     * gives 2.
     */
    public static int findLineBreak(String s, int start, int end) {
        if (end == s.length() || s.charAt(end) == '\n') {
            return end;
        }
        for (int i = end - 1; start < i; i--) {
            if (s.charAt(i) == '\n') {
                return i;
            }
        }
        // no line break found
        return end;
    }

    @Override
    public void log(int priority, String tag, String message) {
        int start = 0;
        int len = message.length();

        // log in chunked
        while (start < len) {
            // Skipping newlines at the start means a chunk cut at a line break does not begin with
            // that break.
            final char c = message.charAt(start);
            if (c == '\n') {
                start++;
                continue;
            }
            int limit = Math.min(start + chunkSize, len);
            if (breakOnNewline) {
                // find line break inside
                int lineBreak = message.indexOf('\n', start);
                if (lineBreak != -1) {
                    limit = Math.min(limit, lineBreak);
                }
            } else {
                limit = findLineBreak(message, start, limit);
            }
            printChunk(priority, tag, message.substring(start, limit));
            start = limit;
        }
    }

    public void printChunk(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
