/*
 * Resolves the FavoriteRepository from the Koin root scope of the given Android component, as a
 * zero-argument function. KLineLandActivity keeps it in kotlin.lazy; both isFavorite and the
 * favourites observer read the one resolved instance.
 */
package io.bithumb.android.trading.kLine;

import android.content.ComponentCallbacks;

import app.agreement.FavoriteRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


public final class FavoriteStoreInjector extends Lambda<FavoriteRepository> implements Function0<FavoriteRepository> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier = null;
    public final Function0 $parameters = null;

    public FavoriteStoreInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
    }

    @Override
    public final FavoriteRepository invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // The final null $qualifier and $parameters mean the default FavoriteRepository definition
        // is requested with no parameters; Koin throws if none is registered.
        return (FavoriteRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(componentCallbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), this.$qualifier, this.$parameters);
    }
}
