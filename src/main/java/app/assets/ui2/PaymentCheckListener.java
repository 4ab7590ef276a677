package app.assets.ui2;

import android.view.View;
import android.widget.CompoundButton;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;

/**
 * The Simplex confirm screen's disclaimer box: the payment button is enabled only while the
 * disclaimer is accepted (as the channel dialog's agreement box does for its order button).
 * Written from its caller, BuyBitConfirmOrderActivity (no copy existed).
 */
public final class PaymentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BuyBitConfirmOrderActivity activity;

    public PaymentCheckListener(BuyBitConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View button = this.activity.findCachedViewById(R.id.btn_payment);
        button.setEnabled(isChecked);
    }
}
