/*
 * On click, shows a MaterialAlertDialogBuilder dialog titled with assets_tips and showing the
 * small-balance hint from resources, with a single confirm button.
 */
package app.assets.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.bithumb.android.assets.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ShowTipsDialogLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final AssetsFragment3 fragment;

    public ShowTipsDialogLambda(AssetsFragment3 assetsFragment) {
        super(1);
        this.fragment = assetsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        Fragment fragment = this.fragment;
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext());
        builder.setTitle(R.string.assets_tips);
        String message = fragment.getString(R.string.assets_balances_valued_less_than_hint);
        builder.setMessage(message);
        builder.setPositiveButton(fragment.getString(R.string.action_confirm), DismissClickListener.INSTANCE);
        // The dialog is not cancelable, so the back key and outside taps do not close it. The
        // confirm button, which an AlertDialog dismisses after its listener runs, is the way out.
        builder.setCancelable(false);
        builder.show();
        return Unit.INSTANCE;
    }
}
