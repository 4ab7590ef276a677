/*
 * Asynchronous check that emits whether the user has accepted a required agreement.
 */
package app.torvotro.notice;

public interface AgreementCheck {
    io.reactivex.rxjava3.core.Single<Boolean> checkAgreement();
}
