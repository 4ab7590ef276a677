/*
 * Fills the floating-price controls of the ad edit fragment from a loaded ad detail. onSuccess
 * acts only on a floating quote. It sets the float type, then the orientation from the value's
 * sign, then fills either the spread or the proportion field with the magnitude. onError shows the
 * error as a toast, and onStart does nothing.
 */
package app.c2c.adedit;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAdDetail;
import app.base.BaseObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class AdDetailLoadCallback extends BaseObserver<C2CAdDetail> {
    public final AdEditFloatPriceFragment fragment;

    @Override
    public void onError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");

        super.onError(throwable);
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the error arrives.
        Context context1 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        Context context2 = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        app.util.ViewUtils.showToast(context1, app.util.BigDecimalUtils.getErrorMessage(throwable, context2, null, 2));

    }

    @Override
    public void onStart(Function0<Unit> function0) {

    }

    @Override
    public void onSuccess(C2CAdDetail it) {
        Integer quoteType = it.getQuoteType();
        // Only quote type 2 is mapped; a null or any other quote type leaves the form untouched.
        if (quoteType == null || quoteType.intValue() != 2) {
            return;
        }

        // 浮动价
        String value = it.getValue();
        // new BigDecimal throws NumberFormatException on text that is not a decimal number. A null
        // value still lets the float type be set below, but it skips the orientation and field
        // updates.
        BigDecimal _bigDeciamlValue = value != null ? new BigDecimal(value) : null;

        Integer type = it.getType();
        // Type 1 takes the percentage branch and type 2 the spread branch; null or any other type
        // returns before anything is changed.
        if (type == null || type.intValue() != 1) {
            if (type == null || type.intValue() != 2) {
                return;
            }
            // 差额浮动
            fragment.updateFloatType(1);
            if (null != _bigDeciamlValue) {
                // Zero or a positive value gives orientation 0 and a negative value gives 1, so
                // the field only ever shows the magnitude.
                if (_bigDeciamlValue.compareTo(BigDecimal.ZERO) >= 0) {
                    fragment.updateFloatOrientation(0);
                } else {
                    fragment.updateFloatOrientation(1);
                }
                TextInputEditText et_spread_price = (TextInputEditText) fragment.findViewCached(R.id.et_spread_price);
                // Example: value "-12.500" gives orientation 1 and field text "12.5".
                et_spread_price.setText(_bigDeciamlValue.abs().stripTrailingZeros().toPlainString());
            }
        } else {
            // 百分比浮动
            fragment.updateFloatType(0);
            if (null != _bigDeciamlValue) {
                if (_bigDeciamlValue.compareTo(BigDecimal.ZERO) >= 0) {
                    fragment.updateFloatOrientation(0);
                } else {
                    fragment.updateFloatOrientation(1);
                }
                TextInputEditText et_proportion = (TextInputEditText) fragment.findViewCached(R.id.et_proportion);
                BigDecimal bigDecimal = new BigDecimal(100);
                // The stored value is a fraction shown as a percent. Example: "-0.015" times 100
                // is -1.500, which gives orientation 1 and the text "1.5".
                et_proportion.setText(_bigDeciamlValue.multiply(bigDecimal).abs().stripTrailingZeros().toPlainString());
            }
        }

    }

    public AdDetailLoadCallback(AdEditFloatPriceFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
