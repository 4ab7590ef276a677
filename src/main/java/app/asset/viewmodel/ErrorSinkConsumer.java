/*
 * RxJava error callback bound to one LiveData: it logs the Throwable, tagged with the LiveData's
 * runtime class name, then stores it as an ErrorResource built from the Throwable alone.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorSinkConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public ErrorSinkConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Throwable th) {
        // The tag names the LiveData class, for example MutableLiveData, not the request that
        // failed.
        app.log.Logger.error(th, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        app.util.ViewUtils.updateValue(data, new app.ui.resource.ErrorResource<>(th));
    }
}
