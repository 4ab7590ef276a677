/*
 * Applies the list of purchasable crypto coins and fiat currencies to BuyBitActivity and keeps its
 * selections valid. A single shared test decides when the stateful list is used: onStart, onError
 * and onSuccess act on it only while the activity has no coin symbol yet. onSuccess stores both
 * lists on the activity. It then replaces a currency missing from the new fiat list with the first
 * fiat entry. If no coin is chosen, it picks the first coin; otherwise it re-sets the amount text
 * after raising requestIdle.
 */
package app.assets.ui2;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import app.base.BaseObserver;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;
import io.bithumb.android.model.remote.SimplexCoin;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class BuyBitDataObserver extends BaseObserver {
    public final BuyBitActivity activity;

    public BuyBitDataObserver(BuyBitActivity buyBitActivity) {
        this.activity = buyBitActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
        CharSequence access$getSymbol$p = this.activity.coinSymbol;
        // A null or empty symbol means no coin has been chosen yet, so the error is also passed to
        // the stateful list. Once a coin exists, only super.onError runs.
        if (access$getSymbol$p == null || access$getSymbol$p.length() == 0) {
            ((StatefulView) this.activity.findCachedView(R.id.stateful_list)).d(app.util.BigDecimalUtils.getErrorMessage(th, null, 1));
        }
    }

    @Override
    public void onStart(Function0 function0) {
        CharSequence access$getSymbol$p = this.activity.coinSymbol;
        // Same first-load test as onError, so later refreshes leave the stateful list alone.
        if (access$getSymbol$p == null || access$getSymbol$p.length() == 0) {
            StatefulView.f((StatefulView) this.activity.findCachedView(R.id.stateful_list), null, 1);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        SimplexCoin simplexCoin = (SimplexCoin) obj;
        CharSequence access$getSymbol$p = this.activity.coinSymbol;
        // z becomes true only when no coin symbol is set yet; z2 stays true only when the amount
        // field holds text.
        String str = "et_amount";
        boolean z = false;
        boolean z2 = true;
        if (access$getSymbol$p == null || access$getSymbol$p.length() == 0) {
            ((StatefulView) this.activity.findCachedView(R.id.stateful_list)).b(false);
        }
        // Both lists are replaced before any check, so the sections below read the fresh values. A
        // null list skips its section.
        this.activity.coinList = simplexCoin.getCrypto();
        this.activity.currencyList = simplexCoin.getFiat();
        BuyBitActivity buyBitActivity = this.activity;
        List<String> list = buyBitActivity.currencyList;
        if (list != null) {
            // Keep the selected currency only while the fiat list still offers it
            String matchedCurrency = null;
            Iterator<String> iterator = list.iterator();
            while (iterator.hasNext()) {
                String currency = iterator.next();
                if (Intrinsics.areEqual(currency, this.activity.currencyType)) {
                    matchedCurrency = currency;
                    break;
                }
            }
            // A current currency absent from the fiat list falls back to the first entry, which is
            // also shown in tv_currency. For fiat list USD, EUR and current currency KRW,
            // currencyType becomes USD. A null current currency also ends up here, because even a
            // null match fails this test.
            if (matchedCurrency == null || matchedCurrency.length() == 0) {
                BuyBitActivity buyBitActivity2 = this.activity;
                buyBitActivity2.currencyType = list.get(0);
                TextView textView = (TextView) buyBitActivity2.findCachedView(R.id.tv_currency);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_currency");
                textView.setText(this.activity.currencyType);
            }
        }
        BuyBitActivity buyBitActivity3 = this.activity;
        List<String> list2 = buyBitActivity3.coinList;
        if (list2 != null) {
            CharSequence access$getSymbol$p2 = buyBitActivity3.coinSymbol;
            if (access$getSymbol$p2 == null || access$getSymbol$p2.length() == 0) {
                z = true;
            }
            // First coin selection: the first coin in the list becomes the symbol and the method
            // returns, so the amount re-entry below is skipped on this path.
            if (z) {
                BuyBitActivity buyBitActivity4 = this.activity;
                buyBitActivity4.coinSymbol = list2.get(0);
                TextView textView2 = (TextView) buyBitActivity4.findCachedView(R.id.tv_coin);
                Intrinsics.checkNotNullExpressionValue(textView2, "tv_coin");
                textView2.setText(this.activity.coinSymbol);
                return;
            }
            BuyBitActivity buyBitActivity5 = this.activity;
            TextInputEditText textInputEditText = (TextInputEditText) buyBitActivity5.findCachedView(R.id.et_amount);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, str);
            Editable text = textInputEditText.getText();
            // A null Editable is treated as an error rather than as an empty field.
            if (text == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (text.length() <= 0) {
                z2 = false;
            }
            if (z2) {
                // Re-set the entered amount so a new quote is requested
                buyBitActivity5.requestIdle = true;
                // requestIdle is set before the text is written, so any text listener reacting to
                // the change already sees it true. Writing the same text back triggers those
                // listeners without changing what the user typed.
                EditText editText = (TextInputEditText) buyBitActivity5.findCachedView(R.id.et_amount);
                TextInputEditText textInputEditText2 = (TextInputEditText) this.activity.findCachedView(R.id.et_amount);
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, str);
                editText.setText(String.valueOf(textInputEditText2.getText()));
            }
        }
    }
}
