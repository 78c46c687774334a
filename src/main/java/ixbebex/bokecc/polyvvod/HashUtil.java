/*
 * SHA-1 helpers that return digests as uppercase hexadecimal text; null or empty input yields an
 * empty string rather than an error.
 */
package ixbebex.bokecc.polyvvod;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};


    private static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        final int totalLength = bytes.length;
        if (totalLength <= 0) {
            return "";
        }
        final char[] buf = new char[totalLength << 1];

        for (int i = 0, j = 0; i < totalLength; i++) {
            // Masking after the shift removes sign extension, so byte 0xAB gives 'A' then 'B'; a
            // 20-byte SHA-1 digest becomes 40 characters.
            buf[j++] = HEX_DIGITS[(bytes[i] >> 4) & 0x0F];

            buf[j++] = HEX_DIGITS[bytes[i] & 0x0F];

        }
        return new String(buf);
    }

    public static String sha1HexOfString(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        // Encodes the text with the platform default charset, so for non-ASCII text the hash
        // depends on that charset.
        return sha1Hex(str.getBytes());
    }

    public static byte[] sha1(byte[] sha1) {
        return digest(sha1, "SHA-1");
    }

    public static String sha1Hex(byte[] sha1) {
        return toHex(sha1(sha1));
    }

    /**
     * Returns null for null or empty input and when the algorithm is unavailable; toHex then turns
     * that null into an empty string.
     */
    private static byte[] digest(byte[] textBytes, String algorithm) {

        if (textBytes == null || textBytes.length <= 0) {
            return null;
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(textBytes);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }

    }
}
