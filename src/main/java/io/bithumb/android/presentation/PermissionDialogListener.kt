/*
 * Handles the buttons of the permission dialog built in ScannerActivity: DIALOG_CLOSE dismisses
 * the dialog and finishes the activity, and DIALOG_SETTING opens this app's system details page so
 * the user can grant the permission there.
 */
package io.bithumb.android.presentation

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal const val DIALOG_SETTING = 0
internal const val DIALOG_CLOSE = 1

class PermissionDialogListener(
    private val kind: Int,
    private val activity: ScannerActivity
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            DIALOG_CLOSE -> {
                dialog.dismiss()
                activity.finish()
            }
            DIALOG_SETTING -> {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // The package: Uri points at this app's own details page, and NO_HISTORY with
                // EXCLUDE_FROM_RECENTS keep that settings screen out of history and the recents
                // list once left. The scanner activity is not finished on this path.
                intent.data = Uri.parse("package:" + activity.packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                activity.startActivity(intent)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
