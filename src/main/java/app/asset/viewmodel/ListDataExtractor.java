/*
 * Reduces a ListDataBean2 response to the list from its getList. The stateless INSTANCE is shared,
 * as in the map step of loadC2CAds.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.ListDataBean2;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class ListDataExtractor<T> implements Function<ListDataBean2<T>, List<? extends T>> {
    public static final ListDataExtractor INSTANCE = new ListDataExtractor();

    public ListDataExtractor() {
    }

    @Override
    public final List<? extends T> apply(ListDataBean2<T> listDataBean2) {
        return (List<T>) listDataBean2.getList();
    }
}
