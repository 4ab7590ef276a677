/*
 * Handles both buttons of BuyBitRiskDialog, choosing behaviour by the integer kind given at
 * construction. Kind 0 dismisses, and kind 1 handles OK. The owner is held as Object and cast to
 * BuyBitRiskDialog in every branch, so it must be that type. For OK the order is fixed. If the box
 * is checked, the agreement request is sent. If a quote exists, BuyBitConfirmOrderActivity starts.
 * The dialog is dismissed last.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import app.account.remote.AssetsRepository;
import app.concurrent.dispatch.SchedulerPair;

import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;
import io.bithumb.android.model.remote.SimplexQuote;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            // 1: confirm button
            if (kind != 1) {
                // Any kind other than 0 or 1 ends in a NullPointerException.
                throw null;
            }
            CheckBox cbAgreement = ((BuyBitRiskDialog) this.owner).cbAgreement;
            if (cbAgreement == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cbAgreement");
                throw null;
            }
            // When the box is unchecked, no agreement request is made, but the quote check and
            // dismissal below still run.
            if (cbAgreement.isChecked()) {
                BuyBitRiskDialog dialog = (BuyBitRiskDialog) this.owner;
                // The request is wrapped with a SchedulerPair from the Koin root scope and
                // subscribed with no callbacks, so nothing here reads its result or error.
                app.util.BigDecimalUtils.applySchedulers(((AssetsRepository) dialog.viewModel$delegate.getValue()).service.agreeBuyRisk(),
                        (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(dialog).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null)).subscribe();
            }
            SimplexQuote value = (SimplexQuote) ((BuyBitRiskDialog) this.owner).simplexQuote$delegate.getValue();
            if (value != null) {
                Context context = ((BuyBitRiskDialog) this.owner).getContext();
                // A fragment with no context raises a NullPointerException instead of starting the
                // activity.
                if (context == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context!!");
                BuyBitConfirmOrderActivity.start(context, value);
            }
            ((BuyBitRiskDialog) this.owner).dismiss();
            // Returning here keeps the close branch below from calling dismiss a second time.
            return;
        }
        // 0: close icon
        ((BuyBitRiskDialog) this.owner).dismiss();
    }
}
