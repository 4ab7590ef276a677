/*
 * Shows the allowed unit-price range as helper text on the unit-price input layout while a range
 * request runs. onStart puts a fixed loading message there. onSuccess replaces it with the
 * formatted min and max, or hides the helper when either bound is missing, and onError replaces it
 * with a fixed failure message. UnitPriceValidator checks entered prices against a pair of the
 * same shape.
 */
package app.c2c.adedit;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseObserver;

import app.c2c.NumberFormatter;

import io.bithumb.android.c2c.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds logic of the result of price range response.
 */
public final class PriceRangeHintObserver extends BaseObserver<kotlin.Pair<BigDecimal, BigDecimal>> {

    @NonNull public final AdEditFragment fragment;

    public PriceRangeHintObserver(@NonNull final AdEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(@NonNull final Function0<Unit> cancelDispose) {

        final TextInputLayout text_input_transaction_unit_price = (TextInputLayout) fragment.findViewCached(R.id.text_input_transaction_unit_price);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_transaction_unit_price, "text_input_transaction_unit_price");
        // On a Material TextInputLayout, setHelperText also re-enables helper text, so a helper
        // hidden by an earlier incomplete range shows again here.
        text_input_transaction_unit_price.setHelperText("正在获取可输入范围...");
    }

    @Override
    public void onSuccess(@NonNull final kotlin.Pair<BigDecimal, BigDecimal> priceRange) {
        final BigDecimal min = priceRange.getFirst();
        final BigDecimal max = priceRange.getSecond();
        // A single missing bound hides the whole hint rather than showing half a range, while
        // UnitPriceValidator treats that side as open.
        if (null == min || null == max) {
            final TextInputLayout text_input_transaction_unit_price = (TextInputLayout) fragment.findViewCached(R.id.text_input_transaction_unit_price);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_transaction_unit_price, "text_input_transaction_unit_price");
            text_input_transaction_unit_price.setHelperTextEnabled(false);
        } else {
            final TextInputLayout text_input_transaction_unit_price = (TextInputLayout) fragment.findViewCached(R.id.text_input_transaction_unit_price);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_transaction_unit_price, "text_input_transaction_unit_price");
            // Both bounds go through formatPrice with HALF_UP rounding and the same two flags.
            // They are then passed as the format arguments, min first.
            text_input_transaction_unit_price.setHelperText(fragment.getString(R.string.format_helper_text_c2c_transaction_unit_price,
                    NumberFormatter.INSTANCE.formatPrice(min, RoundingMode.HALF_UP, true, true),
                    NumberFormatter.INSTANCE.formatPrice(max, RoundingMode.HALF_UP, true, true)));
        }
    }

    @Override
    public void onError(@NonNull final Throwable throwable) {
        super.onError(throwable);

        final TextInputLayout text_input_transaction_unit_price = (TextInputLayout) fragment.findViewCached(R.id.text_input_transaction_unit_price);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text_input_transaction_unit_price, "text_input_transaction_unit_price");

        // Overwriting the text matters because the loading message from onStart would otherwise
        // stay shown after the failure.
        text_input_transaction_unit_price.setHelperText("获取可输入范围失败!");
    }
}
