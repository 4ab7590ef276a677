/*
 * Updates the trading shortcut on the old coin detail screen each time it is notified, ignoring
 * the value passed to onSuccess. It filters the view model's current ticker list down to symbols
 * that begin with the coin type. When none match, it dims the trading text and makes it
 * unclickable; otherwise it shows the text at full strength and makes it clickable. A freshly
 * loaded icon is attached above the text on each update.
 */
package app.assets.ui2;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.BaseObserver;
import common.data.resource.Resource;
import common.data.resource.Success;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;
import io.bithumb.android.model.stream.TradeTicker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import p0.w.v;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TradingIconSubscriber extends BaseObserver {
    public final AssetsCoinDetailOldActivity activity;

    public TradingIconSubscriber(AssetsCoinDetailOldActivity assetsCoinDetailOldActivity) {
        this.activity = assetsCoinDetailOldActivity;
    }

    @Override // app.base.BaseObserver
    public void onStart(Function0 function0) {
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object o) {
        // The tickers are read from the observed tickers, and the handler acts only when that holds
        // a Success.
        Resource<List<TradeTicker>> value = this.activity.getWithdrawViewModel().tickers.getValue();
        // Any other resource state leaves the trading text as it was.
        if (value instanceof Success) {
            Iterable iterable = (Iterable) ((Success) value).data;
            Collection arrayList = new ArrayList();
            // Collect the tickers that trade this coin
            for (Object obj : iterable) {
                // A ticker with a null symbol throws a NullPointerException and aborts the whole
                // update.
                String symbol = ((TradeTicker) obj).getS();
                if (symbol != null) {
                    // This is a case-sensitive prefix match (ignoreCase is false), so a coin type
                    // "ETH" would also match a symbol beginning "ETHW".
                    if (StringsKt.startsWith(symbol, this.activity.getCoinType(), false)) {
                        arrayList.add(obj);
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            List<TradeTicker> matching = (List) arrayList;
            Drawable drawable = this.activity.getResources().getDrawable(R.drawable.ic_trading, null);
            if (drawable != null) {
                // mutate gives this drawable its own state, so the alpha change below does not
                // reach other drawables loaded from the same resource. A drawable loaded on a
                // later update therefore starts at its default alpha.
                Drawable mutate = drawable.mutate();
                Intrinsics.checkExpressionValueIsNotNull(mutate, "ResourcesCompat.getDrawa\u2026             )!!.mutate()");
                // setCompoundDrawables needs bounds set beforehand, so the minimum size is used
                // here. The icon later goes into the top slot, above the label.
                mutate.setBounds(0, 0, mutate.getMinimumWidth(), mutate.getMinimumHeight());
                // Dim and disable the trading action when no market exists for the coin
                if (matching.isEmpty()) {
                    // Drawable alpha runs from 0 to 255, so 50 leaves the icon faint.
                    mutate.setAlpha(50);
                    ((TextView) this.activity.findCachedView(R.id.tv_trading)).setTextColor(v.b(ContextCompat.getColor(this.activity, R.color.color_assets_action), 0.5f));
                    TextView textView = (TextView) this.activity.findCachedView(R.id.tv_trading);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_trading");
                    // Clearing clickability is what stops the action; the dimmed color alone would
                    // not block taps.
                    textView.setClickable(false);
                } else {
                    ((TextView) this.activity.findCachedView(R.id.tv_trading)).setTextColor(v.b(ContextCompat.getColor(this.activity, R.color.color_assets_action), 1.0f));
                    TextView textView2 = (TextView) this.activity.findCachedView(R.id.tv_trading);
                    Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_trading");
                    textView2.setClickable(true);
                }
                ((TextView) this.activity.findCachedView(R.id.tv_trading)).setCompoundDrawables(null, mutate, null, null);
            } else {
                // A missing ic_trading drawable throws instead of leaving the text without an
                // icon.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        Intrinsics.checkParameterIsNotNull(th, "throwable");
        // Only the base handling runs; the trading text is left as it was.
        super.onError(th);
    }
}
