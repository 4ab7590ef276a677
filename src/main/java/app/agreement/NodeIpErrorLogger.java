/*
 * Shared error callback that logs the error under the FetchNetWorkNodeIPsTask tag and returns
 * Unit, so the error ends there with no state change.
 */
package app.agreement;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class NodeIpErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final NodeIpErrorLogger INSTANCE = new NodeIpErrorLogger();

    public NodeIpErrorLogger() {
        super(1);
    }

    @Override
    public Unit invoke(Throwable th) {
        if (th != null) {
            com.orhanobut.logger.Logger.e(th, "FetchNetWorkNodeIPsTask");
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
