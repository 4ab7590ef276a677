/*
 * Copies text from an AssetHistoryDetailFragment to the clipboard, then shows the copied message.
 * Kinds 0 and 1 both copy the tv_address text under the label "address". Kinds 2 and 3 both copy
 * tv_tx under the label "tx", so two kinds lead to each field. Each case reads the fragment's
 * context and cached view when the click happens.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.assets.ui.AssetHistoryDetailFragment;

import io.bithumb.android.assets.R;

import kotlin.jvm.internal.Intrinsics;

public final class CopyClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick; valid values are 0 to 3.
     */
    public final int kind;
    /**
     * The AssetHistoryDetailFragment whose views are read, cast on every click.
     */
    public final Object target;

    public CopyClickListener(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These three locals are declared before the switch and shared by its cases; the
        // confirmation always uses requireContext2.
        Context requireContext;
        Context requireContext2;
        Context requireContext3;
        switch (kind) {
            case 0:
                // requireContext throws if the fragment is not attached, so a click after detach
                // fails before anything is copied.
                requireContext = ((AssetHistoryDetailFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                // If the cached view is null, the not-null check throws with the name tv_address
                // and nothing is copied.
                TextView textView = (TextView) ((AssetHistoryDetailFragment) target).findCachedView(R.id.tv_address);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_address");
                app.util.ViewUtils.copyToClipboard(requireContext, "address", textView.getText().toString());
                // The confirmation comes only after copyToClipboard returns; an exception there
                // skips it.
                requireContext2 = ((AssetHistoryDetailFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                app.util.ViewUtils.showToast(requireContext2, R.string.copied);
                return;
            // Same work as case 0: copies tv_address under "address".
            case 1:
                requireContext3 = ((AssetHistoryDetailFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext3, "requireContext()");
                TextView textView2 = (TextView) ((AssetHistoryDetailFragment) target).findCachedView(R.id.tv_address);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_address");
                app.util.ViewUtils.copyToClipboard(requireContext3, "address", textView2.getText().toString());
                requireContext2 = ((AssetHistoryDetailFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                app.util.ViewUtils.showToast(requireContext2, R.string.copied);
                return;
            // Copies the transaction text in tv_tx under the label "tx".
            case 2:
                requireContext3 = ((AssetHistoryDetailFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext3, "requireContext()");
                TextView textView3 = (TextView) ((AssetHistoryDetailFragment) target).findCachedView(R.id.tv_tx);
                Intrinsics.checkExpressionValueIsNotNull(textView3, "tv_tx");
                app.util.ViewUtils.copyToClipboard(requireContext3, "tx", textView3.getText().toString());
                requireContext2 = ((AssetHistoryDetailFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                app.util.ViewUtils.showToast(requireContext2, R.string.copied);
                return;
            // Same work as case 2.
            case 3:
                requireContext3 = ((AssetHistoryDetailFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext3, "requireContext()");
                TextView textView4 = (TextView) ((AssetHistoryDetailFragment) target).findCachedView(R.id.tv_tx);
                Intrinsics.checkExpressionValueIsNotNull(textView4, "tv_tx");
                app.util.ViewUtils.copyToClipboard(requireContext3, "tx", textView4.getText().toString());
                requireContext2 = ((AssetHistoryDetailFragment) target).requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext2, "requireContext()");
                app.util.ViewUtils.showToast(requireContext2, R.string.copied);
                return;
            // Any kind outside 0 to 3 throws on click.
            default:
                throw null;
        }
    }
}
