package io.bithumb.android.assets.activity;

import android.content.ComponentCallbacks;

import app.agreement.CoinUnitRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves the CoinUnitRepository that CoinUnitLookup reads per-unit CoinUnit streams from.
 */
public final class CoinUnitRepoInjector extends j implements a<CoinUnitRepository> {
    public final ComponentCallbacks callbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final a parameters;

    @Override
    public final CoinUnitRepository invoke() {
        // The lookup is keyed by class, with the stored qualifier and parameters.
        return (CoinUnitRepository)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(w.a(CoinUnitRepository.class), this.qualifier, this.parameters);
    }

    /**
     * Only callbacks is kept; qualifier and parameters are always stored as null.
     */
    public CoinUnitRepoInjector( ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, a parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
