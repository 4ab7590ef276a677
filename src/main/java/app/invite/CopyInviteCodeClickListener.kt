/*
 * Copies the invite code text shown on screen to the clipboard on tap and confirms with a toast,
 * acting as a (View) -> Unit click handler.
 */
package app.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import io.bithumb.android.user.R
import io.bithumb.android.user.invite.InviteCommissionActivity
import app.util.showToast

class CopyInviteCodeClickListener(private val activity: InviteCommissionActivity) :
    (View) -> Unit {
    override operator fun invoke(view: View) {
        // Copying waits on shareUrl being loaded, though the copied text is read from the code
        // view rather than from shareUrl.
        if (activity.shareUrl.isNullOrEmpty()) {
            return
        }
        val clipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val textView = activity.findViewById<TextView>(R.id.tv_invite_code)
        val clipData = ClipData.newPlainText("inviteCode", textView.text.toString())
        clipboardManager.setPrimaryClip(clipData)
        showToast(activity, activity.getString(R.string.toast_copy_success))
    }
}
