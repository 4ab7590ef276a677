/*
 * Maps a List to its first element as a TradeTicker, rejecting empty lists instead of emitting
 * null.
 */
package app.account.remote;

import io.bithumb.android.model.stream.TradeTicker;

import java.util.List;

public final class FirstTradeTickerMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final FirstTradeTickerMapper INSTANCE = new FirstTradeTickerMapper<>();

    @Override
    public Object apply(Object it) {
        List list = (List) it;
        // The thrown NullPointerException is caught by RxJava's map and delivered downstream as
        // onError.
        if(list.isEmpty()) {
            throw new NullPointerException();
        }
        return (TradeTicker) list.get(0);
    }
}
