package app.account.remote;

import io.bithumb.android.model.remote.ApiResult;

import kotlin.Unit;

/**
 * The answer to changing the fund password, as Unit: only its success counts (a refusal never gets
 * here, ApiConverterFactory throws it as an ApiResultWrapper).
 */
public final class EditCapitalCodeResultMapper implements io.reactivex.rxjava3.functions.Function<ApiResult<?>, Unit> {
    public static final EditCapitalCodeResultMapper INSTANCE = new EditCapitalCodeResultMapper();

    @Override
    public Unit apply(ApiResult<?> result) {
        return Unit.INSTANCE;
    }
}
