package app.merchant.certification;

import io.bithumb.android.c2c.R;

import java.util.concurrent.CancellationException;

import app.base.BaseApplication;

import d.c.a.c.Disposable;

import p0.w.v;

import app.ui.resource.ErrorResource;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Lambda;

/**
 * Cancel callback for a merchant-info fetch: disposes the live subscription, then posts a
 * cancellation error.
 */
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MerchantInfoCancelAction extends Lambda implements Function0<Unit> {
    public final MerchantInfoSubscriber this$0;
    public final Disposable disposable;

    public MerchantInfoCancelAction(MerchantInfoSubscriber merchantInfoSubscriber, Disposable disposable2) {
        super(0);
        this.this$0 = merchantInfoSubscriber;
        this.disposable = disposable2;
    }

    @Override
    public Unit invoke() {
        // Disposes only while the subscription is still active.
        if (!this.disposable.m()) {
            this.disposable.a();
        }
        // Posted even if the request already finished, overwriting any delivered result.
        v.e1(this.this$0.viewModel.merchantInfoLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.a;
    }
}
