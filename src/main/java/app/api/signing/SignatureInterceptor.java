package app.api.signing;

import app.session.SessionManager;
import app.user.model.UserSession;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs every request of a signed-in user: the session's token, apiKey and counterId go in
 * headers with a timestamp and an HMAC-SHA256 signature (hex) over method + path + timestamp,
 * keyed by the session's signature key. Requests without a session go out with the client type
 * only.
 */
public final class SignatureInterceptor implements Interceptor {
    public final SessionManager sessionManager;

    public SignatureInterceptor(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder().header("clientType", "Android");
        UserSession session = sessionManager != null ? sessionManager.getSession() : null;
        if (session != null && session.encryptedToken != null) {
            String timestamp = String.valueOf(System.currentTimeMillis());
            builder.header("token", session.encryptedToken);
            if (session.apiKey != null) builder.header("apiKey", session.apiKey);
            if (session.counterId != null) builder.header("counterId", session.counterId);
            builder.header("timestamp", timestamp);
            if (session.signatureKey != null) {
                builder.header("signature", sign(session.signatureKey, request.method() + request.url().encodedPath() + timestamp));
            }
        }
        return chain.proceed(builder.build());
    }

    static String sign(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
