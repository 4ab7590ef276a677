package app.assets.fragment

import android.text.Editable
import android.text.TextWatcher

/** The loan list's search field: every change of the text filters the list again. */
class SearchTextWatcher(private val fragment: LoanAssetsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.filterAssetList()
    }

    override fun afterTextChanged(s: Editable?) {}
}
