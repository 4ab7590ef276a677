/*
 * Result handler for deleting a withdraw address. On success it treats the response as the deleted
 * id, shows a success toast, finds the first adapter row with that id and removes that row. On
 * error it runs the base handling and then shows a failure toast.
 */
package app.assets.ui2;

import android.content.Context;

import app.base.ApiSubscriber;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawAddressActivity;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class DeleteAddressCallback extends ApiSubscriber {
    public final WithdrawAddressActivity activity;

    public DeleteAddressCallback(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager $super, Context context2, WithdrawAddressActivity activity) {
        super($super, context2);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        super.onSuccess(response);
        String deletedId = (String) response;
        app.util.ViewUtils.showToast(this.activity, R.string.assets_delete_address_success_toast);
        // Find the position of the deleted address, -1 if it is not listed.
        Iterator it = this.activity.createAdapter().getData().iterator();
        // Linear scan: i ends as the index of the first match, or -1 when no row matches; for
        // example, ids [a, b, c] with deleted id b give 1.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics.areEqual(((AssetWithdrawAddress) it.next()).getId(), deletedId)) {
                break;
            } else {
                i++;
            }
        }
        this.activity.createAdapter().remove(i);
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 dispose) {
        super.onStart(dispose);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        app.util.ViewUtils.showToast(this.activity, R.string.assets_delete_address_failed_toast);
    }
}
