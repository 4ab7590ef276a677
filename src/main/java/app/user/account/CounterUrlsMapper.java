package app.user.account;

import io.bithumb.android.model.remote.CounterUrls;

/**
 * Extracts the URL list from the CounterUrls wrapper; shared as a single instance because it holds
 * no state.
 */
public final class CounterUrlsMapper<T, R> implements d.c.a.e.g<T, R> {

    public static final CounterUrlsMapper MAPPER;

    @Override
    public Object apply(Object o) {
        return ((CounterUrls) o).getList();
    }

    static {
        MAPPER = new CounterUrlsMapper<>();
    }

}
