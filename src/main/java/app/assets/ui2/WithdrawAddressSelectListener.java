/*
 * Selection callback for the withdrawal address list. Picking position i reads that
 * AssetWithdrawAddress from the stored adapter and returns it under the "coinAddress" extra with
 * result -1, which is Activity.RESULT_OK. It then finishes the WithdrawAddressActivity.
 */
package app.assets.ui2;

import android.content.Intent;

import com.github.talriren.base.SelectionCommonAdapter;

import io.bithumb.android.assets.activity.WithdrawAddressActivity;
import io.bithumb.android.assets.adapter.AssetAddressAdapter;
import io.bithumb.android.model.remote.AssetWithdrawAddress;

public final class WithdrawAddressSelectListener implements SelectionCommonAdapter.a {
    public final WithdrawAddressActivity.AddressAdapterFactory addressActivity;
    public final AssetAddressAdapter adapter;

    public WithdrawAddressSelectListener(WithdrawAddressActivity.AddressAdapterFactory withdrawAddressActivity$AddressAdapterFactory, AssetAddressAdapter assetAddressAdapter) {
        this.addressActivity = withdrawAddressActivity$AddressAdapterFactory;
        this.adapter = assetAddressAdapter;
    }

    @Override
    public final void a(SelectionCommonAdapter<?> selectionCommonAdapter, Integer num, int i) {
        // Only the adapter argument is null-checked. The Integer argument is ignored, and the item
        // comes from the stored adapter.
        if (selectionCommonAdapter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        }
        AssetWithdrawAddress assetWithdrawAddress = (AssetWithdrawAddress) this.adapter.getItem(i);
        // setResult has to come before finish, or the address does not go back to the caller.
        this.addressActivity.activity.setResult(-1, new Intent().putExtra("coinAddress", assetWithdrawAddress));
        this.addressActivity.activity.finish();
    }
}
