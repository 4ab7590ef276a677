package app.kline;

import android.content.ComponentCallbacks;

import app.web.navigation.trading.SymbolSearchStore;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
   d1 = {"\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003"},
   d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"},
   mv = {1, 4, 0}
)
public final class MarketRepoInjection extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;
    public final org.koin.core.qualifier.Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
       ComponentCallbacks $this$get$iv = this.componentCallbacks;
       org.koin.core.qualifier.Qualifier qualifier = this.qualifier;

       Function0 parameters = this.parameters;

       return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin($this$get$iv).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SymbolSearchStore.class), qualifier, parameters);
    }

   public MarketRepoInjection(ComponentCallbacks $this_inject, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
       super(0);

       this.componentCallbacks = $this_inject;
       this.qualifier = null;
       this.parameters = null;
   }

}
