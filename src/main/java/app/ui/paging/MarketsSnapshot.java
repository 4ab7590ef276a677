package app.ui.paging;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One state of a paged list: which load it is (action), how it stands (state), the items so far,
 * the items a load-more appended, whether the list is finished (hasMore, set from the view model's
 * last-page check), the actions a view may offer (refresh, retry, loadMore) and the error.
 */
public final class MarketsSnapshot<T> {
    public enum Action { INITIALIZE, REFRESH, LOAD_MORE }

    public enum State { LOADING, SUCCESS, ERROR }

    public final State state;
    public final Action action;
    public final List<T> items;
    public final List<T> appendedItems;
    public final boolean hasMore;
    public final Function0<Unit> refresh;
    public final Function0<Unit> retry;
    public final Function0<Unit> loadMore;
    public final Throwable error;

    public MarketsSnapshot(State state, Action action, List<T> items, List<T> appendedItems, boolean hasMore,
                           Function0<Unit> refresh, Function0<Unit> retry, Function0<Unit> loadMore, Throwable error) {
        this.state = state;
        this.action = action;
        this.items = items != null ? items : Collections.emptyList();
        this.appendedItems = appendedItems != null ? appendedItems : Collections.emptyList();
        this.hasMore = hasMore;
        this.refresh = refresh;
        this.retry = retry;
        this.loadMore = loadMore;
        this.error = error;
    }

    /** Kotlin default-argument form: bit i of mask set means parameter i takes its default. */
    public MarketsSnapshot(State state, Action action, List<T> items, List<T> appendedItems, boolean hasMore,
                           Function0<Unit> refresh, Function0<Unit> retry, Function0<Unit> loadMore, Throwable error, int mask) {
        this(state, action,
                (mask & 4) != 0 ? null : items,
                (mask & 8) != 0 ? null : appendedItems,
                (mask & 16) == 0 && hasMore,
                (mask & 32) != 0 ? null : refresh,
                (mask & 64) != 0 ? null : retry,
                (mask & 128) != 0 ? null : loadMore,
                (mask & 256) != 0 ? null : error);
    }

    /** The names the search screen reads the state and the items by. */
    public State getStatus() {
        return state;
    }

    public List<T> getData() {
        return items;
    }

    /** The states under the name the search screen compares them by. */
    public static final class Status {
        public static final State LOADING = State.LOADING;
        public static final State SUCCESS = State.SUCCESS;
        public static final State ERROR = State.ERROR;

        private Status() {
        }
    }
}
