/*
 * Refreshes the buy dialog from a server reply: the ad's price, limits and amount left replace the
 * dialog's fields, then the unit price, limit range and amount texts are rewritten, floored.
 */
package app.c2c.fastbuy;

import android.widget.TextView;

import app.base.BaseObserver;
import app.c2c.NumberFormatter;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2CAdDetail;

import java.math.RoundingMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The ad's current terms from the server replace those of the list item: price, limits, amount left. */
public final class AdDetailCallback extends BaseObserver<C2CAdDetail> {
    public final BuyDialogFragment fragment;

    public AdDetailCallback(BuyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(C2CAdDetail detail) {
        BuyDialogFragment owner = this.fragment;
        // Stored before the texts; the amount watchers skip work while the price is null, so this
        // also lets typing fill the other amount.
        owner.price = detail.getPrice();
        owner.realAmount = detail.getRealAmount();
        owner.maxMoney = detail.getMaxMoney();
        owner.minMoney = detail.getMinMoney();
        NumberFormatter formatter = NumberFormatter.instance;
        ((TextView) owner.findView(R.id.tv_unit_price)).setText(formatter.formatPrice(detail.getPrice(), RoundingMode.FLOOR, true, true));
        ((TextView) owner.findView(R.id.tv_limit_price)).setText(formatter.formatPrice(detail.getMinMoney(), RoundingMode.FLOOR, true, true)
                + '-' + formatter.formatPrice(detail.getMaxMoney(), RoundingMode.FLOOR, true, true));
        ((TextView) owner.findView(R.id.tv_real_amount)).setText(formatter.formatQuantity(detail.getRealAmount(), RoundingMode.FLOOR, true, true));
    }

    /**
     * The cancel hook is not kept.
     */
    @Override
    public void onSubscribe(Function0<Unit> cancel) {
    }
}
