/*
 * Handles a dialog submit that edits an existing entry by replacing the item at the given index in
 * the host's numberList. It then refreshes the adapter, mirrors the whole list into the store
 * request, and rechecks whether submit can be enabled.
 */
package app.kyc.ui;

import app.user.dialog.Callback;
import app.user.dialog.Mode;

import io.bithumb.android.model.remote.body.NumberBody;

import kotlin.jvm.internal.Intrinsics;

public final class BodyReplaceListener implements Callback {
    public final KycBodyEditScreen host;

    public BodyReplaceListener(KycBodyEditScreen kycBodyEditScreen) {
        this.host = kycBodyEditScreen;
    }

    @Override
    public void onSubmit(NumberBody numberBody, Mode mode, Integer num) {
        Intrinsics.checkNotNullParameter(mode, "type");
        // A null index gives no position to replace. The submit is then dropped, and the list, the
        // request and the button stay unchanged.
        if (num != null) {
            int intValue = num.intValue();
            // An index outside 0..size-1 makes set throw IndexOutOfBoundsException before the
            // adapter or the request is touched.
            this.host.owner.numberList.set(intValue, numberBody);
            this.host.owner.getListAdapter().notifyDataSetChanged();
            this.host.owner.getKycStore().request.getManagerInfoList().clear();
            for (NumberBody numberBody2 : this.host.owner.numberList) {
                this.host.owner.getKycStore().request.getManagerInfoList().add(numberBody2);
            }
            this.host.owner.enableSubmitIfReady();
        }
    }
}
