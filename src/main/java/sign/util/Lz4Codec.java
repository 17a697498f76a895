/*
 * Compresses a byte array with the LZ4 library's fastest available implementation and restores it,
 * turning LZ4Exception failures into CodecException tagged CompressException or
 * DecompressException. The two methods share no state, and decompress needs the caller to supply
 * the original length, which compress does not store in its output.
 */
package sign.util;

import app.talrilia.CodecException;
import net.jpountz.lz4.LZ4Compressor;
import net.jpountz.lz4.LZ4Exception;
import net.jpountz.lz4.LZ4Factory;
import net.jpountz.lz4.LZ4FastDecompressor;

public class Lz4Codec {
    public static byte[] compress(byte[] bytes) throws CodecException {
        int decompressedLength = bytes.length;

        LZ4Compressor compressor = LZ4Factory.fastestInstance().fastCompressor();
        // Sizing the scratch buffer to the worst-case bound lets any input fit, even data that
        // grows when compressed.
        int maxCompressedLength = compressor.maxCompressedLength(decompressedLength);
        byte[] compressed = new byte[maxCompressedLength];
        int compressedLength;

        try {
            compressedLength = compressor.compress(bytes, 0, decompressedLength, compressed, 0, maxCompressedLength);
        } catch (LZ4Exception ex) {
            throw new CodecException("CompressException", ex.getMessage());
        }

        if (compressedLength <= 0) {
            throw new CodecException("CompressException", "Invalid encoding size");
        }

        // Copying trims the buffer to the bytes actually written; e.g. 1000 input bytes
        // compressing to 300 give a 300-byte result.
        byte[] result = new byte[compressedLength];
        System.arraycopy(compressed, 0, result, 0, compressedLength);
        return result;
    }

    public static byte[] decompress(byte[] compressed, int decompressedLength) throws CodecException {
        LZ4FastDecompressor decompressor = LZ4Factory.fastestInstance().fastDecompressor();
        byte[] restored = new byte[decompressedLength];

        //此方法会忽略compressed中末尾多出来的部分，无需担心compressed数组有空间冗余
        try {
            decompressor.decompress(compressed, 0, restored, 0, decompressedLength);
        } catch (LZ4Exception ex) {
            throw new CodecException("DecompressException", ex.getMessage());
        }

        return restored;
    }
}
