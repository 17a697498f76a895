package network

import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import okio.use

@JvmInline
value class SourceResponseBody(
    val source: BufferedSource
) : ResponseBody {

    override suspend fun writeAllTo(sink: BufferedSink) {
        // The source is read to exhaustion, so the body can be written only once.
        source.readAll(sink)
    }

    override suspend fun writeAllToFile(
        fileSystem: FileSystem,
        outputFile: Path
    ) {
        // Passing false lets an existing file be overwritten. The use block closes the file sink
        // even if copying throws.
        fileSystem.sink(outputFile, false).buffer().use { fileSink ->
            source.readAll(fileSink)
        }
    }

    override fun close() {
        source.close()
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

    override fun toString(): String {
        return "SourceResponseBody(source=$source)"
    }
}
