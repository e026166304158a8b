/*
 * Turns a string into the lowercase hex SHA-256 digest of its UTF-8 bytes, always 64 hex
 * characters when hashing succeeds. Failures are logged rather than thrown, and a missing
 * algorithm returns an empty string.
 */
package fm.awa.common.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

/**
 * Utility class for hashing.
 */
public class HashUtil {

    private HashUtil() {
    }

    /**
     * SHA256でハッシュ化する.
     *
     * <p>16進数の文字列に変換して出力します。
     *
     * @param target ハッシュ化する文字列
     * @return SHA256でハッシュ化された文字列
     */
    public static String SHA256H(final String target) {

        MessageDigest mdSha256 = null;
        try {
            mdSha256 = MessageDigest.getInstance("SHA-256");
        } catch (final NoSuchAlgorithmException e) {
            Timber.e(e, "SHA256H: %s", e.getMessage());
        }

        if (mdSha256 == null) {
            return "";
        }

        try {
            // target must be non-null, since getBytes is called on it.
            mdSha256.update(target.getBytes("UTF-8"));
        } catch (final UnsupportedEncodingException e) {
            Timber.e(e, "SHA256H: %s", e.getMessage());
        }

        byte[] sha256hashed = mdSha256.digest();

        String result = "";
        try {
            result = convertToHex(sha256hashed);
        } catch (final IOException e) {
            Timber.e(e, "SHA256H: %s", e.getMessage());
        }

        return result;
    }

    private static String convertToHex(byte[] byteArray) throws IOException {
        StringBuffer stringBuffer = new StringBuffer();

        for (byte aByteArray : byteArray) {
            // %02x pads to two digits and prints a negative byte as its unsigned value, e.g. -1
            // gives ff and 10 gives 0a, so 32 digest bytes give 64 characters.
            stringBuffer.append(String.format("%02x", aByteArray));
        }

        return stringBuffer.toString();
    }
}
