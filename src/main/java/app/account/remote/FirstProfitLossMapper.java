/*
 * Maps a List to its first element cast to OptionsProfitLoss. Kotlin's first throws
 * NoSuchElementException on an empty list.
 */
package app.account.remote;

import io.bithumb.android.model.option.OptionsProfitLoss;

import java.util.List;

public final class FirstProfitLossMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final FirstProfitLossMapper INSTANCE = new FirstProfitLossMapper<>();

    @Override
    public Object apply(Object it) {
        return (OptionsProfitLoss) kotlin.collections.CollectionsKt.first((List) it);
    }
}
