/*
 * Fills the coin assets fragment from a user asset record. The available count becomes the
 * fragment's total amount, and three labels show total, available and frozen, each floored.
 * SubmitSubscriber opens the asks dialog only when this total amount is non-null, which is why the
 * error path sets a fallback.
 */
package app.c2c.asksdetail;

import android.widget.TextView;

import app.base.BaseObserver;
import app.c2c.NumberFormatter;

import io.bithumb.android.model.remote.C2CUserAssetBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kotlin.jvm.functions.Function0;

public final class AssetsSubscriber extends BaseObserver<C2CUserAssetBean> {
    public final CoinAssetsFragment fragment;

    public AssetsSubscriber(CoinAssetsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // A value from an earlier success is kept. Only a total that was never set becomes zero.
        if(fragment.getTotalAmount() == null) {
            fragment.setTotalAmount(new BigDecimal(0));
        }
    }

    @Override
    public void onNext(C2CUserAssetBean it) {
        // The stored total amount is the available count alone, without the frozen part.
        fragment.setTotalAmount(it.getFcount());
        TextView tvTotalAssets = fragment.getTvTotalAssets();
        NumberFormatter formatter = NumberFormatter.INSTANCE;
        // The total label is count plus frozen: count 1.5 and frozen 0.25 show 1.75.
        BigDecimal totalAssets = it.getFcount().add(it.getFfrozen());
        tvTotalAssets.setText(formatter.formatQuantity(totalAssets, RoundingMode.FLOOR, true, true));
        fragment.getTvAssetAvailable().setText(formatter.formatQuantity(it.getFcount(), RoundingMode.FLOOR, true, true));
        fragment.getTvAssetFrozen().setText(formatter.formatQuantity(it.getFfrozen(), RoundingMode.FLOOR, true, true));
    }

    @Override
    public void onSubscribe(Function0 retryAction) {
    }
}
