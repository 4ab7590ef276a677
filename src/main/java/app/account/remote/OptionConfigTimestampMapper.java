/*
 * Stamps the OptionConfig carried in an ApiResult with a fixed timestamp and emits that same
 * mutated object.
 */
package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.stream.OptionConfig;

public final class OptionConfigTimestampMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    /**
     * Captured once per instance, so every config mapped by one instance receives the same value.
     */
    public final long timestamp;

    public OptionConfigTimestampMapper(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Object apply(Object it) {
        OptionConfig info = (OptionConfig) ((ApiResult) it).getInfo();
        if(info != null) {
            info.setTimestamp(this.timestamp);
            return info;
        }
        // Null info raises a NullPointerException, which map delivers as a stream error.
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }
}
