/*
 * Creates the TradingWatcher for the Koin definition. It fetches the string registered as
 * TRADING_STEAM_WS_URL and the Android context from the current scope, then passes both to the
 * constructor. A null scope, parameters, URL or context throws the Kotlin null-check exception
 * instead of returning.
 */
package app.trading.steam;

import android.content.Context;

import app.trading.watcher.TradingWatcher;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SteamWsFactory extends Lambda<TradingWatcher> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TradingWatcher> {
    public static final SteamWsFactory INSTANCE = new SteamWsFactory();

    public SteamWsFactory() {
        super(2);
    }

    @Override
    public TradingWatcher invoke(org.koin.core.scope.Scope scope, org.koin.core.parameter.DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (parameters == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            // The URL must be defined as a String under this exact name in the Koin graph.
            org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.qualifier.QualifierKt.named("TRADING_STEAM_WS_URL");
            String url = (String) scope.get(Reflection.getOrCreateKotlinClass(String.class), qualifier, null);
            Context context = org.koin.android.ext.koin.ModuleExtKt.androidContext(scope);
            // The URL is checked before the context, so when both are missing the error names uri.
            if (url == null) {
                Intrinsics.checkNotNullParameter(null, "uri");
                throw null;
            } else if (context != null) {
                return new TradingWatcher(url, context);
            } else {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
        }
    }
}
