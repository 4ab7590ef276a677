/*
 * On click, fills the address field of EditWithdrawAddressActivity with the clipboard's first item
 * as text. If the address-type selector is showing but still blank, it toasts a request to pick a
 * type and does not touch the field.
 */
package app.assets.ui2

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import app.util.toast
import io.bithumb.android.assets.R
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity
import io.bithumb.android.common.widget.SelectTextLayout

class EditAddressPasteListener(private val activity: EditWithdrawAddressActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val selectTextLayout = activity.findViewById<SelectTextLayout>(R.id.stlyt_address_type)
        // The type check applies only while the selector is visible; blank means empty after
        // trimming whitespace.
        if (selectTextLayout.visibility == View.VISIBLE && selectTextLayout.text.toString()
                .trim().isEmpty()
        ) {
            activity.toast(activity.getString(R.string.assets_please_select_address_type))
        } else {
            val et = activity.findViewById<EditText>(R.id.et_address)
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            // With no primary clip the field is cleared to an empty string; otherwise coerceToText
            // converts the first item, whatever its kind, to text.
            et.setText(
                if (clipboard.hasPrimaryClip())
                    clipboard.primaryClip?.getItemAt(0)?.coerceToText(activity).toString() else ""
            )
            // Moves the cursor to the end; pasting a 34-character address gives selection index
            // 34.
            et.setSelection(et.text!!.length)
        }
    }
}
