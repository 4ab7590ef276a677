/*
 * Click handler for the transfer screen's max button. It fills the amount field with the lesser of
 * maxAmount and availableAmount, rendered without trailing zeros or exponent, and moves the cursor
 * to the end. Like the fill handler, it first requires a selected coin and otherwise only shows a
 * toast.
 */
package app.assets.ui2;

import android.app.Activity;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.TransferActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TransferMaxAmountHandler extends Lambda implements Function1 {
    public final TransferActivity this$0;

    public TransferMaxAmountHandler(TransferActivity transferActivity) {
        super(1);
        this.this$0 = transferActivity;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        String str = this.this$0.selectedCoinType;
        boolean hasToken = true;
        if (str == null || str.length() == 0) {
            hasToken = false;
        }
        if (!hasToken) {
            TransferActivity transferActivity = this.this$0;
            Activity context = transferActivity;
            String string = transferActivity.getString(R.string.assets_please_select_token);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.assets_please_select_token)");
            app.util.ViewUtils.showToast(context, string);
        } else if (this.this$0.maxAmount.compareTo(this.this$0.availableAmount) > 0) {
            // fill in the smaller of the two amounts
            ((TextInputEditText) this.this$0.findCachedViewById(R.id.et_amount)).setText(String.valueOf(this.this$0.availableAmount.stripTrailingZeros().toPlainString()));
            TextInputEditText textInputEditText = (TextInputEditText) this.this$0.findCachedViewById(R.id.et_amount);
            textInputEditText.setSelection(this.this$0.availableAmount.stripTrailingZeros().toPlainString().length());
        } else {
            ((TextInputEditText) this.this$0.findCachedViewById(R.id.et_amount)).setText(String.valueOf(this.this$0.maxAmount.stripTrailingZeros().toPlainString()));
            TextInputEditText textInputEditText2 = (TextInputEditText) this.this$0.findCachedViewById(R.id.et_amount);
            textInputEditText2.setSelection(this.this$0.maxAmount.stripTrailingZeros().toPlainString().length());
        }
        return Unit.INSTANCE;
    }
}
