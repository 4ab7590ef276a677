/*
 * Recomputes whether the place-ad button is enabled each time it is called, whatever string it is
 * given. The button turns on only when the price field chosen by floatType and the quantity,
 * minimum-limit, maximum-limit and fund-password fields all hold at least one character.
 */
package app.c2c.adedit;

import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitButtonUpdater extends Lambda<Unit> implements Function1<String, Unit> {

    public final AdEditFloatPriceFragment outer;

    public SubmitButtonUpdater(final AdEditFloatPriceFragment adEditFloatPriceFragment) {
        super(1);
        this.outer = adEditFloatPriceFragment;
    }

    @Override
    public Unit invoke(final String ignored) {


        Button btn_place_ad = (Button) outer.findViewCached(R.id.btn_place_ad);
        Intrinsics.checkNotNullExpressionValue(btn_place_ad, "btn_place_ad");

        // Only lengths are tested, not whether the values are valid. floatType 1 selects
        // et_spread_price and any other value selects et_proportion. So with floatType 2, a filled
        // spread field and an empty proportion field leave the button disabled.
        btn_place_ad.setEnabled(
                ((outer.floatType == 1 ?
                        (((TextInputEditText) outer.findViewCached(R.id.et_spread_price) ).length() > 0) :
                        (((TextInputEditText) outer.findViewCached(R.id.et_proportion) ).length() > 0)) &&
                        (((TextInputEditText) outer.findViewCached(R.id.et_input_transaction_quantity) ).length() > 0)
                        && (((TextInputEditText) outer.findViewCached(R.id.et_minimum_limit) ).length() > 0)
                        && (((TextInputEditText) outer.findViewCached(R.id.et_maximum_limit) ).length() > 0)
                        && (((TextInputEditText) outer.findViewCached(R.id.et_fund_password) ).length() > 0))
        );
        return Unit.INSTANCE;
    }
}
