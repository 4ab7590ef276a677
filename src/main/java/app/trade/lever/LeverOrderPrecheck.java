/*
 * Combines two agreement checks that must pass before a leveraged order. The first is the injected
 * order check. The second is a lever-protocol check built from the session manager, repository,
 * fragment manager and schedulers. checkAgreement returns one Single that subscribes to the checks
 * in that order. Because concat subscribes lazily, a false from the first check means the protocol
 * check never runs.
 */
package app.trade.lever;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.SignLeverRepository;
import app.session.SessionManager;
import app.torvotro.notice.AgreementCheck;
import app.torvotro.notice.AgreementsCheck;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

public final class LeverOrderPrecheck implements AgreementCheck {
    public final SchedulerPair appSchedulers;
    public final SignLeverRepository fetchSignLeverProtocolInfoTask;
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final AgreementsCheck placeOrderInterceptor;
    public final SessionManager userSessionManager;

    public LeverOrderPrecheck(AgreementsCheck agreementsCheck, SessionManager sessionManager, SignLeverRepository signLeverRepository, SchedulerPair schedulerPair, androidx.fragment.app.FragmentManager fragmentManager) {
        this.placeOrderInterceptor = agreementsCheck;
        this.userSessionManager = sessionManager;
        this.fetchSignLeverProtocolInfoTask = signLeverRepository;
        this.appSchedulers = schedulerPair;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Single<Boolean> checkAgreement() {
        // A new protocol checker is created on every call, so each precheck gets its own instance.
        Iterable checks = kotlin.collections.ArraysKt.asIterable(new AgreementCheck[]{this.placeOrderInterceptor, new LeverProtocolChecker(this.userSessionManager, this.fetchSignLeverProtocolInfoTask, this.fragmentManager, this.appSchedulers)});
        ArrayList<Single<Boolean>> results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(checks, 10));
        for (AgreementCheck check : (Iterable<AgreementCheck>) checks) {
            results.add(check.checkAgreement());
        }
        // Runs the checks one after another up to and including the first false; the last result
        // is the outcome
        Single<Boolean> result = Single.concat(results).takeUntil(IsFalsePredicate.INSTANCE).last(Boolean.FALSE);
        return result;
    }
}
