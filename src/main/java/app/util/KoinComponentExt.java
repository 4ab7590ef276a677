package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.qualifier.Qualifier;

/** Koin look-ups as the app's screens call them (Koin's own extension functions). */
public final class KoinComponentExt {
    private KoinComponentExt() {
    }

    /** The started Koin (Koin's ComponentCallbacks.getKoin). */
    public static org.koin.core.Koin getKoin(android.content.ComponentCallbacks owner) {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(owner);
    }

    /** The started Koin (the global context). */
    public static org.koin.core.Koin getGlobalKoin() {
        return org.koin.core.context.GlobalContext.get().getKoin();
    }

    /** Ends the builder's current line (Kotlin's appendLine). */
    public static StringBuilder appendLine(StringBuilder builder) {
        return builder.append('\n');
    }

    /** The owner's view model of that class (Koin's LifecycleOwner.getViewModel). */
    public static <T extends ViewModel> T getViewModel(LifecycleOwner owner, KClass<T> type, Qualifier qualifier, Function0 parameters) {
        return (T) LifecycleOwnerExtKt.getViewModel(owner, type, qualifier, parameters);
    }
}
