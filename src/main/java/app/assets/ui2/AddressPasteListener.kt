/*
 * On click, puts the clipboard's first item, as text, into the address field of
 * AddWithdrawAddressActivity. When the address-type selector is visible but blank, it shows a
 * toast asking for a type instead and leaves the field unchanged.
 */
package app.assets.ui2

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import app.util.toast
import io.bithumb.android.assets.R
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity
import io.bithumb.android.common.widget.SelectTextLayout

class AddressPasteListener(private val activity: AddWithdrawAddressActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val selectTextLayout = activity.findViewById<SelectTextLayout>(R.id.stlyt_address_type)
        // A hidden selector never blocks pasting; only a visible one whose trimmed text is empty
        // does, so text of spaces alone counts as blank.
        if (selectTextLayout.visibility == View.VISIBLE && selectTextLayout.text.toString()
                .trim().isEmpty()
        ) {
            activity.toast(activity.getString(R.string.assets_please_select_address_type))
        } else {
            val et = activity.findViewById<EditText>(R.id.et_address)
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            // coerceToText turns non-text clips such as URIs into text; with no primary clip the
            // field is set to an empty string.
            et.setText(
                if (clipboard.hasPrimaryClip())
                    clipboard.primaryClip?.getItemAt(0)?.coerceToText(activity).toString() else ""
            )
            // Places the cursor after the pasted text; for a 42-character address the selection
            // index is 42.
            et.setSelection(et.text!!.length)
        }
    }
}
