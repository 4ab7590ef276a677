/*
 * Drives the quote request of BuyBitActivity. While a quote is pending, the amount and price
 * inputs and the coin and currency pickers are disabled and the loading bar is shown; both
 * outcomes undo that. On success the quote is stored on the activity, and the field selected by
 * isAmountInput is filled from it. On failure the stored quote is cleared, requestIdle is set,
 * both inputs are emptied, focus returns to the amount field and the error message is shown as a
 * toast.
 */
package app.assets.ui2;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import app.base.BaseObserver;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;
import io.bithumb.android.model.remote.SimplexQuote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class BuyBitQuoteObserver extends BaseObserver {
    public final BuyBitActivity activity;

    public BuyBitQuoteObserver(BuyBitActivity buyBitActivity) {
        this.activity = buyBitActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.activity.findCachedView(R.id.pro_loading);
        Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "pro_loading");
        // 0 is View.VISIBLE and 8 is View.GONE. The bar is hidden only when it is currently
        // visible, so an INVISIBLE bar is left as it is.
        if (contentLoadingProgressBar.getVisibility() == 0) {
            ContentLoadingProgressBar contentLoadingProgressBar2 = (ContentLoadingProgressBar) this.activity.findCachedView(R.id.pro_loading);
            Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar2, "pro_loading");
            contentLoadingProgressBar2.setVisibility(8);
        }
        TextInputLayout textInputLayout = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_amount);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_amount");
        // The four controls that onStart disabled are re-enabled before the inputs are reset.
        textInputLayout.setEnabled(true);
        TextInputLayout textInputLayout2 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_price);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilyt_price");
        textInputLayout2.setEnabled(true);
        LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.llyt_coin);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llyt_coin");
        linearLayout.setEnabled(true);
        LinearLayout linearLayout2 = (LinearLayout) this.activity.findCachedView(R.id.llyt_currency);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llyt_currency");
        linearLayout2.setEnabled(true);
        // Drop the failed quote and reset both inputs
        BuyBitActivity buyBitActivity = this.activity;
        // requestIdle is set before the fields are cleared, so the text changes made just below
        // happen with it already true.
        buyBitActivity.requestIdle = true;
        buyBitActivity.quote = null;
        ((TextInputEditText) buyBitActivity.findCachedView(R.id.et_price)).setText("");
        ((TextInputEditText) this.activity.findCachedView(R.id.et_amount)).setText("");
        ((TextInputEditText) this.activity.findCachedView(R.id.et_amount)).requestFocus();
        // The message is built from the throwable by the same getErrorMessage call that
        // BuyBitDataObserver uses for its list errors.
        ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.getErrorMessage(th, null, 1));
    }

    @Override
    public void onSuccess(Object obj) {
        String str;
        SimplexQuote simplexQuote = (SimplexQuote) obj;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.activity.findCachedView(R.id.pro_loading);
        Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "pro_loading");
        // Same visibility check as onError: only a visible bar is switched to GONE.
        if (contentLoadingProgressBar.getVisibility() == 0) {
            ContentLoadingProgressBar contentLoadingProgressBar2 = (ContentLoadingProgressBar) this.activity.findCachedView(R.id.pro_loading);
            Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar2, "pro_loading");
            contentLoadingProgressBar2.setVisibility(8);
        }
        BuyBitActivity buyBitActivity = this.activity;
        // The quote is stored before any field is filled, so code reacting to the new text can
        // already read it.
        buyBitActivity.quote = simplexQuote;
        TextInputLayout textInputLayout = (TextInputLayout) buyBitActivity.findCachedView(R.id.tilyt_amount);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_amount");
        textInputLayout.setEnabled(true);
        TextInputLayout textInputLayout2 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_price);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilyt_price");
        textInputLayout2.setEnabled(true);
        LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.llyt_coin);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llyt_coin");
        linearLayout.setEnabled(true);
        LinearLayout linearLayout2 = (LinearLayout) this.activity.findCachedView(R.id.llyt_currency);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llyt_currency");
        linearLayout2.setEnabled(true);
        // Fill the field the user did not type into
        BuyBitActivity buyBitActivity2 = this.activity;
        EditText editText;
        // When isAmountInput is true, the price field receives the fiat total_amount; otherwise
        // the amount field receives the digital amount.
        if (buyBitActivity2.isAmountInput) {
            editText = (TextInputEditText) buyBitActivity2.findCachedView(R.id.et_price);
            str = simplexQuote.getFiat_money().getTotal_amount();
        } else {
            editText = (TextInputEditText) buyBitActivity2.findCachedView(R.id.et_amount);
            str = simplexQuote.getDigital_money().getAmount();
        }
        editText.setText(str);
    }

    @Override
    public void onStart(Function0 function0) {
        // The inputs and pickers are locked first, so neither value, the coin nor the currency can
        // be changed while the quote is pending.
        TextInputLayout textInputLayout = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_amount);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_amount");
        textInputLayout.setEnabled(false);
        TextInputLayout textInputLayout2 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_price);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilyt_price");
        textInputLayout2.setEnabled(false);
        LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(R.id.llyt_coin);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llyt_coin");
        linearLayout.setEnabled(false);
        LinearLayout linearLayout2 = (LinearLayout) this.activity.findCachedView(R.id.llyt_currency);
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "llyt_currency");
        linearLayout2.setEnabled(false);
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.activity.findCachedView(R.id.pro_loading);
        Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "pro_loading");
        // An already visible bar causes an early return; the controls are disabled in either case.
        if (contentLoadingProgressBar.getVisibility() == 0) {
            return;
        }
        ContentLoadingProgressBar contentLoadingProgressBar2 = (ContentLoadingProgressBar) this.activity.findCachedView(R.id.pro_loading);
        Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar2, "pro_loading");
        contentLoadingProgressBar2.setVisibility(0);
    }
}
