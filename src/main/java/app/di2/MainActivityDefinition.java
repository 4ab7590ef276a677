/*
 * Returns the shared MainActivity.starter object instead of creating one. ModuleDefinition binds
 * it as a factory under NoticePage, so each lookup runs this function again and yields whatever
 * MainActivity.starter holds at that moment.
 */
package app.di2;

import io.bithumb.android.MainActivity;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MainActivityDefinition extends Lambda<MainActivity.ActivityStarter> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MainActivity.ActivityStarter> {
    public static final MainActivityDefinition instance = new MainActivityDefinition();

    public MainActivityDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MainActivity.ActivityStarter invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The static field is read on every call rather than captured once, and the parameters
            // are ignored.
            return MainActivity.starter;
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
