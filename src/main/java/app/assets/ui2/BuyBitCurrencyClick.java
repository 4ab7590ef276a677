/*
 * Opens a bottom-sheet picker over the activity's currency list when the currency field is tapped,
 * preselecting the entry equal to the text in tv_currency. The picked index goes to
 * BuyBitCurrencySelected, which receives this handler so it can reach the same activity and update
 * its currency and amount.
 */
package app.assets.ui2;

import android.view.View;
import android.widget.TextView;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;

import java.util.List;

import app.base.loadmore.ItemsBottomSheet;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class BuyBitCurrencyClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyBitActivity activity;

    public BuyBitCurrencyClick(BuyBitActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        List<String> list = this.activity.currencyList;
        // No currency list means no sheet, so the tap is ignored until the list is set.
        if (list != null) {
            TextView tv_currency = (TextView) this.activity.findCachedView(R.id.tv_currency);
            Intrinsics.checkNotNullExpressionValue(tv_currency, "tv_currency");
            CharSequence text = tv_currency.getText();
            // Remains null when the view has no text, so no entry is preselected.
            Integer m = null;
            if (text != null) {
                String s = text.toString();
                if (s != null) {
                    List<String> currencyList = this.activity.currencyList;
                    if (currencyList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // For a list of USD and EUR with EUR shown this gives 1. A shown text outside
                    // the list gives -1.
                    m = currencyList.indexOf(s);
                }
            }
            BuyBitActivity buyBitActivity = this.activity;
            BuyBitCurrencySelected buyBitCurrencySelected = new BuyBitCurrencySelected(this);
            new ItemsBottomSheet(buyBitActivity, list, m, buyBitCurrencySelected).showItemsDialog();
        }
        return Unit.INSTANCE;
    }
}
