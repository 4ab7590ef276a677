/*
 * A shared map function that unwraps a ListDataBean into its getList() result; any other input
 * type makes the cast throw ClassCastException.
 */
package app.leverage.borrow;

import io.bithumb.android.model.remote.ListDataBean;

public final class ListDataMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
    public static final ListDataMapper INSTANCE = new ListDataMapper();

    public ListDataMapper() {
    }

    @Override
    public Object apply(Object obj) {
        return ((ListDataBean) obj).getList();
    }
}
