/*
 * Turns an ad's on-sale flag on or off through the C2C service and reports progress in the result
 * LiveData. Each call to updateSaleStatus builds its own request, runs it on the schedulers from
 * SchedulerPair, and subscribes a new SaleStatusObserver. Both constructor arguments are required.
 * A null repository or scheduler pair throws.
 */
package app.c2c.adedit;

import app.account.remote.ApiResultVoidMapper;
import app.account.remote.C2CRepository;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.body.C2CUpdateSaleStatusBody;

public final class SaleStatusViewModel extends app.ui.rx.ViewModelDisposables {
    public final SchedulerPair appSchedulers;
    public final C2CRepository dataSource;
    /**
     * Every updateSaleStatus call writes here, so two overlapping calls replace each other's
     * states. Use the adId in each Success pair to tell them apart.
     */
    public final androidx.lifecycle.MutableLiveData<app.ui.resource.Resource<kotlin.Pair<String, Boolean>>> result = new androidx.lifecycle.MutableLiveData<>();

    public SaleStatusViewModel(C2CRepository c2CRepository, SchedulerPair schedulerPair) {
        if (c2CRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c2CRepository, "c2CDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.dataSource = c2CRepository;
            this.appSchedulers = schedulerPair;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerPair, "appSchedulers");
            throw null;
        }
    }

    public final void updateSaleStatus(String adId, boolean onSale) {
        if (adId != null) {
            // The flag is sent as a string: true becomes "1" and false becomes "0". The response
            // is mapped with ApiResultVoidMapper before the observer receives it.
            io.reactivex.rxjava3.core.Observable request = this.dataSource.c2cService.updateSaleStatus(new C2CUpdateSaleStatusBody(adId, String.valueOf(onSale ? 1 : 0))).map(ApiResultVoidMapper.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(request, "c2CService.updateSaleSta\u2026      )\n        ).map { }");
            // applySchedulers attaches the schedulers from appSchedulers before the observer is
            // subscribed.
            app.util.BigDecimalUtils.applySchedulers(request, this.appSchedulers).subscribe(new SaleStatusObserver(this, adId, onSale));
            return;
        }
        // Reached only for a null adId, which throws before any request is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adId, "adId");
        throw null;
    }
}
