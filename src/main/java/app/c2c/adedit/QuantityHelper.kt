/*
 * Shows the user's available balance under the transaction-quantity field of the ad edit form, and
 * offers a control that fills that balance into the field. As an observer of a balance load, it
 * puts status text in the field's helper line while loading or after an error. On success it adds
 * the ad's realAmount to fcount, prints the total in the helper text, and installs a custom end
 * icon drawn from an inflated TextView. Tapping the icon copies that same total into the field.
 */
package app.c2c.adedit

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.base.BaseObserver
import app.base.loadmore.ViewOverlayDrawable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.bithumb.android.c2c.R
import io.bithumb.android.model.remote.C2CUserAssetBean
import java.math.BigDecimal

class QuantityHelper(
    val fragment: AdEditFragment,
) : BaseObserver<C2CUserAssetBean>() {

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        fragment.findViewCached<TextInputLayout>(R.id.text_input_transaction_quantity).helperText =
            "获取余额失败!"
    }

    override fun onLoading(action: () -> Unit) {
        fragment.findViewCached<TextInputLayout>(R.id.text_input_transaction_quantity).helperText =
            "正在获取余额..."
    }

    override fun onSuccess(resultData: C2CUserAssetBean?) {
        // A null result makes this cast throw, so the steps below run only with a real balance.
        val result = resultData as C2CUserAssetBean
        // A null realAmount counts as zero; for example, fcount 1.50 plus realAmount 2 gives 3.50,
        // and fcount 1.50 with no realAmount gives 1.50.
        val userAsset = result.fcount + (fragment.getAdBean().realAmount ?: BigDecimal.ZERO)
        // stripTrailingZeros turns 3.50 into "3.5", but it can also turn 100 into 1E+2;
        // toPlainString keeps the text as "100".
        val quantity = userAsset.stripTrailingZeros().toPlainString()
        fragment.findViewCached<TextInputLayout>(R.id.text_input_transaction_quantity).helperText =
            fragment.getString(R.string.format_helper_text_c2c_transaction_quantity, quantity)
        // The view is inflated with no parent and is only drawn through the drawable, never
        // attached to a layout.
        val view = LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.view_send_mail_code, null) as TextView
        view.text = fragment.getString(R.string.c2c_action_sell_all)
        view.paint.isFakeBoldText = true
        // The mode must be custom so that the drawable and click listener set below are used for
        // the end icon.
        fragment.findViewCached<TextInputLayout>(R.id.text_input_transaction_quantity).endIconMode =
            TextInputLayout.END_ICON_CUSTOM
        fragment.findViewCached<TextInputLayout>(R.id.text_input_transaction_quantity).endIconDrawable =
            ViewOverlayDrawable(view)
        fragment.findViewCached<TextInputLayout>(R.id.text_input_transaction_quantity)
            .setEndIconOnClickListener(
                FillAllClickListener(quantity, this)
            )
    }

    class FillAllClickListener(
        private val text: String,
        private val helper: QuantityHelper,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            helper.fragment.findViewCached<TextInputEditText>(R.id.et_input_transaction_quantity)
                .setText(text)
            val editText =
                helper.fragment.findViewCached<TextInputEditText>(R.id.et_input_transaction_quantity)
            // Moves the cursor after the inserted text instead of leaving it at the start.
            editText.setSelection(editText.length())
        }
    }
}
