/*
 * Handles clicks on the transfer screen, with mode choosing the action. Mode 0 only warns when no
 * token is selected. Mode 1 gathers the source, destination, amount and token into a request map.
 * It posts the map through the view model's repository and reports the outcome through the view
 * model's transferResult holder.
 */
package unnamed

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import app.asset.viewmodel.ErrorEmitConsumer
import app.asset.viewmodel.PostValueConsumer
import app.asset.viewmodel.ResetCancelAction
import io.bithumb.android.assets.R
import io.bithumb.android.assets.activity.TransferActivity
import java.util.Locale
import app.util.applySchedulers

/** Click handler for the transfer screen; [mode] selects which button it serves. */
class TransferClickListener(
    private val mode: Int,
    private val activity: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                if ((activity as TransferActivity).coinType.isNullOrEmpty()) {
                    app.util.showToast(
                        activity,
                        activity.getString(R.string.assets_please_select_token)
                    )
                }
            }
            1 -> {
                val viewModel = (activity as TransferActivity).transferViewModel()
                // The source, destination and token must be set, since a null throws here. Both
                // types are upper-cased in the default locale, so "abc" is sent as "ABC".
                val from = activity.fromType.value!!.uppercase(Locale.getDefault())
                val to = activity.toType.value!!.uppercase(Locale.getDefault())
                val quantity = activity.findViewById<TextInputEditText>(R.id.et_amount)!!.text.toString()
                val coinType = activity.coinType!!
                val repository = viewModel.repository
                val params = HashMap<String, String>()
                params["from"] = from
                params["to"] = to
                params["quantity"] = quantity
                params["coinType"] = coinType
                // Post the transfer and publish its outcome through the view model's result holder
                val request = repository.assetsService.postAssetsTransfer(params).map { }
                val scheduled = request.applySchedulers(viewModel.schedulerProvider)
                val result = viewModel.transferResult
                val pending = app.ui.resource.PendingResult<Unit>(null)
                // The pending state is published before subscribing, so observers see it before
                // any result or error.
                result.value = pending
                val disposable = scheduled.subscribe(PostValueConsumer(result), ErrorEmitConsumer<Unit>(result))
                // The pending state gets a cancel action built from this subscription and the
                // holder, and the subscription is then registered with the view model.
                pending.onCancel = ResetCancelAction(disposable, result)
                viewModel.addDisposable(disposable)
            }
            else -> throw NullPointerException()
        }
    }
}
