/*
 * Handles the confirm button of a sale-status dialog for one ad. It asks the sale-status view
 * model to set that ad's sale status to false, then installs a tab-change callback on the list
 * fragment. The callback opens the group edit screen for the same ad when it receives a pair
 * carrying this ad's id with false as its second value.
 */
package app.c2c.adedit;

import android.content.Context;
import android.content.DialogInterface;

import io.bithumb.android.c2c.ad.AdEditGroupActivity;
import io.bithumb.android.model.remote.C2CAdBean;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdStatusConfirmListener implements DialogInterface.OnClickListener {

    /**
     * Holds the list fragment itself; it supplies the view model lazily and the context used later
     * by the callback.
     */
    public final MyAdListFragment viewModel;
    public final C2CAdBean adBean;

    public AdStatusConfirmListener(MyAdListFragment myAdListFragment, C2CAdBean adBean) {
        this.viewModel = myAdListFragment;
        this.adBean = adBean;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SaleStatusViewModel saleStatusViewModel = (SaleStatusViewModel) viewModel.userAssetViewModel.getValue();
        String adId = adBean.getId();
        // A null ad id throws a NullPointerException before any status update is sent.
        if (adId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        saleStatusViewModel.updateSaleStatus(adId, false);

        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class AdGroupReopenCallback extends Lambda<Unit> implements Function1<Pair<? extends String, ? extends Boolean>, Unit> {
            @Override
            public Unit invoke(Pair<? extends String, ? extends Boolean> it) {
                Intrinsics.checkNotNullParameter(it, "it");

                String id = it.getFirst();
                // A pair for another ad, or one whose second value is true, is ignored.
                if (!Intrinsics.areEqual(id, adBean.getId()) || it.getSecond()) {
                    return Unit.INSTANCE;
                }
                // open it!
                Context context = viewModel.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                AdEditGroupActivity.start(context, adBean);
                return Unit.INSTANCE;
            }

            AdGroupReopenCallback() {
                super(1);
            }
        }

        // The callback captures adBean and the fragment, so it always acts on the ad confirmed in
        // this dialog.
        viewModel.setOnTabChangeCallback(new AdGroupReopenCallback());
    }
}
