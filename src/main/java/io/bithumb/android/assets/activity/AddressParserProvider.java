package io.bithumb.android.assets.activity;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.LinkResultHandler;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;


@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"L;",
        "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class AddressParserProvider extends Lambda<LinkResultHandler> implements Function0<LinkResultHandler> {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final LinkResultHandler invoke() {
        return (LinkResultHandler) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(LinkResultHandler.class), this.qualifier, this.parameters);
    }

    // The given qualifier and parameters are kept for resolution.
    public AddressParserProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
        this.qualifier = qualifier;
        this.parameters = function0;
    }
}
