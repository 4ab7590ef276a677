/*
 * Receives a Throwable through a(Object), logs it tagged with the LiveData's runtime class name,
 * and writes it into that LiveData as an ErrorResource. A non-Throwable argument fails the cast
 * with ClassCastException.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.logging.Logger;
import app.ui.resource.ErrorResource;
import app.view.ViewUtils;

public final class ErrorForwarder<T> implements d.c.a.e.e {
    public final MutableLiveData liveData;

    @Override
    public void a(Object o) {
        Throwable throwable = (Throwable) o;
        Logger.logError(throwable , liveData.getClass().getName());
        ViewUtils.updateValue(liveData , new ErrorResource<>(throwable));
    }

    public ErrorForwarder(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
