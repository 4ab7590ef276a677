package app.c2c.asksdetail;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderListBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SubmitOrderAction extends Lambda implements Function1<View, Unit> {
    public final SellDialogFragment $dialog;

    public SubmitOrderAction(SellDialogFragment sellDialogFragment) {
        super(1);
        this.$dialog = sellDialogFragment;
    }

    @Override
    public Unit invoke(View view) {
        // An empty field skips both the parse and the submit.
        if (((TextInputEditText) this.$dialog._$_findCachedViewById(R.id.et_coin_amount)).length() > 0) {
            TextInputEditText et_coin_amount = (TextInputEditText) this.$dialog._$_findCachedViewById(R.id.et_coin_amount);
            // A zero amount sends nothing; text that is not a number sends nothing.
            Double amount = kotlin.text.StringsKt.toDoubleOrNull(String.valueOf(et_coin_amount.getText()));
            if (amount != null && amount != 0.0) {
                SellDialogViewModel viewModel = this.$dialog.getViewModel();
                // orderListBean must hold a value here, because a null value makes getId throw
                // NullPointerException.
                String id = ((C2COrderListBean) this.$dialog.orderListBean.getValue()).getId();
                TextInputEditText et_coin_amount2 = (TextInputEditText) this.$dialog._$_findCachedViewById(R.id.et_coin_amount);
                // The raw field text is sent, not the parsed double, so text such as "1.50"
                // reaches submit unchanged.
                viewModel.submit(id, String.valueOf(et_coin_amount2.getText())
                        , ((C2COrderListBean) this.$dialog.orderListBean.getValue()).getPlatform());
            }
        }
        return Unit.INSTANCE;
    }
}
