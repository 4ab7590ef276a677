/*
 * Stateless Rx function that turns a CounterUrls response into its list; CounterUrlViewModel maps
 * through the one shared MAPPER instance.
 */
package app.user.account;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.CounterUrls;

public final class CounterUrlsMapper<T, R> implements Function<T, R> {

    public static final CounterUrlsMapper MAPPER;

    @Override
    public Object apply(Object o) {
        return ((CounterUrls) o).getList();
    }

    static {
        MAPPER = new CounterUrlsMapper<>();
    }

}
