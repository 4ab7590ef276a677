package io.bithumb.android.home;

import android.content.ComponentCallbacks;

import app.web.navigation.alert.HelpPage;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/* Lazily resolves the HelpPage from the dependency container. */
@Metadata(d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00028\0\"\n\b\0\u0010\u0001\u0018\u0001*\u00020\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"L;", "T", "invoke", "kotlin/Any", "<anonymous>"}, mv = {1, 4, 0})
public final class TransactionGuideActivity$guideNavigatorProvider extends Lambda<HelpPage> implements Function0<HelpPage> {
    public final ComponentCallbacks owner;
    public final Function0 parameters;
    public final Qualifier qualifier;

    public TransactionGuideActivity$guideNavigatorProvider(ComponentCallbacks $receiver, Qualifier $qualifier, Function0 parameters) {
        super(0);
        this.owner = $receiver;
        this.qualifier = null;
        this.parameters = null;
    }

    @Override
    public final HelpPage invoke() {
        return (HelpPage) ComponentCallbackExtKt.getKoin(this.owner).getRootScope().get(Reflection.getOrCreateKotlinClass(HelpPage.class), this.qualifier, this.parameters);
    }
}
