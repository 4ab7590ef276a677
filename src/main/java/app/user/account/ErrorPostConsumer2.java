package app.user.account;

import app.util.ViewUtils;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;

/**
 * Posts each throwable to the liveData as an ErrorResource after passing it to Logger.e.
 */
public final class ErrorPostConsumer2<T> implements Consumer {
    public final MutableLiveData $liveData;

    @Override
    public void accept(Object o) {
        Throwable t = (Throwable) o;
        Logger.e(t, this.$liveData.getClass().getName());
        ViewUtils.updateValue(this.$liveData, new ErrorResource<T>(t));
    }

    public ErrorPostConsumer2(MutableLiveData liveData) {
        this.$liveData = liveData;
    }
}
