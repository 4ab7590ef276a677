/*
 * Posts each result to the LiveData; a false result also sets the static
 * LeverInfoViewModel.needsRefresh flag, while true leaves it as it was.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

public final class FlagResultObserver<T> implements d.c.a.e.e<T> {
    public final MutableLiveData liveData;

    @Override
    public final void a(T result) {
        FormatUtils.postDataValue(result, liveData);
        // The value is posted before this cast, so a null or non-Boolean still reaches the
        // LiveData before unboxing throws.
        if (!(Boolean) result) {
            LeverInfoViewModel.needsRefresh = true;
        }
    }

    public FlagResultObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
