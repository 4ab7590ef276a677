package app.api.signing;

import w0.x.c.Intrinsics;

import z0.CacheControl;
import z0.Interceptor;
import z0.Request;
import z0.Response;

/**
 * Adds a Connection: close header and a fixed cache-control policy to every outgoing request
 * before passing it down the chain, so no pooled connection is reused.
 */
public final class ConnectionCloseInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) {
        if (chain == null) {
            Intrinsics.i("chain");
            throw null;
        }
        Request request = chain.T();
        Request.Builder builder = new Request.Builder(request);
        builder.a("Connection", "close");
        builder.cacheControl(CacheControl.n);
        return chain.proceed(builder.b());
    }
}
