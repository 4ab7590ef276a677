package app.mobile.core.transaction;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * The answer to placing an order, as Unit: only its success counts (a refusal never gets here,
 * ApiConverterFactory throws it as an ApiResultWrapper).
 */
public final class PlaceOrderUnitMapper implements io.reactivex.rxjava3.functions.Function<ApiResult<?>, Unit> {
    public static final PlaceOrderUnitMapper INSTANCE = new PlaceOrderUnitMapper();

    @Override
    public Unit apply(ApiResult<?> result) {
        return Unit.INSTANCE;
    }
}
