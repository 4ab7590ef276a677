package app.trading.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.account.remote.TransactionRepository
import app.agreement.FabAgreementChecker
import app.session.SessionManager
import app.ui.resource.Resource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.bithumb.android.trading.R
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.inject

/**
 * The FAB pair agreement (missing from the tree; written from FabAgreementCheck, the spot form and
 * the tree's own pieces of it: the buttons' [OrderClickListener], the result's [OrderSubscriber]).
 * Agreeing signs FAB on the server into [resultLiveData]; on success the session remembers it and
 * the host ([Callback], activity first, then parent fragment) retries the order; either way the
 * dialog closes.
 */
class OrderFragment : DialogFragment() {

    interface Callback {
        fun onWarnedOrderRetry()
    }

    @JvmField
    val transactionRepository = inject<TransactionRepository>()

    @JvmField
    val sessionManager = inject<SessionManager>()

    @JvmField
    val fabAgreementChecker = inject<FabAgreementChecker>()

    @JvmField
    val resultLiveData = MutableLiveData<Resource<Any>>()

    @JvmField
    var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resultLiveData.observe(this, OrderSubscriber(childFragmentManager, requireContext(), childFragmentManager, requireContext(), this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setMessage(R.string.message_fab_agreement)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(R.string.action_agree_fab, null)
            .create()
        // the buttons keep the dialog open until the request's result closes it
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(OrderClickListener(1, this))
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(OrderClickListener(2, this))
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
