/*
 * A no-argument callback that stops one subscription and reports the cancellation. invoke() calls
 * a() on the held disposable unless its m() already reports true, then posts an ErrorResource
 * holding a CancellationException to the held LiveData.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.resource.ErrorResource;
import app.util.ViewUtils;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

public final class CancelDisposableAction extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final d.c.a.c.b disposable;
    public final MutableLiveData liveData;

    public CancelDisposableAction(d.c.a.c.b disposable2, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable2;
        this.liveData = mutableLiveData;
    }

    @Override
    public w0.r invoke() {
        d.c.a.c.b disposable2 = this.disposable;
        w0.x.c.i.c(disposable2, "disposable");
        if (!disposable2.m()) {
            this.disposable.a();
        }
        // The error is posted whether or not a() ran. Its message is the app's localized
        // "cancelled" string, read through the application instance.
        ViewUtils.postError(this.liveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return w0.r.a;
    }
}
