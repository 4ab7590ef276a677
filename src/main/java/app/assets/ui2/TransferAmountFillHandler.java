/*
 * Click handler on the transfer screen that fills the amount field with the full available
 * balance. It requires a selected coin; with none, a toast asks the user to pick a token and the
 * field is left untouched.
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
public final class TransferAmountFillHandler extends Lambda implements Function1 {
    public final TransferActivity this$0;

    public TransferAmountFillHandler(TransferActivity transferActivity) {
        super(1);
        this.this$0 = transferActivity;
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        String str = this.this$0.selectedCoinType;
        boolean hasToken = true;
        // Null and empty both count as no selection.
        if (str == null || str.length() == 0) {
            hasToken = false;
        }
        if (!hasToken) {
            TransferActivity transferActivity = this.this$0;
            Activity context = transferActivity;
            String string = transferActivity.getString(R.string.assets_please_select_token);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.assets_please_select_token)");
            app.util.ViewUtils.showToast(context, string);
        } else {
            ((TextInputEditText) this.this$0.findCachedViewById(R.id.et_amount)).setText(String.valueOf(this.this$0.availableAmount.stripTrailingZeros().toPlainString()));
            TextInputEditText textInputEditText = (TextInputEditText) this.this$0.findCachedViewById(R.id.et_amount);
            // The cursor goes to the end of the inserted text by using the length of the same
            // rendered string.
            textInputEditText.setSelection(this.this$0.availableAmount.stripTrailingZeros().toPlainString().length());
        }
        return Unit.INSTANCE;
    }
}
