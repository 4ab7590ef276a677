package io.bithumb.android.assets.activity;

import android.content.ComponentCallbacks;

import app.agreement.RateMapRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the RateMapRepository, which the activity uses for unit rates and refreshes the rate
 * map.
 */
public final class CoinConfigInjector extends j implements a<RateMapRepository> {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final a parameters;

    @Override
    public final RateMapRepository invoke() {
        // The lookup is keyed by class, with the stored qualifier and parameters.
        return (RateMapRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(w.a(RateMapRepository.class), this.qualifier, this.parameters);
    }

    /**
     * Only callbacks is kept; qualifier and parameters are always stored as null.
     */
    public CoinConfigInjector( ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
