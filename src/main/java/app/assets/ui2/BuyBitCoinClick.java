/*
 * Opens a bottom-sheet picker over the activity's coin list when the coin field is tapped,
 * preselecting the entry that matches the text shown in tv_coin. The picked index goes to a
 * CoinSelectHandler built around this click handler, which gives it access to the same activity.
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
public final class BuyBitCoinClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BuyBitActivity activity;

    public BuyBitCoinClick(BuyBitActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        List<String> coinList2 = this.activity.coinList;
        // With no coin list loaded the tap does nothing and no sheet is shown.
        if (coinList2 != null) {
            TextView tv_coin = (TextView) this.activity.findCachedView(R.id.tv_coin);
            Intrinsics.checkNotNullExpressionValue(tv_coin, "tv_coin");
            CharSequence text = tv_coin.getText();
            // Stays null when tv_coin has no text, so the sheet then gets no preselected index.
            Integer selectedIndex = null;
            if (text != null) {
                String s = text.toString();
                if (s != null) {
                    List<String> coinList = this.activity.coinList;
                    if (coinList == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // indexOf compares whole strings. For a list of BTC and ETH with ETH shown
                    // this gives 1, while text not in the list gives -1, which is still passed to
                    // the sheet.
                    selectedIndex = coinList.indexOf(s);
                }
            }
            BuyBitActivity buyBitActivity = this.activity;
            CoinSelectHandler buyBitCoinSelected = new CoinSelectHandler(this);
            new ItemsBottomSheet(buyBitActivity, coinList2, selectedIndex, buyBitCoinSelected).showItemsDialog();
        }
        return Unit.INSTANCE;
    }
}
