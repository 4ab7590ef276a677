package app.client.android.assets.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Cancels the request for the Banxa order (its checkout bean): disposes it and posts a cancellation. Written from its caller, BuyCryptoChannelDialog. */
public final class BanxaOrderCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public BanxaOrderCancelAction(Disposable disposable, MutableLiveData liveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = liveData;
    }

    @Override
    public Unit invoke() {
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        ViewUtils.postValue(this.liveData, new ErrorResource(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
