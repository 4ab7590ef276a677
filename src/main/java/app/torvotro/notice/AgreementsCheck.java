/*
 * Decides whether an order may go ahead by running three agreement checks (innovation, tune, fab)
 * for one symbol pair and folding their answers into one Boolean. The constructor stores its
 * collaborators only after every one passes a null check. checkAgreement builds the three check
 * objects on each call and asks each for its Single. It runs those Singles one after another and
 * returns the last answer seen, so any false makes the whole result false and all three must pass
 * for true.
 */
package app.torvotro.notice;

import io.bithumb.android.trade.stream.model.SymbolPair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.agreement.CoinConfigCache;
import app.agreement.FabAgreementChecker;
import app.agreement.InnovationAgreementChecker;
import app.agreement.TuneAgreementChecker;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementsCheck implements PlaceOrderChecker {
    public final FragmentManager fragmentManager;
    public final InnovationAgreementChecker innovationTask;
    public final SymbolPair symbolPair;

    /**
     * Arguments are checked in order, and the first null one throws through checkNotNullParameter
     * with the quoted name. That name can differ from the Java parameter name: a null
     * sessionManager is reported as userSessionManager.
     */
    public AgreementsCheck(SessionManager sessionManager, InnovationAgreementChecker innovationAgreementChecker, TuneAgreementChecker tuneAgreementChecker, FabAgreementChecker fabAgreementChecker, CoinConfigCache coinConfigCache, SchedulerPair schedulerPair, FragmentManager fragmentManager, SymbolPair symbolPair2) {
        if (sessionManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        } else if (innovationAgreementChecker == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "queryInnovationAgreementTask");
            throw null;
        } else if (tuneAgreementChecker == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "queryTUNEAgreementTask");
            throw null;
        } else if (fabAgreementChecker == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "queryFABAgreementTask");
            throw null;
        } else if (coinConfigCache == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "fetchCoinConfigTask");
            throw null;
        } else if (schedulerPair == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else if (fragmentManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        } else if (symbolPair2 != null) {
            this.sessionManager = sessionManager;
            this.innovationTask = innovationAgreementChecker;
            this.tuneTask = tuneAgreementChecker;
            this.fabTask = fabAgreementChecker;
            this.coinConfigTask = coinConfigCache;
            this.appSchedulers = schedulerPair;
            this.fragmentManager = fragmentManager;
            this.symbolPair = symbolPair2;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "symbolPair");
            throw null;
        }
    }

    public final SchedulerPair appSchedulers;
    public final CoinConfigCache coinConfigTask;
    public final FabAgreementChecker fabTask;
    public final SessionManager sessionManager;
    public final TuneAgreementChecker tuneTask;

    @Override
    public io.reactivex.rxjava3.core.Single<Boolean> checkAgreement() {
        // New check objects are made on every call, so no state carries over between calls. List
        // order is run order, with innovation first, and only the innovation check gets the coin
        // config cache.
        Iterable checks = kotlin.collections.CollectionsKt.listOf(new AgreementCheck[]{
                new InnovationAgreementCheck(sessionManager, this.fragmentManager, innovationTask, appSchedulers, coinConfigTask, symbolPair),
                new app.torvotro.notice.TuneAgreementChecker(symbolPair, sessionManager, tuneTask, this.fragmentManager, this.appSchedulers),
                new FabAgreementCheck(this.symbolPair, this.sessionManager, this.fabTask, this.fragmentManager, this.appSchedulers)});
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(checks, 10));
        Iterator it = checks.iterator();
        while (it.hasNext()) {
            // This only collects each check's Single; Single.concat below subscribes to the next
            // one only after the previous one succeeds.
            arrayList.add(((AgreementCheck) it.next()).checkAgreement());
        }
        // If any check ends with an error, concat passes that error on and the returned Single
        // fails instead of giving false.
        io.reactivex.rxjava3.core.Flowable<Boolean> conc = io.reactivex.rxjava3.core.Single.concat(arrayList);
        FalseFilter falseFilter = FalseFilter.instance;
        // Passes results up to and including the first false (the checks after a decline don't
        // start); the last passed value is the outcome.
        io.reactivex.rxjava3.core.Flowable<Boolean> filtered = conc.takeUntil(falseFilter);
        Boolean defaultItem = Boolean.FALSE;
        Objects.requireNonNull(defaultItem, "defaultItem is null");
        // Only with no checks at all does the stream end empty, and the default makes that false.
        io.reactivex.rxjava3.core.Single<Boolean> last = filtered.last(defaultItem);
        // Asserts the Single is non-null; the message is the source expression it came from.
        Intrinsics.checkNotNullExpressionValue(last, "Single\n            .conc\u2026\n            .last(false)");
        return last;
    }
}
