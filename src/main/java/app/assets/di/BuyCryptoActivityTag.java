/*
 * Resolving this definition yields BuyCryptoActivity's static Companion object. Neither the scope
 * nor the parameters are read, so every resolution returns that same object.
 */
package app.assets.di;

import io.bithumb.android.assets.activity.BuyCryptoActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that hands out the companion object of {@link BuyCryptoActivity}. */
public final class BuyCryptoActivityTag extends Lambda<BuyCryptoActivity.Companion> implements Function2<Scope, DefinitionParameters, BuyCryptoActivity.Companion> {
    /**
     * Shared stateless instance.
     */
    public static final BuyCryptoActivityTag INSTANCE = new BuyCryptoActivityTag();

    public BuyCryptoActivityTag() {
        // Declares arity 2, matching Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final BuyCryptoActivity.Companion invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        return BuyCryptoActivity.Companion;
    }
}
