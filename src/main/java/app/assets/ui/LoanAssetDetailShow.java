/*
 * Opens the loan-asset history detail dialog for a tapped record. It builds a
 * LoanAssetHistoryDetailFragment from the record and the coin's full name and shows it in the
 * fragment's child fragment manager.
 */
package app.assets.ui;

import io.bithumb.android.model.remote.LoanAssetRecordBean;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LoanAssetDetailShow extends Lambda<Unit> implements Function2<LoanAssetRecordBean, String, Unit> {
    public final LoanAssetsCoinDetailFragment fragment;

    public LoanAssetDetailShow(LoanAssetsCoinDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(LoanAssetRecordBean assetRecordBean, String coinAllName) {
        // A null record throws at once; coinAllName is passed through unchecked.
        if (assetRecordBean == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetRecordBean");
            throw null;
        }
        // The tag "loanAssetsHistoryDetailDialogFragment" identifies the dialog in the child
        // fragment manager.
        LoanAssetHistoryDetailFragment.newInstance(assetRecordBean, coinAllName).show(this.fragment.getChildFragmentManager(), "loanAssetsHistoryDetailDialogFragment");
        return Unit.INSTANCE;
    }
}
