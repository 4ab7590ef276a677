/*
 * Receives one ad's detail record, copies its price, real amount and money limits into the owning
 * sell dialog, then fills the dialog's amount hint and three labels from them. The hint's sell
 * ceiling also reads the dialog's available asset, so that must hold a value before onNext runs.
 * Errors go only to the base observer, and onSubscribe keeps no retry action.
 */
package app.c2c.asksdetail;

import android.widget.TextView;

import app.base.BaseObserver;
import app.c2c.NumberFormatter;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAdDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.functions.Function0;

public final class AdDetailSubscriber extends BaseObserver<C2CAdDetail> {
    public final SellDialogFragment owner;

    public AdDetailSubscriber(SellDialogFragment sellDialogFragment) {
        owner = sellDialogFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onNext(C2CAdDetail it) {
        // These four fields are written on the owner before any view is touched, so the dialog's
        // input handling can read them afterwards.
        owner.price =it.getPrice();
        owner.realAmount = it.getRealAmount();
        owner.maxMoney = it.getMaxMoney();
        owner.minMoney = it.getMinMoney();
        // Max money divided by price, cut to seven places: 1000 / 3 gives 333.3333333. A zero
        // price throws ArithmeticException here.
        final BigDecimal minValue = it.getMaxMoney().divide(it.getPrice(), 7, RoundingMode.DOWN);
        // The smallest of the quotient, the real amount and the available asset, cut to six
        // places. With real amount 500 and asset 200 this gives 200.000000, and with asset 400 it
        // gives 333.333333.
        final BigDecimal maxAmount = minValue.min(it.getRealAmount().min(owner.getAvailableAsset())).setScale(6, RoundingMode.DOWN);
        TextInputEditText et_coin_amount = (TextInputEditText) owner._$_findCachedViewById(R.id.et_coin_amount);
        et_coin_amount.setHint(owner.getString(R.string.c2c_max_sell_amount_hint, maxAmount.toString()));
        TextView tv_unit_price = (TextView) owner._$_findCachedViewById(R.id.tv_unit_price);
        NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
        tv_unit_price.setText(numberFormatter.formatPrice(it.getPrice(), RoundingMode.FLOOR, true, true));
        TextView tv_limit_price = (TextView) owner._$_findCachedViewById(R.id.tv_limit_price);
        // The limit label shows min and max joined by '-', each formatted like the unit price.
        tv_limit_price.setText(new StringBuilder()
                .append(numberFormatter.formatPrice(it.getMinMoney(), RoundingMode.FLOOR, true, true))
                .append('-').append(numberFormatter.formatPrice(it.getMaxMoney(), RoundingMode.FLOOR, true, true)).toString());
        TextView tv_real_amount = (TextView) owner._$_findCachedViewById(R.id.tv_real_amount);
        tv_real_amount.setText(numberFormatter.formatQuantity(it.getRealAmount(), RoundingMode.FLOOR, true, true));


    }

    @Override
    public void onSubscribe(Function0 retryAction) {
    }
}
