/*
 * Handles a user-asset response for SellCryptoFragment. It stores the returned amount as the
 * fragment's minAmount, then writes a formatted balance line with the amount coloured into the
 * fragment's balance text. A missing info object or a missing amount leaves minAmount null and the
 * text unchanged. Errors are passed to BaseObserver.
 */
package app.assets.ui;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.C2CUserAssetBean;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util.ViewUtils;

public final class BalanceCallback extends BaseObserver {
    public final SellCryptoFragment fragment;

    @Override
    public void onSubscribe(Function0 disposable) {
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        super.onError(th);
    }

    @Override
    public void onSuccess(Object response) {
        String str;
        ApiResult response2 = (ApiResult) response;
        C2CUserAssetBean info = (C2CUserAssetBean) response2.getInfo();
        // A null info sets minAmount to null, which skips every step below.
        this.fragment.minAmount = info != null ? info.getFcount() : null;
        SellCryptoFragment fragment = this.fragment;
        BigDecimal bigDecimal = fragment.minAmount;
        BigDecimal stripTrailingZeros;
        // The amount is stripped of trailing zeros and written without an exponent. For example,
        // 100.00 strips to 1E+2 and prints as "100", and 1.500 prints as "1.5".
        if (bigDecimal == null || (stripTrailingZeros = bigDecimal.stripTrailingZeros()) == null) {
            str = null;
        } else {
            str = stripTrailingZeros.toPlainString();
        }
        if (str != null) {
            SpannableString spannableString = new SpannableString(fragment.getString(R.string.assets_balances, str, fragment.selectedAddress));
            // Highlight the amount inside the formatted balance text
            Matcher matcher = Pattern.compile(str).matcher(fragment.getString(R.string.assets_balances, str, fragment.selectedAddress));
            // When nothing matches, the text view is not updated at all.
            if (matcher.find()) {
                // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                spannableString.setSpan(new ForegroundColorSpan(ViewUtils.resolveColorAttr(fragment.requireContext(), R.attr.colorPrimary)), matcher.start(), matcher.end(), 33);
                TextView textView = fragment.balanceText;
                if (textView != null) {
                    textView.setText(spannableString);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tv_assets_balance");
                    throw null;
                }
            }
        }
    }

    public BalanceCallback(SellCryptoFragment fragment) {
        this.fragment = fragment;
    }
}
