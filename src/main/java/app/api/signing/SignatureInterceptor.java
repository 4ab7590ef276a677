package app.api.signing;

import java.io.IOException;

import app.session.SessionManager;
import app.user.model.UserSession;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in session to every API request: the session token the sign-in answer gave
 * ("token"), the key it was obtained with ("apiKey") and the account's counter ("counterId") - the
 * same names WebActivity puts on its web-page headers. Without a session the request goes out
 * unchanged.
 */
public final class SignatureInterceptor implements Interceptor {
    public final SessionManager sessionManager;

    public SignatureInterceptor(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        UserSession session = this.sessionManager.getSession();
        if (session == null) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        // A header the call already sets (apiKey on sign-in) is kept.
        if (request.header("token") == null) {
            builder.header("token", session.encryptedToken);
        }
        if (request.header("apiKey") == null) {
            builder.header("apiKey", session.apiKey);
        }
        if (request.header("counterId") == null) {
            builder.header("counterId", session.counterId);
        }
        return chain.proceed(builder.build());
    }
}
