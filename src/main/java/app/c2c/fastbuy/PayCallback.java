package app.c2c.fastbuy;

import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The order placed on the ad: the buy button is disabled while it is sent; an error shows and
 * leaves the dialog open; the new order's number opens the order's detail screen, ends the dialog
 * and reloads the ad list.
 */
public final class PayCallback extends BaseObserver<String> {
    public final BuyDialogFragment fragment;

    public PayCallback(BuyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(Function0<Unit> cancel) {
        ((TextView) this.fragment.findView(R.id.btn_buy)).setEnabled(false);
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
        ((TextView) this.fragment.findView(R.id.btn_buy)).setEnabled(true);
    }

    @Override
    public void onNext(String orderNum) {
        ((TextView) this.fragment.findView(R.id.btn_buy)).setEnabled(true);
        BidsOrderDetailActivity.launch(this.fragment.requireContext(), orderNum);
        if (this.fragment.getParentFragment() instanceof BidsOrderFragment) {
            ((BidsOrderFragment) this.fragment.getParentFragment()).refreshData();
        }
        this.fragment.dismiss();
    }
}
