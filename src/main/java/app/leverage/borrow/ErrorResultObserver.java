/*
 * Receives a Throwable through a(Object), logs it with the LiveData's runtime class name as tag,
 * and posts it into that LiveData as an ErrorResource. The cast fails for non-Throwable input.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.logging.Logger;
import app.ui.resource.ErrorResource;
import app.view.ViewUtils;

public final class ErrorResultObserver<T> implements d.c.a.e.e {
    public final MutableLiveData liveData;

    @Override
    public void a(Object o) {
        Throwable e = (Throwable) o;
        Logger.logError(e , liveData.getClass().getName());
        ViewUtils.updateValue(liveData , new ErrorResource<>(e));
    }

    public ErrorResultObserver(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
