package app.base.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests (the class was missing; its callers, the deposit QR saver and the invite poster,
 * name saved pictures by the digest of a text).
 */
public final class MD5 {
    private MD5() {
    }

    /** The lower-case hex MD5 digest of the UTF-8 bytes of [text]. */
    public static String getMessageDigest(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
