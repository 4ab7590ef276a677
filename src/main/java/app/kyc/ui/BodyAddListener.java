/*
 * Handles a dialog submit by appending the new entry to the host screen's numberList and
 * refreshing the adapter. It then rebuilds the store request's manager list from numberList and
 * rechecks whether submit can be enabled.
 */
package app.kyc.ui;

import app.user.dialog.Callback;
import app.user.dialog.Mode;

import io.bithumb.android.model.remote.body.NumberBody;

import kotlin.jvm.internal.Intrinsics;

public final class BodyAddListener implements Callback {
    public final KycBodyEditScreen host;

    public BodyAddListener(KycBodyEditScreen kycBodyListScreen) {
        this.host = kycBodyListScreen;
    }

    @Override
    public void onSubmit(NumberBody numberBody, Mode mode, Integer num) {
        Intrinsics.checkNotNullParameter(mode, "type");
        // The mode and index arguments are not used, and every submit appends. Submitting the same
        // body twice therefore yields two entries.
        this.host.owner.numberList.add(numberBody);
        this.host.owner.getListAdapter().notifyDataSetChanged();
        // Clearing and re-copying keeps the request list an exact, same-order mirror of
        // numberList.
        this.host.owner.getKycStore().request.getManagerInfoList().clear();
        for (NumberBody numberBody2 : this.host.owner.numberList) {
            this.host.owner.getKycStore().request.getManagerInfoList().add(numberBody2);
        }
        this.host.owner.enableSubmitIfReady();
    }
}
