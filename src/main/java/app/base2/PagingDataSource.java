/*
 * Turns two subclass-supplied Rx requests, one for a first page and one for each following page,
 * into PagingViewModel callbacks. Each request's subscription is registered in requestRegistry
 * under a fixed name, "LoadInitial" or "LoadMore", and the registry is cleared when the model is
 * cleared. The last page is decided from the page sizes and, once a subclass reports it through
 * setTotalCount, the total item count. That count is also published as LiveData.
 */
package app.base2;

import androidx.lifecycle.MutableLiveData;

import app.ui.paging.PagingViewModel;
import app.ui.rx.DisposableGroup;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PagingDataSource<T> extends PagingViewModel<T> {
    public final int initialLoadSize;
    public final int pageSize;
    public final DisposableGroup requestRegistry;
    /**
     * Receives the total count only when it differs from the current value.
     */
    public final MutableLiveData<Integer> totalCountLiveData;
    /**
     * volatile so that a count written on one thread is seen by the last-page checks on another.
     */
    public volatile Integer totalCount;

    @Override
    public void onCleared() {
        super.onCleared();
        this.requestRegistry.clear();
    }

    // A full page is only the last one once the known total count has been reached.
    @Override
    public boolean isLastPageAfterLoadMore(List<? extends T> list) {
        // Example with pageSize 15: a page of 10 items is the last. A page of 15 is the last only
        // when totalCount is set and getItemCount() has reached it, such as 30 of 30; with no
        // totalCount it never is.
        if (list.size() >= this.pageSize) {
            Number number = this.totalCount;
            boolean reachedTotal = number != null ? getItemCount() >= number.intValue() : false;
            if (!reachedTotal) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isLastPageAfterRefresh(List<? extends T> list) {
        if (list != null) {
            // Example with initialLoadSize 15: 8 items end the list at once; 15 items end it only
            // when the known total is already reached.
            if (list.size() < this.initialLoadSize) {
                return true;
            }
            Number number = this.totalCount;
            boolean lastPage = false;
            if (number != null && getItemCount() >= number.intValue()) {
                lastPage = true;
            }
            return lastPage;
        }
        Intrinsics.checkNotNullParameter(null, "initialData");
        throw null;
    }

    public PagingDataSource() {
        // Mask 3 sets both bits, so both sizes default to 15 and the zeros passed here are
        // ignored.
        this(0, 0, 3);
    }

    public PagingDataSource(int initialLoadSize, int pageSize) {
        this.initialLoadSize = initialLoadSize;
        this.pageSize = pageSize;
        this.requestRegistry = new DisposableGroup();
        this.totalCountLiveData = new MutableLiveData<>();
    }

    public PagingDataSource(int initialLoadSize, int pageSize, int defaultMask) {
        // Bit 1 replaces initialLoadSize with 15 and bit 2 replaces pageSize with 15; for example
        // (20, 0, 2) gives a first load of 20 and pages of 15.
        this((defaultMask & 1) != 0 ? 15 : initialLoadSize, (defaultMask & 2) != 0 ? 15 : pageSize);
    }

    public abstract Observable<List<T>> createInitialRequest(boolean refresh, int loadSize);

    public abstract Observable<List<T>> createLoadMoreRequest(List<? extends T> list, int loadSize);

    @Override
    public void fetchNextPage(PagingViewModel.PagingCallback<T> callback) {
        // The request is built from the items already held, so a subclass can continue after the
        // last one. Only emitted lists reach callback.onSuccess; onComplete adds nothing.
        createLoadMoreRequest(this.items, this.pageSize).subscribe(new Observer<List<? extends T>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                if (disposable != null) {
                    PagingDataSource.this.requestRegistry.replaceNamed("LoadMore", disposable);
                } else {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e != null) {
                    callback.onError(e);
                } else {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }
            }

            @Override
            public void onNext(List<? extends T> list) {
                if (list != null) {
                    callback.onSuccess(list);
                } else {
                    Intrinsics.checkNotNullParameter(null, "t");
                    throw null;
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void fetchPage(boolean refresh, PagingViewModel.PagingCallback<T> callback) {
        // The refresh flag is passed on, so the subclass's request can depend on it.
        createInitialRequest(refresh, this.initialLoadSize).subscribe(new Observer<List<? extends T>>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                if (disposable != null) {
                    PagingDataSource.this.requestRegistry.replaceNamed("LoadInitial", disposable);
                } else {
                    Intrinsics.checkNotNullParameter(null, "d");
                    throw null;
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e != null) {
                    callback.onError(e);
                } else {
                    Intrinsics.checkNotNullParameter(null, "e");
                    throw null;
                }
            }

            @Override
            public void onNext(List<? extends T> list) {
                if (list != null) {
                    callback.onSuccess(list);
                } else {
                    Intrinsics.checkNotNullParameter(null, "t");
                    throw null;
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public final void setTotalCount(Integer num) {
        this.totalCount = num;
        // postValue delivers later on the main thread, so getValue may still hold an older value,
        // and two quick identical calls can both post.
        if (!Intrinsics.areEqual(this.totalCountLiveData.getValue(), this.totalCount)) {
            this.totalCountLiveData.postValue(this.totalCount);
        }
    }
}
