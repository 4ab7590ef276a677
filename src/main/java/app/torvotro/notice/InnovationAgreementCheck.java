package app.torvotro.notice;

import androidx.fragment.app.Fragment;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.CoinConfigCache;
import app.agreement.InnovationAgreementChecker;
import app.session.SessionManager;
import app.trading.view.PlateProtocolDialog;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.CoinConfigKt;
import io.bithumb.android.trade.stream.model.SymbolPair;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gates trading on innovation coins behind the innovation agreement.
 */
public final class InnovationAgreementCheck implements AgreementCheck {
    public final SchedulerPair appSchedulers;
    public final CoinConfigCache fetchCoinConfigTask;
    public final p0.m.a.q fragmentManager;
    public final InnovationAgreementChecker queryInnovationAgreementTask;
    public final SymbolPair symbolPair;
    public final SessionManager userSessionManager;

    public InnovationAgreementCheck(SessionManager userSessionManager, p0.m.a.q fragmentManager, InnovationAgreementChecker queryInnovationAgreementTask, SchedulerPair appSchedulers, CoinConfigCache fetchCoinConfigTask, SymbolPair symbolPair) {
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(queryInnovationAgreementTask, "queryInnovationAgreementTask");
        Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
        Intrinsics.checkNotNullParameter(fetchCoinConfigTask, "fetchCoinConfigTask");
        Intrinsics.checkNotNullParameter(symbolPair, "symbolPair");
        this.userSessionManager = userSessionManager;
        this.fragmentManager = fragmentManager;
        this.queryInnovationAgreementTask = queryInnovationAgreementTask;
        this.appSchedulers = appSchedulers;
        this.fetchCoinConfigTask = fetchCoinConfigTask;
        this.symbolPair = symbolPair;
    }

    @Override
    public d.c.a.b.m<Boolean> checkAgreement() {
        // Only the base coin of the pair decides whether the innovation rule applies.
        CoinConfig coinConfig = this.fetchCoinConfigTask.getCoinConfig(this.symbolPair.getFirst());
        if (coinConfig != null) {
            d.c.a.b.m<Boolean> r;
            // Non-innovation coins, or a stored local agreement flag, pass without querying.
            if (CoinConfigKt.isInnovation(coinConfig) && !this.userSessionManager.storage.preferences.getBoolean("isAgreeInnovationAgreement", false)) {
                d.c.a.b.f<Boolean> agreement = this.queryInnovationAgreementTask.queryInnovationAgreement();
                Intrinsics.checkNotNullExpressionValue(agreement, "queryInnovationAgreement…ueryInnovationAgreement()");
                r = s0.i.a.c.k.a0.s(agreement, this.appSchedulers).h(new d.c.a.e.e() {
                    @Override
                    public void a(Object o) {
                        Boolean bool = (Boolean) o;
                        // On a false answer the protocol dialog is shown, reusing one already
                        // added under the tag so taps never stack copies.
                        if (!bool.booleanValue()) {
                            Fragment findFragmentByTag = InnovationAgreementCheck.this.fragmentManager.I("InnovationPlateProtocolDialogFragment");
                            if (!(findFragmentByTag instanceof Fragment)) {
                                findFragmentByTag = null;
                            }
                            PlateProtocolDialog plateProtocolDialog = (PlateProtocolDialog) (findFragmentByTag == null ? new PlateProtocolDialog() : findFragmentByTag);
                            if (!plateProtocolDialog.isAdded()) {
                                plateProtocolDialog.show(InnovationAgreementCheck.this.fragmentManager, "InnovationPlateProtocolDialogFragment");
                            }
                        }
                    }
                }).r(Boolean.FALSE);
                Intrinsics.checkNotNullExpressionValue(r, "queryInnovationAgreement…           .single(false)");
            } else {
                r = d.c.a.b.m.c(Boolean.TRUE);
                Intrinsics.checkNotNullExpressionValue(r, "Single.just(true)");
            }
            return r;
        }
        // Without a cached coin config the check fails closed with false instead of waiting for a
        // fetch.
        d.c.a.b.m<Boolean> c2 = d.c.a.b.m.c(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(c2, "Single.just(false)");
        return c2;
    }
}
