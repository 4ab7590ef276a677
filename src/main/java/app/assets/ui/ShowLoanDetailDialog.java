/*
 * Shows the loan asset history detail as a dialog for a record. It passes the record and an
 * accompanying string to LoanAssetHistoryDetailFragment.newInstance, then shows the result through
 * the list fragment's child fragment manager under a fixed tag.
 */
package app.assets.ui;

import io.bithumb.android.model.remote.LoanAssetRecordBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowLoanDetailDialog extends Lambda<Unit> implements Function2<LoanAssetRecordBean, String, Unit> {
    public final /* synthetic */ LoanAssetListFragment fragment;

    public ShowLoanDetailDialog(LoanAssetListFragment loanAssetListFragment) {
        super(2);
        this.fragment = loanAssetListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(LoanAssetRecordBean loanAssetRecordBean, String str) {
        LoanAssetRecordBean loanAssetRecordBean2 = loanAssetRecordBean;
        String str2 = str;
        if (loanAssetRecordBean2 != null) {
            // Only the record is checked for null; the string is forwarded as it is, null
            // included.
            LoanAssetHistoryDetailFragment newInstance = LoanAssetHistoryDetailFragment.newInstance(loanAssetRecordBean2, str2);
            newInstance.showDialog(this.fragment.getChildFragmentManager(), "loanAssetsHistoryDetailDialogFragment");
            return Unit.INSTANCE;
        }
        // Reached only for a null record; checkNotNullParameter throws, naming "assetRecordBean".
        Intrinsics.checkNotNullParameter(null, "assetRecordBean");
        throw null;
    }
}
