package io.bithumb.android.c2c;

import android.content.ComponentCallbacks;

import c2c.gate.C2cPrecheckChain;

import b1.b.c.m.Qualifier;
import w0.Metadata;
import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.Function0;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"L;",
        "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class C2CActivity$AdDialogProvider extends Lambda implements Function0<C2cPrecheckChain> {
    public final ComponentCallbacks $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    @Override
    public final C2cPrecheckChain invoke() {
        ComponentCallbacks $this$inject$iv = $this_inject;
        Qualifier qualifier = $qualifier;
        Function0<?> parameters = $parameters;
        return (C2cPrecheckChain) c.T($this$inject$iv).c.b(Reflection.a(C2cPrecheckChain.class), qualifier, parameters);
    }

    public C2CActivity$AdDialogProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = callbacks;
        this.$qualifier = null;
        this.$parameters = null;
    }
}
