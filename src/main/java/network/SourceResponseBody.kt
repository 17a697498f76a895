/*
 * Wraps an Okio BufferedSource as a Coil NetworkResponseBody that drains it into a sink or file
 * and closes it on close.
 */
package network

import coil3.network.NetworkResponseBody
import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use

@JvmInline
value class SourceResponseBody(
    val source: BufferedSource
) : NetworkResponseBody {

    override suspend fun writeTo(sink: BufferedSink) {
        source.readAll(sink)
    }

    override suspend fun writeTo(
        fileSystem: FileSystem,
        outputFile: Path
    ) {
        // false lets an existing output file be replaced; use closes the file sink even when
        // reading fails.
        fileSystem.sink(outputFile, false).buffer().use { fileSink ->
            source.readAll(fileSink)
        }
    }

    override fun close() {
        source.close()
    }

    override fun toString(): String {
        return "SourceResponseBody(source=$source)"
    }
}
