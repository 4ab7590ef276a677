/*
 * Handles the final sign-in step for credentials and a ticket gathered by earlier steps. login()
 * derives an AES key and IV from an MD5 chain over respId, email and password256, encrypts a JSON
 * payload holding the ticket and an optional verification code, and sends it with the security
 * key's respId. A response carrying a token is saved as a UserSession. SaveEmailConsumer then
 * posts Success to loginResult and stores the email in the sign_in_input preferences, while every
 * failure goes through ErrorConsumer. Callers must set loginSecurityKey, email and either
 * ticketResult or savedTicket before calling login.
 */
package app.login.signin

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.account.remote.AccountRepository
import app.base.BaseApplication
import app.concurrent.dispatch.SchedulerPair
import app.util.applySchedulers
import android.content.SharedPreferences
import app.session.holder.SessionHolder
import app.user.model.UserSession
import app.ui.livedata.LiveDataResult
import app.ui.rx.ViewModelDisposables
import app.ui.resource.ErrorResource
import app.ui.resource.PendingResult
import app.ui.resource.Resource
import app.ui.resource.Success
import com.google.gson.Gson
import io.bithumb.android.common.R
import io.bithumb.android.model.VerificationType
import io.bithumb.android.model.remote.LoginSecurityKey
import io.bithumb.android.model.remote.TicketBean
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class LoginViewModel(
    val context: Context,
    @JvmField val userDataSource: AccountRepository,
    private val saveSessionUseCase: SessionHolder,
    @JvmField val appSchedulers: SchedulerPair
) : ViewModelDisposables() {

    /**
     * Success handler for the login request; the email is written only after the result is posted,
     * and only when the view model still holds a non-null email.
     */
    private class SaveEmailConsumer<T : Any>(
        private val liveData: MutableLiveData<Resource<T>>,
        private val viewModel: LoginViewModel
    ) : Consumer<T> {

        override fun accept(t: T) {
            app.util.setValue(liveData, Success(t))

            viewModel.email?.let {
                // Goes through the lazily opened sign_in_input preferences, so the file is first
                // opened on the first successful login or the first direct use of preferences.
                viewModel.sharedPrefs.edit {
                    putString("email", it)
                }
            }
        }
    }

    /**
     * Error handler shared by the request chain; it logs with the LiveData's class name as the tag
     * and turns any throwable, including the exceptions thrown inside the response mapping, into
     * an ErrorResource.
     */
    private class ErrorConsumer(
        private val liveData: MutableLiveData<Resource<Unit>>
    ) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            app.log.Logger.error(t, liveData.javaClass.name)
            app.util.setValue(liveData, ErrorResource(t))
        }
    }

    @JvmField
    val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("sign_in_input", Context.MODE_PRIVATE)
    }
    /**
     * Delegates to the same Lazy as preferences, so both names share one SharedPreferences
     * instance.
     */
    private val sharedPrefs by preferences

    /**
     * Prefers the data of a successful ticketResult; while that result is pending, failed or
     * unset, it falls back to savedTicket, which may also be null.
     */
    val ticket: TicketBean?
        get() {
            val res = ticketResult.value
            return if (res is Success) res.data else savedTicket
        }

    @JvmField
    val ticketResult: LiveDataResult<Resource<TicketBean>> = LiveDataResult()
    @JvmField
    var savedTicket: TicketBean? = null
    @JvmField
    var email: String? = null
    @JvmField
    var password256: String? = null
    /**
     * Volatile because the response mapping reads this field again when the response arrives, not
     * when login is called.
     */
    @JvmField @Volatile
    var loginSecurityKey: LoginSecurityKey? = null
    @JvmField
    val loginResult: LiveDataResult<Resource<Unit>> = LiveDataResult()

    fun login(
        type: VerificationType?,
        googleCode: String?,
        phoneCode: String?
    ) {
        // All three prerequisites are checked up front, so a missing step yields an error result
        // instead of a later NullPointerException; password256 is not checked here.
        if (loginSecurityKey == null || ticket == null || email == null) {
            loginResult.value =
                ErrorResource(RuntimeException("Login failed, the status of the previous step is lost, please try again"))
            return
        }

        // The local copy shadows the field for the key derivation and the request, while the
        // response mapping still reads the field.
        val loginSecurityKey = loginSecurityKey!!
        //# The real AES key is the last 16 bytes
        val safeKey = "${email}:${password256}".toByteArray()
        val safeIv = loginSecurityKey.respId!!.toByteArray()
        // MD5 over respId + credentials, hashed three times in total
        val md5 = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            throw NoSuchAlgorithmException("No native 'MD5' MessageDigest instance available on the current JVM.", e)
        }
        md5.reset()
        md5.update(safeIv)
        // update() queues the respId bytes, so this first digest covers respId followed by
        // "email:password256"; each loop pass then hashes the previous 16-byte digest again.
        var safeKeyHashed = md5.digest(safeKey)
        repeat(2) {
            md5.reset()
            safeKeyHashed = md5.digest(safeKeyHashed)
        }
        // A 16-byte MD5 digest becomes 32 lower-case hex characters, and this same text is also
        // stored in the session.
        val key = toHex(safeKeyHashed)
        val ticket = ticket!!
        // The payload always holds the ticket; with a null type nothing else is added, with GOOGLE
        // or PHONE the matching code is required and a null code throws.
        val messageToEncrypt = HashMap<String, String>().apply {
            put("ticket", ticket.ticket!!)
            type?.let {
                put("verificationType", it.paramValue)
                if (it == VerificationType.GOOGLE) {
                    put("googleCode", googleCode!!)
                } else if (it == VerificationType.PHONE) {
                    put("phoneCode", phoneCode!!)
                }
            }

        }.let {
            Gson().toJson(it)
        }

        // The hex digest splits into the IV (first half) and the key (second half)
        val aesKey = key.substring(16)
        val aesIv = key.substring(0, 16)
        // Each half of the 32 hex characters is 16 ASCII characters, so key and IV each encode to
        // 16 bytes, which gives AES-128 in CBC mode.
        val messageEncode: String? = if (aesKey.length == 16 && aesIv.length == 16) {
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(aesKey.toByteArray(Charset.defaultCharset()), "AES"),
                    IvParameterSpec(aesIv.toByteArray(Charset.defaultCharset()))
                )
                val encrypted = cipher.doFinal(messageToEncrypt.toByteArray(StandardCharsets.UTF_8))
                // The ciphertext is sent as Base64 text; if encryption throws, the error is logged
                // and messageEncode stays null and is still sent.
                String(java.util.Base64.getEncoder().encode(encrypted), StandardCharsets.UTF_8)
            } catch (e: Exception) {
                app.log.Logger.error(e, "AES\u52a0\u5bc6\u5f02\u5e38")
                null
            }
        } else {
            null
        }

        // The mapping runs on each response: it needs a non-null body with info.token, or it
        // throws and the subscriber's error path reports the failure.
        val request = userDataSource.userService.login(loginSecurityKey.respId, mapOf("messageEncode" to messageEncode))
            .applySchedulers(appSchedulers)
            .map { response ->
            val userEmail = email!!
            // If loginSecurityKey or email was cleared while the request was in flight, these
            // non-null assertions throw and the login ends as an error.
            val apiKey = this@LoginViewModel.loginSecurityKey!!.respId!!
            val result = response.body()
            val token = result?.info?.token
            if (result != null && token != null) {
                // counterId falls back to "2" when the response gives none.
                val counterId = result.info?.counterId ?: "2"
                saveSessionUseCase.sessionManager.saveUserSession(
                    UserSession(apiKey, token, key, counterId, userEmail)
                )
            } else {
                throw RuntimeException("Login failed, no session was returned, please try again")
            }
            Unit
        }

        val liveData: MutableLiveData<Resource<Unit>> = loginResult
        val loading = PendingResult<Unit>(null)
        // The pending state is posted before subscribing, so observers see loading first and can
        // reach onCancel through it.
        app.util.setValue(liveData, loading)
        val disposable = request.subscribe(
            SaveEmailConsumer(
                liveData, this
            ), ErrorConsumer(liveData), Functions.EMPTY_ACTION
        )
        // Cancelling disposes the request if it is still running, which stops both consumers, then
        // posts a CancellationException carrying the localized cancelled text.
        loading.onCancel = {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
            app.util.setValue(liveData, ErrorResource(CancellationException(BaseApplication.instance.getString(R.string.cancelled))))
        }
        // Registered with the base class so the subscription is tracked alongside the view model's
        // other disposables.
        addDisposable(disposable)
    }
}

/** Lower-case hex digits of [bytes], two per byte (the key text split into IV and AES key). */
private fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
