/*
 * Cancel action that MerchantInfoSubscriber.onSubscribe wraps in a PendingResult for the merchant
 * info request. Invoking it disposes the subscription unless it is already disposed. It then
 * replaces the pending state of the owning view model's merchantInfoLiveData with an ErrorResource
 * carrying a CancellationException, whose message is the localized cancelled string.
 */
package app.merchant.certification;

import io.bithumb.android.c2c.R;

import java.util.concurrent.CancellationException;

import app.base.BaseApplication;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util.ViewUtils;

import app.ui.resource.ErrorResource;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MerchantInfoCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final MerchantInfoSubscriber this$0;
    public final Disposable disposable;

    public MerchantInfoCancelAction(MerchantInfoSubscriber merchantInfoSubscriber, Disposable disposable2) {
        super(0);
        this.this$0 = merchantInfoSubscriber;
        this.disposable = disposable2;
    }

    @Override
    public Unit invoke() {
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        ViewUtils.updateValue(this.this$0.viewModel.merchantInfoLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
