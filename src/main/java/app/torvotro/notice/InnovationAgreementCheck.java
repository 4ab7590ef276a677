/*
 * Emits whether the user may trade a coin that its coin configuration marks as innovation, based
 * on recorded consent. The base coin's configuration comes from the cache, and without one the
 * answer is false. A non-innovation coin, or a user whose stored "isAgreeInnovationAgreement" flag
 * is true, gets an immediate true. Otherwise the agreement query runs on the given schedulers, and
 * a false answer opens the plate protocol dialog, reusing any instance already registered under
 * its tag.
 */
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

public final class InnovationAgreementCheck implements AgreementCheck {
    public final SchedulerPair appSchedulers;
    public final CoinConfigCache fetchCoinConfigTask;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final InnovationAgreementChecker queryInnovationAgreementTask;
    public final SymbolPair symbolPair;
    public final SessionManager userSessionManager;

    public InnovationAgreementCheck(SessionManager userSessionManager, androidx.fragment.app.FragmentManager fragmentManager, InnovationAgreementChecker queryInnovationAgreementTask, SchedulerPair appSchedulers, CoinConfigCache fetchCoinConfigTask, SymbolPair symbolPair) {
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
    public io.reactivex.rxjava3.core.Single<Boolean> checkAgreement() {
        // Only the first symbol of the pair is looked up, so the quote coin's configuration plays
        // no part.
        CoinConfig coinConfig = this.fetchCoinConfigTask.getCoinConfig(this.symbolPair.getFirst());
        if (coinConfig != null) {
            io.reactivex.rxjava3.core.Single<Boolean> r;
            // The stored flag defaults to false, so a user without a saved answer is always
            // queried for innovation coins.
            if (CoinConfigKt.isInnovation(coinConfig) && !this.userSessionManager.securityPrefs.mmkv.decodeBool("isAgreeInnovationAgreement", false)) {
                io.reactivex.rxjava3.core.Observable<Boolean> agreement = this.queryInnovationAgreementTask.queryInnovationAgreement();
                Intrinsics.checkNotNullExpressionValue(agreement, "queryInnovationAgreement…ueryInnovationAgreement()");
                // single(false) yields the query's only value, or false if it completes without
                // one; more than one value fails the Single.
                r = app.util.BigDecimalUtils.applySchedulers(agreement, this.appSchedulers).doOnNext(new io.reactivex.rxjava3.functions.Consumer() {
                    @Override
                    public void accept(Object o) {
                        Boolean bool = (Boolean) o;
                        if (!bool.booleanValue()) {
                            // Looking up the tag first, and showing only when the dialog is not
                            // added, prevents a second copy when several checks answer false.
                            Fragment findFragmentByTag = InnovationAgreementCheck.this.fragmentManager.findFragmentByTag("InnovationPlateProtocolDialogFragment");
                            if (!(findFragmentByTag instanceof Fragment)) {
                                findFragmentByTag = null;
                            }
                            PlateProtocolDialog plateProtocolDialog = (PlateProtocolDialog) (findFragmentByTag == null ? new PlateProtocolDialog() : findFragmentByTag);
                            if (!plateProtocolDialog.isAdded()) {
                                plateProtocolDialog.show(InnovationAgreementCheck.this.fragmentManager, "InnovationPlateProtocolDialogFragment");
                            }
                        }
                    }
                }).single(Boolean.FALSE);
                Intrinsics.checkNotNullExpressionValue(r, "queryInnovationAgreement…           .single(false)");
            } else {
                // Non-innovation coins, and users who have already agreed, skip the query
                // entirely.
                r = io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
                Intrinsics.checkNotNullExpressionValue(r, "Single.just(true)");
            }
            return r;
        }
        // A pair whose base coin has no cached configuration gets false instead of being queried.
        io.reactivex.rxjava3.core.Single<Boolean> c2 = io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(c2, "Single.just(false)");
        return c2;
    }
}
