/*
 * Builds the encrypted sign-in request from a LoginSecurityKey. The email, the encoded password
 * and the validate value are serialized to JSON, encrypted with the key's RSA public key,
 * Base64-encoded and sent with the key's respId through the owner's repository.
 */
package app.login.signin;

import app.account.remote.AccountRepository;
import app.common.crypto.RsaCipher;

import com.google.gson.Gson;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.LoginSecurityKey;
import io.reactivex.rxjava3.functions.Function;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import kotlin.Pair;
import kotlin.text.Charsets;


public final class EncryptedLoginMapper<T, R> implements Function {
    /**
     * Encrypts the login fields with the server's RSA public key and sends them.
     */
    @Override
    public Object apply(Object value) {
        // Each upstream item must be a LoginSecurityKey; any other type fails here with a
        // ClassCastException.
        LoginSecurityKey it = (LoginSecurityKey) value;
        AccountRepository repository = owner.userDataSource;
        String email = this.email;
        String password = this.password;
        String validate = this.validate;
        byte[] encrypted = null;

        Gson gson = new Gson();
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("email", email);
        // The JSON carries the password after PasswordCodec.encryptPassword, not the raw input, so
        // the RSA layer wraps an already encoded value.
        String encodedPassword = app.util.PasswordCodec.encryptPassword(password);
        pairs[1] = new Pair<>("password", encodedPassword);
        pairs[2] = new Pair<>("validate", validate);
        // Kotlin's mapOf keeps insertion order, so Gson writes the fields in the order email,
        // password, validate.
        String data = gson.toJson(kotlin.collections.MapsKt.mapOf(pairs));

        byte[] bufferBytes = data.getBytes(Charsets.UTF_8);
        String pem = it.getPublicKey();
        try {
            // The MIME decoder skips characters outside the Base64 alphabet, such as line breaks
            // in a wrapped key text.
            byte[] keyBytes = java.util.Base64.getMimeDecoder().decode(pem);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
            // The decoded bytes are read as an X.509 public key and passed to RsaCipher together
            // with the UTF-8 JSON bytes.
            encrypted = RsaCipher.encrypt(bufferBytes, KeyFactory.getInstance("RSA").generatePublic(spec));
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }

        // Empty ciphertext becomes an empty message; otherwise the bytes are encoded with the
        // standard Base64 encoder and read as UTF-8 text.
        String message = encrypted.length == 0 ? "" : new String(encrypted.length != 0 ? java.util.Base64.getEncoder().encode(encrypted) : encrypted, Charsets.UTF_8);
        // The only body field is messageEncode, and the key's respId is passed as well; the mapped
        // observable becomes this function's result.
        return ApiResultKt.mapToData(repository.userService.verifyRecaptcha(it.getRespId(), kotlin.collections.MapsKt.mapOf(new Pair<>("messageEncode", message))));
    }

    public EncryptedLoginMapper(LoginViewModel owner, String email, String password, String validate) {
        this.owner = owner;
        this.email = email;
        this.password = password;
        this.validate = validate;
    }

    public final LoginViewModel owner;
    public final String email;
    public final String password;
    public final String validate;
}
