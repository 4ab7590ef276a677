package app.assets.ui;

import java.math.BigDecimal;

import app.base.BaseObserver;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.C2CUserAssetBean;

/**
 * The sell tab's balance of the chosen coin (its C2C user asset): shown under the amount, and
 * kept as the amount the sell channels may take (the channel list's "coinAsset").
 * Written from its caller, SellCryptoFragment (no copy existed).
 */
public final class SellAssetObserver extends BaseObserver {
    public final SellCryptoFragment fragment;

    public SellAssetObserver(SellCryptoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        C2CUserAssetBean asset = (C2CUserAssetBean) ((ApiResult) data).getInfo();
        BigDecimal available = asset != null ? asset.getFcount() : null;
        this.fragment.minAmount = available;
        this.fragment.balanceText.setText(available == null ? "--" : available.stripTrailingZeros().toPlainString() + ' ' + this.fragment.selectedAddress);
    }
}
