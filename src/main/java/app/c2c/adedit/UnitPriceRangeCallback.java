/*
 * Shows the allowed unit-price range as helper text under the price input of the ad edit activity.
 * onStart sets a loading hint, and onError sets a failure hint after the base handling. onSuccess
 * formats both bounds into the range string, or turns the helper text off when either bound is
 * missing.
 */
package app.c2c.adedit;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.ad.AdEditActivity;
import app.base.BaseObserver;
import app.c2c.NumberFormatter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class UnitPriceRangeCallback extends BaseObserver<Pair<?, ?>> {

    public final AdEditActivity activity;

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onError(throwable);
        TextInputLayout text_input_transaction_unit_price = (TextInputLayout) activity.findViewCached(R.id.text_input_transaction_unit_price);
        Intrinsics.checkNotNullExpressionValue(text_input_transaction_unit_price, "text_input_transaction_unit_price");
        text_input_transaction_unit_price.setHelperText("获取可输入范围失败!");

    }

    @Override
    public void onStart(Function0<Unit> function0) {
        TextInputLayout text_input_transaction_unit_price = (TextInputLayout) activity.findViewCached(R.id.text_input_transaction_unit_price);
        Intrinsics.checkNotNullExpressionValue(text_input_transaction_unit_price, "text_input_transaction_unit_price");
        text_input_transaction_unit_price.setHelperText("正在获取可输入范围...");

    }

    @Override
    public void onSuccess(Pair<?, ?> it) {
        // The pair's elements are cast without a check. A non-BigDecimal element throws
        // ClassCastException, while a null element passes the cast.
        BigDecimal minPrice = (BigDecimal) it.getFirst();
        BigDecimal maxPrice = (BigDecimal) it.getSecond();
        // Both bounds are needed; with only one present, the helper text is switched off rather
        // than showing half a range.
        if (minPrice != null && maxPrice != null) {
            TextInputLayout text_input_transaction_unit_price = (TextInputLayout) activity.findViewCached(R.id.text_input_transaction_unit_price);
            Intrinsics.checkNotNullExpressionValue(text_input_transaction_unit_price, "text_input_transaction_unit_price");
            // The minimum fills the first placeholder of the format string and the maximum the
            // second, and both are formatted with the same HALF_UP settings.
            text_input_transaction_unit_price.setHelperText(activity.getString(R.string.format_helper_text_c2c_transaction_unit_price,
                    NumberFormatter.formatPriceDefault(NumberFormatter.INSTANCE, minPrice, RoundingMode.HALF_UP, false, false, 12),
                    NumberFormatter.formatPriceDefault(NumberFormatter.INSTANCE, maxPrice, RoundingMode.HALF_UP, false, false, 12)));
        } else {
            TextInputLayout text_input_transaction_unit_price = (TextInputLayout) activity.findViewCached(R.id.text_input_transaction_unit_price);
            Intrinsics.checkNotNullExpressionValue(text_input_transaction_unit_price, "text_input_transaction_unit_price");
            // Disabling the helper text hides the loading hint from onStart. A later setHelperText
            // with text turns helper text back on in TextInputLayout.
            text_input_transaction_unit_price.setHelperTextEnabled(false);
        }
    }

    public UnitPriceRangeCallback(AdEditActivity activity) {
        super();
        this.activity = activity;
    }
}
