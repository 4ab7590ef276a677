/*
 * Looks up the CoinList instance in the Koin root scope of the Android component passed in, at the
 * moment it is invoked. WithdrawFragment wraps it in a Kotlin lazy delegate, so the lookup happens
 * when that property is first read rather than when the fragment is built.
 */
package app.assets.ui;

import android.content.ComponentCallbacks;
import app.android.client.web.navigation.CoinList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.koin.core.qualifier.Qualifier;

public final class LazyCoinRepository extends Lambda implements Function0 {
    public final ComponentCallbacks component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoinList.class), qualifier, parameters);
    }

    public LazyCoinRepository(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
        // Arity 0 tells the Lambda base class that this is a no-argument function.
        super(0);
        this.component = component;
        this.qualifier = null;
        this.parameters = null;
    }
}
