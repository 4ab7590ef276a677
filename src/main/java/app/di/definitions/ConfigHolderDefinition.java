/*
 * Koin definition that creates a KycCompanyRequestHolder whose only dependency is the
 * SchedulerPair bound in the calling scope. It checks both invoke arguments for null and does not
 * read the definition parameters.
 */
package app.di.definitions;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.KycCompanyRequestHolder;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ConfigHolderDefinition extends Lambda<KycCompanyRequestHolder> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, KycCompanyRequestHolder> {
    // Stateless, so one instance can be handed to every module that registers it.
    public static final ConfigHolderDefinition INSTANCE = new ConfigHolderDefinition();

    public ConfigHolderDefinition() {
        super(2);
    }

    @Override
    public final KycCompanyRequestHolder invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Uses the unqualified SchedulerPair binding, and Koin throws if none is registered.
            return new KycCompanyRequestHolder((SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
