package app.c2c.adedit;

import app.account.remote.ApiResultVoidMapper;
import app.account.remote.C2CRepository;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.model.remote.body.C2CUpdateSaleStatusBody;

public final class SaleStatusViewModel extends s0.h.c.b.c.f {
    public final SchedulerPair appSchedulers;
    public final C2CRepository dataSource;
    public final s0.h.c.d.c<w0.j<String, Boolean>> result = new s0.h.c.d.c<>();

    public SaleStatusViewModel(C2CRepository c2CRepository, SchedulerPair schedulerPair) {
        if (c2CRepository == null) {
            w0.x.c.i.i("c2CDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.dataSource = c2CRepository;
            this.appSchedulers = schedulerPair;
        } else {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }
    }

    /**
     * Sends the on-sale flag as "1" or "0"; a null adId throws before any request is built.
     */
    public final void updateSaleStatus(String adId, boolean onSale) {
        if (adId != null) {
            d.c.a.b.f request = this.dataSource.c2cService.updateSaleStatus(new C2CUpdateSaleStatusBody(adId, String.valueOf(onSale ? 1 : 0))).m(ApiResultVoidMapper.INSTANCE);
            w0.x.c.i.c(request, "c2CService.updateSaleSta\u2026      )\n        ).map { }");
            // Subscribes on the app schedulers; every state change is posted to result by
            // SaleStatusObserver, keyed by adId so the UI can tell which ad changed.
            s0.i.a.c.k.a0.s(request, this.appSchedulers).c(new SaleStatusObserver(this, adId, onSale));
            return;
        }
        w0.x.c.i.i("adId");
        throw null;
    }
}
