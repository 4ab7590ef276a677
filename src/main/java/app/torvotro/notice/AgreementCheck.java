package app.torvotro.notice;

/**
 * Emits true when trading may proceed for the pair, false otherwise.
 */
public interface AgreementCheck {
    d.c.a.b.m<Boolean> checkAgreement();
}
