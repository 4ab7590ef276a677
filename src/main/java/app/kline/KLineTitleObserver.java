/*
 * Shows the base and quote coin names as a title. Each emitted pair of CoinConfig values makes the
 * activity's open-quotation TextView visible and sets its text to the two coin names.
 */
package app.kline;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;

import kotlin.Pair;

/**
 * 标题
 */
public final class KLineTitleObserver<T> implements Observer<Pair<? extends CoinConfig, ? extends CoinConfig>> {
    public final KLineActivity $receiver$0;

    public KLineTitleObserver(KLineActivity kLineActivity) {
        this.$receiver$0 = kLineActivity;
    }

    @Override
    public void onChanged(Pair<? extends CoinConfig, ? extends CoinConfig> pair) {
        TextView $this$newEmptyBuilder$iv = (TextView) this.$receiver$0.findViewCached(R.id.tv_symbol_name_open_quotation);
        // 0 is View.VISIBLE.
        $this$newEmptyBuilder$iv.setVisibility(0);
        TextView $this$newEmptyBuilder$iv2 = (TextView) this.$receiver$0.findViewCached(R.id.tv_symbol_name_open_quotation);
        // For example, coin names A and B give "A / B". Neither CoinConfig in the pair may be
        // null, since getCoinName is called on both.
        $this$newEmptyBuilder$iv2.setText(new StringBuilder().append(((CoinConfig) pair.getFirst()).getCoinName()).append(" / ").append(((CoinConfig) pair.getSecond()).getCoinName()).toString());
    }
}
