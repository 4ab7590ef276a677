package app.user.account;

import app.util.ViewUtils;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;

/**
 * handle exception with post data to liveData.
 */
public final class LiveDataErrorConsumer3<T> implements Consumer {
    /**
     * Target liveData for error values.
     */
    public final MutableLiveData $liveData;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        // The liveData class name is passed with the throwable to Logger.e.
        Logger.e(e, this.$liveData.getClass().getName());
        ViewUtils.updateValue(this.$liveData, new ErrorResource<T>(e));
    }

    public LiveDataErrorConsumer3(MutableLiveData liveData) {
        this.$liveData = liveData;
    }
}
