package app.assets.ui2;

import app.base.BaseObserver;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.model.remote.CoinType;

import java.util.List;

/**
 * The add-address screen's coin-type observer (missing from the tree; written from its caller
 * AddWithdrawAddressActivity and the wallet page's CoinMemoObserver): once the coin types are
 * loaded, the coin the screen was opened for is picked (its memo field and address pattern follow).
 */
public final class CoinTypeListObserver extends BaseObserver<List<CoinType>> {
    public final AddWithdrawAddressActivity activity;

    public CoinTypeListObserver(AddWithdrawAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(kotlin.jvm.functions.Function0<kotlin.Unit> cancel) {
    }

    @Override
    public void c(List<CoinType> coinTypes) {
        if (coinTypes == null || activity.coinTypeCode == null || activity.selectedCoin != null) {
            return;
        }
        for (CoinType type : coinTypes) {
            if (activity.coinTypeCode.equals(type.getCoinType())) {
                activity.setSelectedCoin(type);
                return;
            }
        }
    }
}
