/*
 * Holds the error code map in a static field, the data source and scheduler pair used to load it,
 * and an RxCache disk cache built in the constructor; session keeps the current load's Disposable,
 * which ErrorCodeCacheUpdater clears.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ErrorCodeValue;

import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Map;

public final class ErrorCodeRepository {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Static, so every instance and ErrorCodeCacheUpdater share one map; it starts as null.
     */
    public static Map<String, ErrorCodeValue> errorCodes;
    public final SchedulerPair appSchedulers;
    public final com.zchu.rxcache.RxCache cache;
    public final BasicRepository dataSource;
    public io.reactivex.rxjava3.disposables.Disposable session;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public ErrorCodeRepository(BasicRepository basicRepository, SchedulerPair appSchedulers) {
        this.dataSource = basicRepository;
        this.appSchedulers = appSchedulers;
        // disk cache kept in the app's files directory
        com.zchu.rxcache.RxCache.Builder builder = new com.zchu.rxcache.RxCache.Builder();
        // BaseApplication must already be initialized, because getInstance() is called during
        // construction.
        builder.diskDir(BaseApplication.getInstance().getFilesDir());
        builder.diskConverter(new com.zchu.rxcache.diskconverter.GsonDiskConverter());
        builder.appVersion(0);
        this.cache = builder.build();
    }
}
