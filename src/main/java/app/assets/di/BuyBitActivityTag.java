/*
 * Resolving this definition yields BuyBitActivity's static Navigator object. Neither argument is
 * read, so every resolution returns that same object.
 */
package app.assets.di;

import io.bithumb.android.assets.activity.BuyBitActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that hands out the companion object of {@link BuyBitActivity}. */
public final class BuyBitActivityTag extends Lambda<BuyBitActivity.Navigator> implements Function2<Scope, DefinitionParameters, BuyBitActivity.Navigator> {
    /**
     * Shared instance; it holds no state.
     */
    public static final BuyBitActivityTag INSTANCE = new BuyBitActivityTag();

    public BuyBitActivityTag() {
        // Arity 2, for the scope and parameters arguments of Function2.
        super(2);
    }

    @Override
    public final BuyBitActivity.Navigator invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        return BuyBitActivity.Navigator;
    }
}
