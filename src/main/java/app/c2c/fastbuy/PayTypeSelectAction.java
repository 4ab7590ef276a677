/*
 * A selection callback for a PayType. It writes the pay type's string resource into the
 * et_transfer_type field of the activity reached through PaidFormHolder, and stores the pay type's
 * value in that activity's transferType field. The shown text and the stored value therefore
 * change together. A null PayType throws.
 */
package app.c2c.fastbuy;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.PayType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayTypeSelectAction extends Lambda<Unit> implements Function1<PayType, Unit> {
    public final /* synthetic */ PaidFormHolder this$0;

    public PayTypeSelectAction(PaidFormHolder paidFormHolder) {
        super(1);
        this.this$0 = paidFormHolder;
    }

    @Override
    public Unit invoke(PayType payType) {
        if (payType != null) {
            ((TextInputEditText) this.this$0.this$0._$_findCachedViewById(R.id.et_transfer_type)).setText(this.this$0.this$0.getString(payType.getRes()));
            // transferType keeps the value, while the field shows only the localized label from
            // getRes.
            this.this$0.this$0.transferType = payType.getValue();
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
