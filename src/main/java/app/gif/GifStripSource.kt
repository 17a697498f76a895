/*
 * Wraps an okio Source and rewrites very small frame delays as the data streams through. Bytes are
 * pulled into a look-ahead buffer by request and scanned for graphicControlMarker with indexOf.
 * drainBuffer then passes them to the caller's sink, patching the delay bytes that follow each
 * match.
 */
package app.gif

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import okio.ForwardingSource
import okio.Source

class GifStripSource(source: Source) : ForwardingSource(source) {
    companion object {
        const val replacementFrameDelay = 10
        const val blockFlagOffset = 4
        const val delayHighOffset = 2
        val graphicControlMarker = "0021F904".decodeHex()
    }

    val buffer = Buffer()

    /**
     * Finds the marker's first byte, then checks the whole marker at that spot and moves past each
     * false hit. Returns -1 once the first byte no longer occurs in the buffer.
     */
    private fun indexOf(bytes: ByteString): Long {
        var index: Long = -1
        do {
            index = buffer.indexOf(bytes[0], index + 1)
            if (index == -1L) return -1L
        } while (!request(bytes.size.toLong()) || !buffer.rangeEquals(index, bytes))
        return index
    }

    /**
     * Tops the buffer up to byteCount bytes with one upstream read. Returns false if that read
     * yields fewer bytes, or -1 at end of stream.
     */
    private fun request(byteCount: Long): Boolean {
        if (buffer.size >= byteCount) return true

        val remainderNeeded = byteCount - buffer.size
        return (super.read(buffer, remainderNeeded) == remainderNeeded)
    }

    fun drainBuffer(sink: Buffer, byteCount: Long): Long {
        // Buffer.read returns -1 when the buffer is empty; this is coerced to 0 so results can be
        // summed.
        return buffer.read(sink, byteCount).coerceAtLeast(0L)
    }

    // Rewrites frame delays below 2 to 10 in every graphic control extension block.
    override fun read(sink: Buffer, byteCount: Long): Long {
        request(byteCount)
        if (buffer.size == 0L) return if (byteCount == 0L) 0L else -1L

        var totalBytesRead = 0L
        var index: Long
        while (indexOf(graphicControlMarker).also { index = it } != -1L) {
            totalBytesRead += drainBuffer(sink, index + blockFlagOffset)
            // After draining up to the marker plus 4, buffer[0] is the byte right after the
            // marker. When buffer[4] is zero and bytes 1 and 2, read little-endian, are below 2
            // (e.g. 01 00 gives 1), they are replaced by 0A 00 (10). Byte 0 is copied unchanged.
            if (request(blockFlagOffset + 1L) &&
                buffer[blockFlagOffset.toLong()].toInt() == 0 &&
                ((buffer[delayHighOffset.toLong()].toUByte().toInt()) shl 8 or (buffer[delayHighOffset - 1.toLong()].toUByte().toInt())) < 2
            ) {
                sink.writeByte(buffer[0].toInt())
                sink.writeByte(replacementFrameDelay)
                sink.writeByte(0)
                buffer.skip(3)
            }
        }
        if (totalBytesRead < byteCount) {
            totalBytesRead += drainBuffer(sink, byteCount - totalBytesRead)
        }

        // Returns -1 when nothing was drained, which callers read as end of stream.
        return if (totalBytesRead == 0L) -1L else totalBytesRead
    }
}
