/*
 * Supplies the current process name from Application.getProcessName on API 28 and later, and null
 * on older releases, for a lazy value in TradingWatcher.
 */
package app.trading.watcher;

import android.app.Application;
import android.os.Build;

import kotlin.jvm.internal.Lambda;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ProcessNameSupplier extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
    public static final ProcessNameSupplier instance = new ProcessNameSupplier();

    public ProcessNameSupplier() {
        super(0);
    }

    @Override
    public final String invoke() {
        return Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
    }
}
