/*
 * Handles a long press on a saved withdraw address by showing a list dialog of the activity's menu
 * items; tapping any item deletes the address at the pressed position, since the tapped index is
 * not read. The delete marks the view model's withdrawId with a pending result, sends the address
 * id as the "id" entry of a map to the asset service, maps the reply through UnitResultMapperE and
 * subscribes on the view model's schedulers. Errors go to WithdrawIdErrorHandler, and success goes
 * to WithdrawIdSuccessHandler, which also receives the deleted id.
 */
package app.assets.ui2;

import android.content.DialogInterface;
import android.view.View;


import app.asset.viewmodel.WithdrawIdErrorHandler;
import app.asset.viewmodel.WithdrawIdSuccessHandler;
import app.asset.viewmodel.WithdrawViewModel;
import app.account.remote.AssetsRepository;
import app.account.remote.UnitResultMapperE;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.assets.activity.WithdrawAddressActivity;
import io.bithumb.android.assets.adapter.AssetAddressAdapter;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

public final class AddressLongClickListener implements OnItemLongClickListener {
    /**
     * Owner whose activity supplies the dialog context, the menu labels and the lazily created
     * view model.
     */
    public final WithdrawAddressActivity.AddressAdapterFactory host;
    public final AssetAddressAdapter adapter;

    public AddressLongClickListener(WithdrawAddressActivity.AddressAdapterFactory $outer, AssetAddressAdapter assetAddressAdapter) {
        this.host = $outer;
        this.adapter = assetAddressAdapter;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, final int position) {
        androidx.appcompat.app.AlertDialog.Builder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.host.activity);
        String[] dealOption = this.host.activity.menuItems;
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The item is looked up again when the option is tapped, using the position
                // captured at long-press time; a null item makes the tap do nothing.
                AssetWithdrawAddress assetWithdrawAddress = (AssetWithdrawAddress) AddressLongClickListener.this.adapter.getItem(position);
                if (assetWithdrawAddress != null) {
                    String toDeleteAddressId = assetWithdrawAddress.getId();
                    WithdrawViewModel viewModel = (WithdrawViewModel) AddressLongClickListener.this.host.activity.viewModelLazy.getValue();
                    // withdrawId gets a PendingResult with no data before the request is built or
                    // sent.
                    viewModel.withdrawId.setValue(new app.ui.resource.PendingResult<>(null, 1));
                    AssetsRepository repository = viewModel.assetsRepository;
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("id", toDeleteAddressId);
                    Observable observable = repository.assetsService.delWithdrawAddr(hashMap).map(UnitResultMapperE.instance);
                    // The subscription is registered with the view model through addDisposable;
                    // the completion callback only returns Unit.
                    viewModel.addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(app.util.BigDecimalUtils.applySchedulers(observable, viewModel.appSchedulers), new WithdrawIdErrorHandler(viewModel), () -> kotlin.Unit.INSTANCE,
                            new WithdrawIdSuccessHandler(viewModel, toDeleteAddressId)));
                }
            }
        };
        builder.setItems(dealOption, listener);
        builder.show();
        // Returning true reports the long press as consumed.
        return true;
    }
}
