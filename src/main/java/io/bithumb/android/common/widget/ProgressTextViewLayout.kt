/*
 * A FrameLayout that pairs a TextView and a ProgressBar, taken lazily as the first child of each
 * type. showLoading shows the bar at 50, blanks the text and keeps the original text in
 * buttonText. showSuccess and showError hide the bar and put that text back, and showError also
 * shows a toast with the error message. The state and the kept text are saved in a Bundle; after
 * recreation a saved loading state goes back into loading, and any other state becomes idle.
 */
package io.bithumb.android.common.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import app.util.getErrorMessage
import app.util.showToast
/**
 * 内部包含TextView和ProgressBar的布局
 */
class ProgressTextViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {
    private val button: TextView by lazy { findButton() }
    private val progressBar: ProgressBar by lazy { findProgressBar() }
    private var buttonText: CharSequence? = null

    /**
     * 加载中状态
     */
    fun showLoading() {
        state = STATE_LOADING
        progressBar.isVisible = true
        progressBar.progress = 50
        button.isClickable = false
        // The text is kept only the first time. If the text is "Submit", a second showLoading sees
        // buttonText as "Submit" and does not overwrite it with the blanked null.
        if (buttonText == null) {
            buttonText = button.text
        }
        button.text = null
    }

    /**
     * 成功状态
     */
    fun showSuccess(message: String? = null) {
        // The message is not used; unlike showError, this shows no toast.
        state = STATE_SUCCESS
        progressBar.isVisible = false
        progressBar.progress = 100
        button.isClickable = true
        button.text = buttonText
    }

    /**
     * 错误状态
     *
     * @param throwable 错误对象
     */
    fun showError(throwable: Throwable?) {
        state = STATE_ERROR
        progressBar.isVisible = false
        progressBar.progress = 0
        button.isClickable = true
        button.text = buttonText
        showToast(context, throwable.getErrorMessage(context))
    }

    private var state = STATE_IDLE


    override fun onRestoreInstanceState(state: Parcelable?) {
        // Expects the Bundle written by onSaveInstanceState. A missing "state" key reads as 0,
        // which is STATE_IDLE.
        val bundle = state as Bundle
        super.onRestoreInstanceState(bundle.getParcelable("super_data"))
        bundle.getCharSequence("buttonText")?.let {
            this.buttonText = it
        }

        // 当此控件被销毁重新创建时，如果业务还在进行中，需要显示loading界面
        if (bundle.getInt("state") == STATE_LOADING) {
            showLoading()
        } else {
            // A saved success or error state comes back as idle, with no toast.
            this.state = STATE_IDLE
            progressBar.isVisible = false
            progressBar.progress = 0
            button.isClickable = true
            buttonText?.let { button.text = it }
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("super_data", super.onSaveInstanceState())
        // buttonText exists only after a showLoading call, so before that the key is not written.
        buttonText?.let {
            bundle.putCharSequence("buttonText", it)
        }
        bundle.putInt("state", state)
        return bundle
    }

    private fun findButton(): TextView {
        // Finds the first TextView child in child order; a Button child would also match, because
        // Button extends TextView.
        for (index in 0..childCount) {
            val view = getChildAt(index)
            if (view is TextView) {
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

    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_LOADING = 1
        private const val STATE_ERROR = 2
        private const val STATE_SUCCESS = 3
    }

}
