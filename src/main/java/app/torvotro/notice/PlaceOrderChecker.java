package app.torvotro.notice;

import io.reactivex.rxjava3.core.Single;

/**
 * What the spot form asks before an order goes out: the agreements the pair's coins need
 * ({@link AgreementsCheck}); true when the order may be placed.
 */
public interface PlaceOrderChecker extends AgreementCheck {
    default Single<Boolean> check() {
        return checkAgreement();
    }
}
