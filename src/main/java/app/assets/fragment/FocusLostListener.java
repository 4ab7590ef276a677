/*
 * Hides the soft keyboard from the fragment's search input whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package app.assets.fragment;

import android.view.View;

public final class FocusLostListener implements View.OnFocusChangeListener {
    public final AssetsFragment3 fragment;

    public FocusLostListener(AssetsFragment3 assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            app.util.ViewUtils.hideKeyboard(AssetsFragment3.getSearchInput(this.fragment));
        }
    }
}
