package app.store.ticker;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlin.Pair;

/**
 * The pair (symbol and leverage multiple) chosen to trade next: the repayment dialog
 * (app.trade.lever.LeverRepaymentDialog) publishes the pair whose sale repays a debt, and the
 * trade screen follows it. Missing from the tree; written from its callers. Subscribers get the
 * latest pair first.
 */
public final class TickerSubject {
    private final BehaviorSubject<Pair<String, Integer>> subject = BehaviorSubject.create();

    public void publish(Pair<String, Integer> symbolAndLever) {
        subject.onNext(symbolAndLever);
    }

    public Observable<Pair<String, Integer>> observe() {
        return subject;
    }

    /** The last pair published (null: none yet). */
    public Pair<String, Integer> getValue() {
        return subject.getValue();
    }
}
