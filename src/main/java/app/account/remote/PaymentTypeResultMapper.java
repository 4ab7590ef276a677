package app.account.remote;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

/**
 * Maps the answer of switching a payment type on or off to Unit (`.map { }`: the answer's code is
 * not looked at, as in the app).
 */
public final class PaymentTypeResultMapper<T> implements Function<T, Unit> {
    public static final PaymentTypeResultMapper INSTANCE = new PaymentTypeResultMapper();

    @Override
    public Unit apply(T result) {
        return Unit.INSTANCE;
    }
}
