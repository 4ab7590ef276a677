/*
 * Applies a coin picked on the asset history screen: it shows the coin name in tv_coin and sets
 * the view model's coin filter. The activity is reached through the holder's this$0.
 */
package app.assets.ui2;

import android.widget.TextView;

import io.bithumb.android.assets.R$id;
import io.bithumb.android.assets.R$string;
import io.bithumb.android.assets.activity.AssetsHistoryOldActivity;
import io.bithumb.android.model.remote.CoinType;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoinTypeSelectedHandler extends Lambda implements Function1<CoinType, Unit> {
    public final BuyCryptoChannelsHolder this$0;

    public CoinTypeSelectedHandler(BuyCryptoChannelsHolder buyCryptoChannelsHolder) {
        super(1);
        this.this$0 = buyCryptoChannelsHolder;
    }

    @Override
    public Object invoke(Object obj) {
        CoinType coinType = (CoinType) obj;
        if (coinType != null) {
            TextView coinView = (TextView) this.this$0.this$0.findCachedViewById(R$id.tv_coin);
            Intrinsics.c(coinView, "tv_coin");
            coinView.setText(coinType.getCoinType());
            // The entry whose name equals the localized assets_all string is sent as null, and
            // every other coin name is sent as shown. Because the comparison uses display text,
            // the outcome follows the current locale's wording of that string.
            if (Intrinsics.areEqual(coinType.getCoinType(), this.this$0.this$0.getString(R$string.assets_all))) {
                AssetsHistoryOldActivity.viewModelOf(this.this$0.this$0).filterByCoin((String) null);
            } else {
                AssetsHistoryOldActivity.viewModelOf(this.this$0.this$0).filterByCoin(coinType.getCoinType());
            }
            return Unit.INSTANCE;
        }
        // A null coin type throws here before any view changes.
        Intrinsics.i("it");
        throw null;
    }
}
