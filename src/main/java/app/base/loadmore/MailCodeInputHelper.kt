/*
 * Replaces a TextInputLayout's end icon with an inflated text view drawn through
 * ViewOverlayDrawable. Taps on that icon go to onEndIconClick, which does nothing while it is
 * null.
 */
package app.base.loadmore

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import io.bithumb.android.common.R

@SuppressLint("WrongConstant")
class MailCodeInputHelper(private val textInputLayout: TextInputLayout) {
    private val context = textInputLayout.context
    private val textView =
        LayoutInflater.from(context).inflate(R.layout.view_send_mail_code, null) as TextView
    var onEndIconClick: ((View) -> Unit)? = null

    init {
        textInputLayout.endIconMode = -1
        textInputLayout.endIconDrawable = ViewOverlayDrawable(textView)
        // onEndIconClick is read at tap time, so a handler assigned after construction still gets
        // clicks.
        textInputLayout.setEndIconOnClickListener { onEndIconClick?.invoke(it) }
    }
}
