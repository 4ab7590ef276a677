/*
 * A click callback that closes the owning MarketsDialogFragment through dismissInternal with both
 * flags false. The clicked view is not used, and Unit is returned so the callback fits a Kotlin
 * View-to-Unit function.
 */
package app.favorite.markets;

import android.view.View;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewClickCallback extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ MarketsDialogFragment dialog;

    public ViewClickCallback(MarketsDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        View it = view;
        this.dialog.dismissInternal(false, false);
        return Unit.INSTANCE;
    }
}
