package app.trading.view

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.account.remote.TransactionRepository
import app.concurrent.dispatch.SchedulerPair
import app.session.SessionManager
import app.util.applySchedulers
import app.util.errorMessage
import app.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.bithumb.android.trading.R
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject

/**
 * The FAB pair agreement (missing from the tree; written from FabAgreementCheck and the spot
 * form): agreeing signs FAB on the server, remembers it for the session and tells the host
 * ([Callback], activity first, then parent fragment) to retry the order.
 */
class OrderFragment : DialogFragment() {

    interface Callback {
        fun onWarnedOrderRetry()
    }

    interface SymbolChangeListener {
        fun onSymbolChanged()
    }

    private val repository: TransactionRepository by inject()
    private val schedulers: SchedulerPair by inject()
    private val sessions: SessionManager by inject()
    private var request: Disposable? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.message_fab_agreement)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.action_agree_fab) { _, _ -> agree() }
            .create()

    private fun agree() {
        val context = requireContext().applicationContext
        val host = activity as? Callback ?: parentFragment as? Callback
        request = repository.requestCoinSign("FAB").applySchedulers(schedulers).subscribe({
            sessions.setAgreeFABAgreement(true)
            host?.onWarnedOrderRetry()
        }, { error -> context.showToast(error.errorMessage(context)) })
    }

    override fun onDestroy() {
        super.onDestroy()
        request?.dispose()
    }
}
