package app.assets.ui;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import app.web.navigation.starter.WebActivityStarter;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"L;",
        "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class LazyServiceProvider extends Lambda<WebActivityStarter> implements Function0<WebActivityStarter> {
    public final ComponentCallbacks owner;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override // kotlin.jvm.functions.Function0
    public final WebActivityStarter invoke() {
        return (WebActivityStarter) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.owner).getRootScope().get(Reflection.getOrCreateKotlinClass(WebActivityStarter.class), this.qualifier, this.parameters);
    }

    public LazyServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.owner = componentCallbacks;
        this.qualifier = null;
        this.parameters = null;
    }
}
