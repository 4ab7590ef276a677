/*
 * Decides whether trading a symbol pair can go ahead when the TUNE symbol is involved. The answer
 * comes as a Single of Boolean. If neither side of the pair is TUNE, or a stored flag says the
 * user already agreed, it emits true at once without a query. Otherwise it runs the agreement
 * query on the given schedulers, and every false result opens the agreement dialog. The Single
 * carries the query's answer, or false when the query emits nothing. All five constructor
 * arguments are required and fixed for the object's lifetime.
 */
package app.torvotro.notice;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import app.trading.view.TuneAgreementDialog;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TuneAgreementChecker implements AgreementCheck {
    public final SchedulerPair appSchedulers;
    public final FragmentManager fragmentManager;
    public final app.agreement.TuneAgreementChecker queryTUNEAgreementTask;
    public final SessionManager userSessionManager;
    public final SymbolPair symbolPair;

    public TuneAgreementChecker(SymbolPair symbolPair, SessionManager sessionManager, app.agreement.TuneAgreementChecker queryTuneAgreementTask, FragmentManager fragmentManager, SchedulerPair appSchedulers) {
        // Each argument is checked in turn, and the first null throws a Kotlin parameter exception
        // that names the matching field.
        if (symbolPair == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbolPair");
            throw null;
        }
        if (sessionManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        }
        if (queryTuneAgreementTask == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "queryTUNEAgreementTask");
            throw null;
        }
        if (fragmentManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }
        if (appSchedulers == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.symbolPair = symbolPair;
        this.userSessionManager = sessionManager;
        this.queryTUNEAgreementTask = queryTuneAgreementTask;
        this.fragmentManager = fragmentManager;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public Single<Boolean> checkAgreement() {
        Single<Boolean> k;
        // Either side of the pair being TUNE is enough to trigger the check. The query runs only
        // when the stored agreement flag is false, and a missing flag counts as false because of
        // the default.
        if ((Intrinsics.areEqual(this.symbolPair.getFirst(), "TUNE") || Intrinsics.areEqual(this.symbolPair.getSecond(), "TUNE"))
                && !this.userSessionManager.securityPrefs.mmkv.decodeBool("isAgreeTUNEAgreement", false)) {
            // The query stream is passed with appSchedulers to the helper before the side effect
            // is attached, so the dialog logic runs on the stream that helper returns.
            k = app.util.BigDecimalUtils.applySchedulers(this.queryTUNEAgreementTask.queryTuneAgreement(), this.appSchedulers).doOnNext(new Consumer<Boolean>() {

                @Override
                public void accept(Boolean bool) {
                    // The false value still travels downstream after the dialog is shown, so a
                    // subscriber gets false while the dialog is up.
                    if (!bool.booleanValue()) {
                        Fragment existing = fragmentManager.findFragmentByTag("TUNESymbolProtocolDialogFragment");
                        // This only filters out null. The cast below expects a
                        // TuneAgreementDialog, and any other fragment under this tag throws a
                        // ClassCastException.
                        if (!(existing instanceof Fragment)) {
                            existing = null;
                        }
                        Fragment fragment = existing;
                        if (fragment == null) {
                            fragment = new TuneAgreementDialog();
                        }
                        TuneAgreementDialog dialog = (TuneAgreementDialog) fragment;
                        // The isAdded test stops a second show when more than one false value
                        // arrives or the check runs again while the dialog is already open.
                        if (!dialog.isAdded()) {
                            dialog.show(fragmentManager, "TUNESymbolProtocolDialogFragment");
                        }
                    }
                }
            }).single(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(k, "queryTUNEAgreementTask\n \u2026           .single(false)");
        } else {
            // This path never reaches the query or the dialog, so a pair without TUNE, or one
            // already agreed, resolves to true at once.
            k = Single.just(Boolean.TRUE);
            Intrinsics.checkNotNullExpressionValue(k, "Single.just(true)");
        }
        return k;
    }
}
