/*
 * Rx mapper that cuts a list to its first five entries: seven items give items 0 to 4, and a list
 * of five or fewer is returned as it is.
 */
package app.market.data;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class TopFiveMapper<T, R> implements Function<T, R> {

    public static final TopFiveMapper INSTANCE = new TopFiveMapper<>();

    /**
     * 最多保留前 5 项
     */
    @Override
    public Object apply(Object o) {
        List list = (List) o;
        // subList returns a view backed by the input list, not a copy.
        return list.size() > 5 ? list.subList(0, 5) : list;
    }
}
