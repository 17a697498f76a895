/*
 * Computes SHA-1 and HMAC-SHA1 and turns each digest into lowercase hex through hex(). The checked
 * crypto exceptions become IllegalStateException, because every Java platform must provide both
 * algorithms.
 */
package sign.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** SHA-1 and HMAC-SHA1 as lowercase hex text. */
public final class CryptoUtil {
    /**
     * The result is 40 hex characters, because HMAC-SHA1 gives 20 bytes.
     */
    public static String hmacSha1(byte[] data, byte[] key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return hex(mac.doFinal(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String sha1Hex(String text) {
        try {
            // The text is encoded as UTF-8 first, so the same string gives the same hash
            // everywhere.
            return hex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xff maps a negative byte into 0..255: -1 prints as ff, not ffffffff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
