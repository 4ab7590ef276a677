/*
 * Handles clicks for Kyc2AuthDialog, using one listener class for three buttons and telling them
 * apart by an integer tag. Tags 0 and 1 only close the dialog. Tag 2 first opens the injected
 * Asset with the dialog's context, then closes it.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import app.web.navigation.Asset;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * The tag matches the dialog's wiring: 0 is btn_close, 1 is iv_close and 2 is btn_confirm.
     */
    public final int which;
    public final Object target;

    public ButtonClickListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int which = this.which;
        if (which != 0) {
            if (which == 1) {
                ((Kyc2AuthDialog) this.target).u(false, false);
            } else if (which == 2) {
                // Reading the lazy confirmer here resolves the Asset on first use, so the
                // injection only happens on a confirm click.
                Asset asset = (Asset) ((Kyc2AuthDialog) this.target).confirmer.getValue();
                Context requireContext = ((Kyc2AuthDialog) this.target).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                asset.open(requireContext);
                ((Kyc2AuthDialog) this.target).u(false, false);
            } else {
                // Any tag other than 0, 1 or 2 throws a NullPointerException on click.
                throw null;
            }
        } else {
            ((Kyc2AuthDialog) this.target).u(false, false);
        }
    }
}
