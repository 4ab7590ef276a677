/*
 * Emits whether trading a pair that involves the "FAB" symbol may go ahead, based on the user's
 * recorded consent. A pair without "FAB" on either side, or a user whose stored
 * "isAgreeFABAgreement" flag is true, gets an immediate true. Otherwise the checker's query runs
 * on the given schedulers, and a false answer opens the protocol dialog under the tag
 * "FabSymbolProtocolDialogFragment". The caller subscribes to the returned Single before
 * continuing.
 */
package app.torvotro.notice;

import androidx.fragment.app.Fragment;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.FabAgreementChecker;
import app.session.SessionManager;
import app.trading.view.OrderFragment;

import io.bithumb.android.trade.stream.model.SymbolPair;

import kotlin.jvm.internal.Intrinsics;

public final class FabAgreementCheck implements AgreementCheck {
    public final SchedulerPair appSchedulers;
    public final FabAgreementChecker queryFABAgreementTask;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final SymbolPair symbolPair;
    public final SessionManager userSessionManager;

    public FabAgreementCheck(SymbolPair symbolPair, SessionManager userSessionManager, FabAgreementChecker queryFABAgreementTask, androidx.fragment.app.FragmentManager fragmentManager, SchedulerPair appSchedulers) {
        Intrinsics.checkNotNullParameter(symbolPair, "symbolPair");
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(queryFABAgreementTask, "queryFABAgreementTask");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
        this.symbolPair = symbolPair;
        this.userSessionManager = userSessionManager;
        this.queryFABAgreementTask = queryFABAgreementTask;
        this.fragmentManager = fragmentManager;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public io.reactivex.rxjava3.core.Single<Boolean> checkAgreement() {
        io.reactivex.rxjava3.core.Single<Boolean> r;
        // The stored flag defaults to false when the key is absent, so a user with no record is
        // always queried for such pairs.
        if ((!Intrinsics.areEqual(this.symbolPair.getFirst(), "FAB") && !Intrinsics.areEqual(this.symbolPair.getSecond(), "FAB")) || this.userSessionManager.securityPrefs.mmkv.decodeBool("isAgreeFABAgreement", false)) {
            r = io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
            Intrinsics.checkNotNullExpressionValue(r, "Single.just(true)");
        } else {
            // single(false) turns the stream into one value: its only item, or false if it
            // completes empty; more than one item makes the Single fail.
            r = app.util.BigDecimalUtils.applySchedulers(this.queryFABAgreementTask.queryFabAgreement(), this.appSchedulers).doOnNext(new io.reactivex.rxjava3.functions.Consumer() {
                @Override
                public void accept(Object o) {
                    Boolean bool = (Boolean) o;
                    if (!bool.booleanValue()) {
                        // Reusing a dialog already registered under the tag, and showing it only
                        // when it is not added, keeps repeated false answers from stacking copies.
                        Fragment findFragmentByTag = FabAgreementCheck.this.fragmentManager.findFragmentByTag("FabSymbolProtocolDialogFragment");
                        if (!(findFragmentByTag instanceof Fragment)) {
                            findFragmentByTag = null;
                        }
                        OrderFragment orderFragment = (OrderFragment) (findFragmentByTag == null ? new OrderFragment() : findFragmentByTag);
                        if (!orderFragment.isAdded()) {
                            orderFragment.show(FabAgreementCheck.this.fragmentManager, "FabSymbolProtocolDialogFragment");
                        }
                    }
                }
            }).single(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(r, "queryFABAgreementTask\n  …           .single(false)");
        }
        return r;
    }
}
