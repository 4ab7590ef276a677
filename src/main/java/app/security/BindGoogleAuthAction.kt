/*
 * Handles a valid submit of the Google Authenticator binding form. It takes the secret key from
 * the view model's loaded bind info and the codes and password from the screen's fields, then
 * calls bindGoogleAuth on the schedulers from applySchedulers. A pending result is posted to
 * bindGoogleEvent before the call, and the success and error consumers report to the same event.
 * The subscription goes to the view model's addDisposable and into the pending result's cancel
 * action.
 */
package app.security

import android.view.View
import app.user.account.CancelUnlockAction
import app.user.account.ErrorSetConsumer
import app.user.account.SecuritySyncConsumer
import app.ui.resource.Success
import app.ui.resource.PendingResult
import app.util.applySchedulers
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.bithumb.android.model.remote.BindGoogleInfo
import io.bithumb.android.user.R
import com.afollestad.vvalidator.form.FormResult

class BindGoogleAuthAction(
  private val listener: GoogleAuthClickListener
) : (FormResult) -> Unit {

  override fun invoke(action: FormResult) {
    val activity = listener.activity
    val viewModel = activity.getViewModel()

    // This is a precondition: bindGoogleLiveData must hold a Success when the form is submitted,
    // or the cast throws.
    val secretKey = (activity.getViewModel().bindGoogleLiveData.value as Success<BindGoogleInfo>)
        .data
        .secretKey
    val googleCode = activity.findViewById<TextInputEditText>(R.id.et_google_authenticator)!!
        .text!!.toString()
    val password = activity.findViewById<TextInputEditText>(R.id.et_password)!!
        .text!!.toString()
    // The phone code is sent only when its input layout is visible. A hidden layout gives null.
    val phoneCode = activity.findViewById<TextInputLayout>(R.id.text_input_phone_verify_code)!!
        .visibility == View.VISIBLE
    val phoneVerifyCode = if (!phoneCode) null else
      activity.findViewById<TextInputEditText>(R.id.et_phone_verify_code)!!.text!!.toString()

    val event = viewModel.bindGoogleEvent
    val loading = PendingResult<Unit>(null, 1)
    event.setValue(loading)
    val disposable = viewModel.userDataSource.bindGoogleAuth(secretKey, googleCode, password, phoneVerifyCode)
        .applySchedulers(viewModel.appSchedulers)
        .subscribe(SecuritySyncConsumer(event, viewModel), ErrorSetConsumer<Any>(event))
    // onCancel is assigned after subscribing because it needs the disposable. The loading state
    // was already posted before the request started.
    loading.onCancel = CancelUnlockAction(disposable, event)
    viewModel.addDisposable(disposable)
  }
}
