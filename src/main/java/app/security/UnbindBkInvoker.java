/*
 * Starts the unbind request for the security screen. It calls unbindBk on the activity's
 * repository user service and maps the result to Unit. It applies a SchedulerPair taken from
 * Koin's root scope, then subscribes an UnbindBkObserver that reports to the same activity. The
 * caller gets only Unit back; outcomes arrive through the observer.
 */
package app.security;

import app.util.BigDecimalUtils;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.ApiResultUnitMapper;
import io.bithumb.android.user.security.SecurityActivity;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class UnbindBkInvoker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BkUnbindHost host;

    @Override
    public Object invoke() {
        SecurityActivity securityActivity = this.host.activity;
        SecurityActivity.Companion companion = SecurityActivity.companion;
        // The schedulers come from the dependency container
        BigDecimalUtils.applySchedulers(securityActivity.getRepository().userService.unbindBk().map(ApiResultUnitMapper.INSTANCE), (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(securityActivity).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null)).subscribe(new UnbindBkObserver(securityActivity, securityActivity));
        return kotlin.Unit.INSTANCE;
    }

    public UnbindBkInvoker(BkUnbindHost host) {
        super(0);
        this.host = host;
    }
}
