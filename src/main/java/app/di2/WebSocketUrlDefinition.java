/*
 * Supplies a WebSocket address String for Koin. A fixed default is passed to
 * ServerUrlSetting.webSocketUrl, and whatever that returns is the result.
 */
package app.di2;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class WebSocketUrlDefinition extends Lambda<String> implements Function2<Scope, DefinitionParameters, String> {
    // Stateless shared instance, reused for every call.
    public static final WebSocketUrlDefinition INSTANCE = new WebSocketUrlDefinition();

    public WebSocketUrlDefinition() {
        super(2);
    }

    @Override
    public String invoke(Scope scope, DefinitionParameters parameters) {
        // Both arguments only have to be non-null; a null one throws, and neither changes the
        // returned value.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            return app.setting.ServerUrlSetting.webSocketUrl("wss://global-api.exchange.example/message/ws");
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
