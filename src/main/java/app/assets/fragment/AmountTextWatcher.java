/*
 * Refilters the related-platform balance list while the search text changes: onTextChanged hands
 * each edit to the static AssetsFragment3.applyFilters, and both other callbacks do nothing.
 */
package app.assets.fragment;

import android.text.Editable;
import android.text.TextWatcher;

/** The related-platform page's search field: every change filters the balance list again. */
public final class AmountTextWatcher implements TextWatcher {
    public final AssetsFragment3 fragment;

    public AmountTextWatcher(AssetsFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Called for every edit, including one that clears the field.
        AssetsFragment3.applyFilters(fragment);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
