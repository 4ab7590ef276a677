package app.di.modules;

import d1.b0;

import s0.i.a.c.k.a0;

import w0.x.c.w;

import z0.e0;

/**
 * Resolves the AssetApi binding; invoked with the resolving scope and a parameter holder that is
 * never read.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ApiServiceDefinition extends w0.x.c.j implements w0.x.b.p<b1.b.c.o.a, b1.b.c.l.a, app.account.remote.AssetApi> {
    public static final ApiServiceDefinition instance = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object scopeResolver, Object parametersHolder) {
        b1.b.c.o.a receiver$0 = (b1.b.c.o.a) scopeResolver;
        // Each service name gets its own cache directory and cookie preferences, so
        // "AssetsService" keeps this client's cookies apart from other services.
        e0 httpClient = HttpClientFactory.createHttpClient(w0.b0.t.b.w0.m.o1.c.e(receiver$0), false, "AssetsService");
        b1.b.c.m.b qualifier = w0.b0.t.b.w0.m.o1.c.v0("SERVER_URL");
        String url = (String) receiver$0.b(w.a(String.class), qualifier, null);
        b0.b retrofitBuilder = new b0.b();
        retrofitBuilder.a(url);
        retrofitBuilder.c(httpClient);
        // The session manager comes from the global scope rather than the receiver, so it is
        // shared by every client built here.
        b1.b.c.o.a scope = w0.b0.t.b.w0.m.o1.c.S().c;
        app.session.SessionManager sessionManager = (app.session.SessionManager) ((w0.m) a0.C3(new app.user.di.UserRepositoryFactory(scope, null, null))).getValue();
        d1.h0.a.a gsonFactory = d1.h0.a.a.c();
        app.data.network.converter.ApiConverterFactory factory = new app.data.network.converter.ApiConverterFactory(sessionManager, gsonFactory);
        retrofitBuilder.d.add(factory);
        d1.g0.a.g callAdapterFactory = d1.g0.a.g.b();
        retrofitBuilder.e.add(callAdapterFactory);
        // Converter and call adapter are registered before build; adding them afterwards would not
        // affect this instance.
        return (app.account.remote.AssetApi) retrofitBuilder.b().b(app.account.remote.AssetApi.class);
    }
}
