package app.ui.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The LiveData a view model posts one request's result states into (see
 * {@link app.ui.resource.Resource}); observers read it like any MutableLiveData.
 */
public class LiveDataResult<T> extends MutableLiveData<T> {
    public LiveDataResult() {
    }

    public LiveDataResult(T value) {
        super(value);
    }
}
