/*
 * Click handler on AddWithdrawAddressActivity. It starts AddressSelectCoinTypeActivity for a
 * result, passing the activity's selectedCoin under "coinType" and the asset type under
 * "assetType".
 */
package app.assets.ui2;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.assets.activity.AddressSelectCoinTypeActivity;
import io.bithumb.android.model.remote.CoinType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoinSelectClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final AddWithdrawAddressActivity activity;

    public CoinSelectClickListener(AddWithdrawAddressActivity addWithdrawAddressActivity) {
        super(1);
        this.activity = addWithdrawAddressActivity;
    }

    @Override
    public final Unit invoke(View view) {
        AddWithdrawAddressActivity addWithdrawAddressActivity = this.activity;
        String str = (String) addWithdrawAddressActivity.assetType.getValue();
        CoinType coinType = addWithdrawAddressActivity.selectedCoin;
        // The asset type is required: when it is null, Kotlin's parameter check throws and nothing
        // is started. selectedCoin may be null and is passed as it is.
        if (str != null) {
            Intent intent = new Intent(addWithdrawAddressActivity, AddressSelectCoinTypeActivity.class);
            intent.putExtra("coinType", coinType);
            intent.putExtra("assetType", str);
            // The result returns with request code 1000, so whatever handles it must check for
            // that same code.
            addWithdrawAddressActivity.startActivityForResult(intent, 1000);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetType");
        throw null;
    }
}
