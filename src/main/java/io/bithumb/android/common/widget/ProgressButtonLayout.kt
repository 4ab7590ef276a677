package io.bithumb.android.common.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import app.util.getErrorMessage
import app.util.showToast
/**
 * 带有进度条以及success/error提示的按钮（success和error提示由外部提供）
 */
class ProgressButtonLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    /**
     * Resolved lazily on first use, so the children must already be attached. If none matches,
     * that first use throws.
     */
    private val button: Button by lazy { findButton() }
    private val progressBar: ProgressBar by lazy { findProgressBar() }
    /**
     * Captured on the first showLoading and never refreshed. Success, error and restore put this
     * saved text back.
     */
    private var buttonText: CharSequence? = null
    /**
     * Saved with the instance state. Only STATE_LOADING survives a restore as itself.
     */
    private var state = STATE_IDLE

    /**
     * 初始状态
     */
    fun reset() {
        progressBar.isVisible = false
        progressBar.progress = 0
        button.isClickable = true
        button.text = buttonText
    }

    /**
     * 加载中状态
     */
    fun showLoading() {
        state = STATE_LOADING
        progressBar.isVisible = true
        progressBar.progress = 50
        button.isClickable = false
        if (buttonText == null) {
            buttonText = button.text
        }
        // Clearing the label leaves the progress bar visible in its place. Making the button
        // unclickable blocks repeat taps while loading.
        button.text = null
    }

    /** The loading state under the name some screens use. */
    fun showProgress() = showLoading()

    /** The loading and error states under the names the C2C paid screen uses. */
    fun startLoading() = showLoading()
    /** The WeChat Pay screen's name for [showLoading]. */
    fun startProgress() = showLoading()
    fun stopLoading(throwable: Throwable) = showError(throwable)

    /** The loading and error states under the names the C2C appeal screen calls. */
    fun d() = showLoading()
    fun c(throwable: Throwable) = showError(throwable)

    /** The success state without a message. */
    fun showSuccess() = showSuccess(null)

    /**
     * 成功状态
     *
     * @param message 成功提示，传入不为null时才显示提示
     */
    fun showSuccess(message: String? = null) {
        state = STATE_SUCCESS
        progressBar.isVisible = false
        progressBar.progress = 100
        button.isClickable = true
        button.text = buttonText
        message?.let {
            // A toast appears only when message is non-null.
            showToast(context, it)
        }
    }

    /**
     * 错误状态
     *
     * @param throwable 错误对象
     */
    /** showLoading, showSuccess and showError under the names the authenticator screen calls. */
    fun start() = showLoading()
    fun complete(message: String?) = showSuccess(message)
    fun error(throwable: Throwable) = showError(throwable)
    /** showSuccess under the short name the withdraw page and the address book call. */
    fun e(message: String?) = showSuccess(message)
    fun finishLoading(message: String?) = showSuccess(message)

    fun showError(throwable: Throwable) {
        state = STATE_ERROR
        progressBar.isVisible = false
        progressBar.progress = 0
        button.isClickable = true
        button.text = buttonText
        // Unlike showSuccess, an error always produces a toast.
        showToast(context, throwable.getErrorMessage(context))
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Assumes the Bundle built by onSaveInstanceState.
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("super_data"))
        bundle.getCharSequence("buttonText")?.let {
            this.buttonText = it
        }

        // 当此控件被销毁重新创建时，如果业务还在进行中，需要显示loading界面
        if (bundle.getInt("state") == STATE_LOADING) {
            showLoading()
        } else {
            this.state = STATE_IDLE
            progressBar.isVisible = false
            progressBar.progress = 0
            button.isClickable = true
            // Keeps the current text when no label was saved.
            buttonText?.let { button.text = it }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The parent's state is nested under "super_data" so FrameLayout can restore its own
        // state.
        bundle.putParcelable("super_data", super.onSaveInstanceState())
        buttonText?.let {
            bundle.putCharSequence("buttonText", it)
        }
        bundle.putInt("state", state)
        return bundle
    }

    private fun findButton(): Button {
        // The first Button child in index order wins.
        for (index in 0..childCount) {
            val view = getChildAt(index)
            if (view is Button) {
                return view
            }
        }
        throw Exception("can not find button")
    }

    private fun findProgressBar(): ProgressBar {
        for (index in 0..childCount) {
            val view = getChildAt(index)
            if (view is ProgressBar) {
                return view
            }
        }
        throw Exception("can not find progressBar")
    }

    /** showError under the name the buy-crypto channel dialog calls it by. */
    fun fail(throwable: Throwable) = showError(throwable)

    companion object {
        /**
         * showSuccess with its Kotlin default (no message), under the names R8's `$default`
         * bridges had at the buy-crypto callers.
         */
        @JvmStatic
        fun successWithDefaults(layout: ProgressButtonLayout, message: String?, mask: Int) = layout.showSuccess(null)

        @JvmStatic
        @JvmName("showSuccess\$default")
        fun showSuccessDefault(layout: ProgressButtonLayout, message: String?, mask: Int) = layout.showSuccess(null)

        @JvmStatic
        @JvmName("finishLoading\$default")
        fun finishLoadingDefault(layout: ProgressButtonLayout, message: String?, mask: Int) = layout.showSuccess(null)

        @JvmStatic
        fun showContent(layout: ProgressButtonLayout, message: String?, mask: Int) = layout.showSuccess(null)

        @JvmStatic
        @JvmName("hideLoading\$default")
        fun hideLoadingDefault(layout: ProgressButtonLayout, message: String?, mask: Int) = layout.showSuccess(null)

        private const val STATE_IDLE = 0
        private const val STATE_LOADING = 1
        private const val STATE_ERROR = 2
        private const val STATE_SUCCESS = 3
    }
}
