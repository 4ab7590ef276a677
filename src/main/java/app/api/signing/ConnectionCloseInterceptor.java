/*
 * Makes every outgoing request ask the server to close the connection afterwards and always fetch
 * from the network.
 */
package app.api.signing;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ConnectionCloseInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        if (chain == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "chain");
            throw null;
        }
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("Connection", "close");
        // FORCE_NETWORK sets no-cache on the request, so a cached response is never served for
        // these calls.
        builder.cacheControl(CacheControl.FORCE_NETWORK);
        return chain.proceed(builder.build());
    }
}
