package app.api.signing;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds a Connection: close header and a fixed cache-control policy to every outgoing request
 * before passing it down the chain, so no pooled connection is reused.
 */
public final class ConnectionCloseInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) {
        if (chain == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "chain");
            throw null;
        }
        Request request = chain.T();
        Request.Builder builder = new Request.Builder(request);
        builder.a("Connection", "close");
        builder.cacheControl(CacheControl.n);
        return chain.proceed(builder.b());
    }
}
