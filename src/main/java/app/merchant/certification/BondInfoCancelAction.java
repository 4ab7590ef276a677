/*
 * Cancel action for the bond info request; MerchantViewModel.fetchBondInfo stores it as the
 * pending result's cancelAction once subscribing has produced the disposable. Invoking it stops
 * the request and turns the pending state into a cancellation error on the same live data, then
 * returns Unit.
 */
package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import app.base.BaseApplication;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util.ViewUtils;

import app.ui.resource.ErrorResource;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BondInfoCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable disposable;
    public final MutableLiveData liveData;

    public BondInfoCancelAction(Disposable disposable2, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable2;
        this.liveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable2 = this.disposable;
        Intrinsics.checkNotNullExpressionValue(disposable2, "disposable");
        // Disposes only while the subscription is still live, so invoking after the request ended,
        // or invoking twice, does not dispose again.
        if (!disposable2.isDisposed()) {
            this.disposable.dispose();
        }
        ViewUtils.updateValue(this.liveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
