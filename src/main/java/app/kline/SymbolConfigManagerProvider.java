/*
 * Resolves the SymbolConfigRepository from the Koin root scope of the given ComponentCallbacks
 * when invoked. DepthFragment's SymbolConfigLoader uses this one instance both to start a fetch
 * and to read the resulting config LiveData.
 */
package app.kline;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.agreement.SymbolConfigRepository;

public final class SymbolConfigManagerProvider extends Lambda<SymbolConfigRepository> implements Function0<SymbolConfigRepository> {
    public final ComponentCallbacks receiver$0;
    public final Qualifier qualifier;
    public final Function0 parameters;

    public SymbolConfigManagerProvider(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.receiver$0 = receiver;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final SymbolConfigRepository invoke() {
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that the Koin get
        // call looks up by.
        return (SymbolConfigRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.receiver$0).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolConfigRepository.class), this.qualifier, this.parameters);
    }
}
