package app.di.definitions;

import app.agreement.NetworkNodeIpsManager;
import w0.Metadata;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Creates no new object. It returns the NetworkNodeIpsManager already resolvable by type, so
 * another definition must supply that type.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MarketDataClientLookupDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, NetworkNodeIpsManager> {
    public static final MarketDataClientLookupDefinition INSTANCE = new MarketDataClientLookupDefinition();

    public MarketDataClientLookupDefinition() {
        super(2);
    }

    // Both arguments must be non-null, and a null fails through Intrinsics.i with the parameter
    // name. The second argument is unused.
    @Override
    public final NetworkNodeIpsManager invoke(b1.b.c.o.a $receiver, b1.b.c.l.a it) {
        if ($receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (it != null) {
            // Resolved with no qualifier. This must therefore match an unqualified
            // NetworkNodeIpsManager definition, or the lookup fails.
            return (NetworkNodeIpsManager) $receiver.b(Reflection.a(NetworkNodeIpsManager.class), null, null);
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
