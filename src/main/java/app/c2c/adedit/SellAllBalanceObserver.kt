/*
 * Shows the available balance for the ad being edited in AdEditFloatPriceFragment, with a tappable
 * "sell all" label under the quantity field. onStart shows a loading hint, and onError shows a
 * failure message. onNext adds the ad's realAmount back to fcount, writes the result as helper
 * text and installs the label as a custom end icon. Tapping the label fills the quantity input
 * with that amount, and views come from the host's findViewCached.
 */
package app.c2c.adedit

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.base.BaseObserver
import app.base.loadmore.ViewOverlayDrawable
import io.bithumb.android.c2c.R
import io.bithumb.android.model.remote.C2CUserAssetBean
import java.math.BigDecimal

/**
 * 监听余额
 */
class SellAllBalanceObserver(val host: AdEditFloatPriceFragment) : BaseObserver<C2CUserAssetBean>() {
    override fun onStart(cancel: (() -> Unit)?) {
        (host.findViewCached(R.id.text_input_transaction_quantity) as TextInputLayout).let {
            it.helperText = "正在获取余额..."
        }
    }

    override fun onNext(info: C2CUserAssetBean) {
        // 可用余额 = fcount + ad.realAmount（realAmount 为空时按 0 计）
        val usable = run {
            // A null realAmount counts as zero. For example, fcount 0.10 with realAmount 0.20
            // gives 0.30, shown as "0.3"; fcount 3 with a null realAmount gives "3".
            info.fcount.add(host.getAdBean().realAmount ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()
        }
        val id = R.id.text_input_transaction_quantity
        (host.findViewCached(id) as TextInputLayout).let {
            it.helperText = host.getString(R.string.format_helper_text_c2c_transaction_quantity, usable)
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the result arrives.
        LayoutInflater.from(host.requireContext()).inflate(R.layout.view_send_mail_code, null).let { textView ->
            (textView as TextView).text = host.getString(R.string.c2c_action_sell_all)
            textView.paint.isFakeBoldText = true
            (host.findViewCached(id) as TextInputLayout).let {
                it.endIconMode = TextInputLayout.END_ICON_CUSTOM
                // The inflated label is drawn as the end icon and is never added to the view
                // hierarchy.
                it.endIconDrawable = ViewOverlayDrawable(textView)
                // Each onNext replaces the listener, so a tap uses the latest computed balance.
                it.setEndIconOnClickListener(FillAmountFragmentClickListener(usable, this))
            }
        }
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        (host.findViewCached(R.id.text_input_transaction_quantity) as TextInputLayout).let {
            it.helperText = "获取余额失败!"
        }
    }

    /**
     * Holds the balance string captured when onNext ran, not a live value.
     */
    class FillAmountFragmentClickListener(val value: String, val observer: SellAllBalanceObserver) : View.OnClickListener {
        override fun onClick(v: View?) {
            (observer.host.findViewCached(R.id.et_input_transaction_quantity) as TextInputEditText).let {
                it.setText(value)
                // Leaves the cursor after the filled amount so that further typing appends.
                it.setSelection(it.length())
            }
        }
    }
}
