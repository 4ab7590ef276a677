package app.common.crypto;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;

import javax.crypto.Cipher;

/**
 * RSA encryption of the sign-in fields with the server's public key (RSA/ECB/PKCS1Padding). Input
 * longer than one block (key bytes - 11) is encrypted block by block and the blocks are joined.
 * An encryption failure gives an empty array, which the caller sends as an empty message.
 */
public final class RsaCipher {
    private RsaCipher() {
    }

    public static byte[] encrypt(byte[] data, PublicKey key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            int block = ((RSAKey) key).getModulus().bitLength() / 8 - 11;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                byte[] chunk = cipher.doFinal(data, offset, Math.min(block, data.length - offset));
                out.write(chunk, 0, chunk.length);
            }
            return out.toByteArray();
        } catch (GeneralSecurityException e) {
            return new byte[0];
        }
    }
}
