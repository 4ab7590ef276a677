/*
 * A Kotlin function object that is called with a position chosen from a status list. It stores the
 * matching InviteRecordStatus on the activity and shows its string resource in tv_status. It then
 * passes the status value to the data source of each InviteRecordFragment attached to the
 * activity's fragment manager. The data source's callback performs the reload.
 */
package app.invite;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.user.account.InviteRecordDataSource;

import io.bithumb.android.model.InviteRecordStatus;
import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RecordStatusSelector extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final InviteCommissionActivity activity;
    public final List statusList;

    @Override // w0.x.b.Function1
    public Unit invoke(Integer position) {
        int intValue = position.intValue();
        InviteCommissionActivity inviteCommissionActivity = this.activity;
        // The position must be within the list's bounds; List.get throws IndexOutOfBoundsException
        // otherwise. The activity's status is set before any fragment is touched.
        InviteRecordStatus inviteRecordStatus = (InviteRecordStatus) this.statusList.get(intValue);
        inviteCommissionActivity.status = inviteRecordStatus;
        ((TextView) inviteCommissionActivity.findCachedView(R.id.tv_status)).setText(inviteRecordStatus.getStringRes());
        FragmentManager supportFragmentManager = inviteCommissionActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            if (fragment instanceof InviteRecordFragment) {
                InviteRecordFragment inviteRecordFragment = (InviteRecordFragment) fragment;
                // getStatus returns an Integer that may be null. Intrinsics.areEqual treats two
                // nulls as equal, so with lastId null and a null status the callback is skipped.
                Integer newStatus = inviteRecordStatus.getStatus();
                InviteRecordDataSource viewModel = inviteRecordFragment.getViewModel();
                // Reload only when the selected status actually changed.
                if (!Intrinsics.areEqual(viewModel.lastId, newStatus)) {
                    viewModel.lastId = newStatus;
                    viewModel.callback.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public RecordStatusSelector(InviteCommissionActivity inviteCommissionActivity, List list) {
        // The 1 passed to Lambda is the arity and matches the single Integer parameter of
        // Function1.
        super(1);
        this.activity = inviteCommissionActivity;
        this.statusList = list;
    }
}
