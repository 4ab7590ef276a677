/*
 * Resolving this definition yields TransferActivity's static Companion object. The scope and
 * parameters go unused, so every resolution returns that same object.
 */
package app.assets.di;

import io.bithumb.android.assets.activity.TransferActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that hands out the companion object of {@link TransferActivity}. */
public final class TransferActivityTag extends Lambda<TransferActivity.Companion> implements Function2<Scope, DefinitionParameters, TransferActivity.Companion> {
    /**
     * Shared stateless instance.
     */
    public static final TransferActivityTag INSTANCE = new TransferActivityTag();

    public TransferActivityTag() {
        // Declares arity 2, matching Function2's scope and parameters arguments.
        super(2);
    }

    @Override
    public final TransferActivity.Companion invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        return TransferActivity.Companion;
    }
}
