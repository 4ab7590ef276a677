package io.bithumb.android.assets.activity;

import android.content.ComponentCallbacks;

import app.web.navigation.starter.LinkResultHandler;

import org.koin.core.qualifier.Qualifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(
        d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003",
        d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"},
        mv = {1, 4, 0}
)
public final class ScannerLazy extends Lambda<LinkResultHandler> implements Function0<LinkResultHandler> {
    public final Qualifier qualifier;
    public final Function0 parameters;
    public final ComponentCallbacks component;

    @Override
    public final LinkResultHandler invoke() {
        ComponentCallbacks receiver = this.component;
        return (LinkResultHandler) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(receiver).getRootScope().get(Reflection.getOrCreateKotlinClass(LinkResultHandler.class), this.qualifier, this.parameters);
    }

    public ScannerLazy(ComponentCallbacks receiver, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = receiver;
        // Always resolved without a qualifier or parameters.
        this.qualifier = null;
        this.parameters = null;
    }
}
