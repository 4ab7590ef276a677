package app.client.core.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/**
 * AES-128 decryption of the stored session token with the session's signature key (the web screen
 * sends the plain token in its page headers and falls back to the stored value when this throws).
 * Missing from the tree; written from its caller, WebActivity.
 */
public final class AESUtil {
    private AESUtil() {
    }

    /** Decrypts Base64 text with the first 16 bytes of key (AES/ECB/PKCS5Padding). */
    public static String decrypt128(String encrypted, String key) throws Exception {
        byte[] raw = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(raw, "AES"));
        byte[] plain = cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }
}
