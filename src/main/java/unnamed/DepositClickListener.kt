/*
 * Copies the deposit address or memo from the deposit screen to the system clipboard, chosen by
 * mode, and confirms with a toast. The address is copied only when the address field holds
 * non-blank text. Otherwise the toast asks for a token when none is selected, or reports that the
 * address cannot be copied.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.bithumb.android.assets.R
import io.bithumb.android.assets.activity.DepositActivity

/** Copy handler for the deposit screen; [mode] selects whether the address or the memo is copied. */
class DepositClickListener(
    private val mode: Int,
    private val activity: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Because of trim, text made only of spaces counts as empty and leads to the error
                // toast.
                if ((activity as DepositActivity).findViewById<TextInputLayout>(R.id.tilyt_address)!!.editText?.text.toString().trim().isNotEmpty()) {
                    val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData =
                        ClipData.newPlainText("address", activity.findViewById<TextInputEditText>(R.id.et_address)!!.text.toString())
                    cm.setPrimaryClip(clipData)
                    app.util.showToast(activity, activity.getString(R.string.toast_copy_success))
                } else {
                    app.util.showToast(
                        activity,
                        if (activity.currentCoinType.isNullOrEmpty()) activity.getString(R.string.assets_please_select_token) else activity.getString(
                            R.string.assets_toast_address_copy_error
                        )
                    )
                }
            }
            1 -> {
                // The memo is copied without any emptiness check, so an empty memo yields an empty
                // clip and still shows the success toast.
                val cm = (activity as DepositActivity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData =
                    ClipData.newPlainText("memo", activity.findViewById<TextInputEditText>(R.id.et_memo)!!.text.toString())
                cm.setPrimaryClip(clipData)
                app.util.showToast(activity, activity.getString(R.string.toast_copy_success))
            }
            else -> throw NullPointerException()
        }
    }
}
