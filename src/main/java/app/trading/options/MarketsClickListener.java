/*
 * Opens the options markets dialog from a click. It reuses a dialog already registered in the
 * child fragment manager when it can, and never shows a second copy.
 */
package app.trading.options;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class MarketsClickListener implements View.OnClickListener {
   public final AbstractOptionsOrderFragment this$0;

   public MarketsClickListener(AbstractOptionsOrderFragment fragment) {
      this.this$0 = fragment;
   }

   @Override
   public final void onClick(View view) {
      FragmentManager fragmentManager = this.this$0.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
      // A fragment under this tag that is not a DialogFragment is ignored, and a fresh
      // OptionsMarketsFragment is built instead.
      Fragment existing = fragmentManager.findFragmentByTag("OptionsMarketsFragmentDialog");
      Object candidate = existing;
      if (!(existing instanceof DialogFragment)) {
         candidate = null;
      }

      DialogFragment dialog = (DialogFragment)candidate;
      if (dialog == null) {
         dialog = new OptionsMarketsFragment();
      }

      // Showing only when the dialog is not yet added keeps a quick double tap from stacking two
      // copies under the same tag.
      if (!dialog.isAdded()) {
         dialog.show(fragmentManager, "OptionsMarketsFragmentDialog");
      }

   }
}
