/*
 * Fills the withdraw page's available-balance text when a list of balance entries arrives; only
 * the first entry is read, and a null or empty list leaves the text as it was.
 */
package app.assets.ui;

import android.widget.TextView;

import app.base.BaseObserver;
import app.util.FormatUtils;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetListBean;

import java.math.RoundingMode;
import java.util.List;


public final class AvailableBalanceSubscriber extends BaseObserver {
    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }

    @Override
    public void onSuccess(Object content) {
        List it = (List) content;
        if (it != null && !it.isEmpty()) {
            TextView availableView = (TextView)withdrawView.getChildViewById(R.id.tv_available);
            // The count is cut to 8 decimals rounding down, so 1.234567899 shows as 1.23456789,
            // followed by a space and then the page's coin type.
            StringBuilder builder = FormatUtils.newEmptyBuilder(availableView, "tv_available").append(app.util.BigDecimalUtils.formatDecimal(((AssetListBean)it.get(0)).getCount(), 8, RoundingMode.FLOOR, true, false)).append(' ');

            FormatUtils.appendToView(builder, withdrawView.coinType, availableView);
            withdrawView.withdrawFee = ((AssetListBean)it.get(0)).getCount();
        }
    }

    public AvailableBalanceSubscriber(WithdrawToWalletFragment withdrawView){
        super();
        this.withdrawView = withdrawView;
    }

    /**
     * The subscribe callback does nothing here.
     */
    @Override
    public void onSubscribe(kotlin.jvm.functions.Function0 action) {}

    public final WithdrawToWalletFragment withdrawView;
}
