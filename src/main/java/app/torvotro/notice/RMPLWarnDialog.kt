package app.torvotro.notice

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.bithumb.android.trading.R

/** The notice shown when an RMPL pair is chosen (its supply rebases daily). */
class RMPLWarnDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.message_rmpl_warn)
            .setPositiveButton(android.R.string.ok, null)
            .create()
}
