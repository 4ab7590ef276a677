/*
 * Shows a confirmation dialog for a quick C2C order and places it through C2cOrderViewModel.
 * Onscreen amounts are computed from string arguments. The computation depends on whether the user
 * entered a total price or a coin amount. Confirming sends the displayed values to placeFastOrder.
 * The dialog then reacts to fastOrderResult by opening an order detail screen and posting a
 * LiveEventBus event, or by showing the error.
 */
package app.c2c.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import app.base.BaseObserver
import app.c2c.order.C2cOrderViewModel
import app.util.argument
import app.util.roundToScale
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity
import io.bithumb.android.common.widget.ProgressButtonLayout
import io.bithumb.android.model.TradeType
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fast order summary dialog.
 *
 * @property typeArg order type
 * @property coinIdArg coin name
 * @property fiatCoinArg fiat coin name
 * @property priceArg unit price
 * @property etInputArg entered value
 */
class FastMakeOrderDialog : DialogFragment() {

    /**
     * Every argument is read as a String by key. The numeric ones (price, etInput) must parse as
     * BigDecimal, or onCreateDialog throws NumberFormatException.
     */
    private val tradeTypeArg by argument<String>("tradeType")
    private val typeArg by argument<String>("type")
    private val coinIdArg by argument<String>("coinId")
    private val fiatCoinArg by argument<String>("fiatCoin")
    private val priceArg by argument<String>("price")
    private val payTypeArg by argument<String>("payType")
    private val etInputArg by argument<String>("etInput")

    private lateinit var ivClose: AppCompatImageView
    private lateinit var btnOk: Button
    private lateinit var btnCancel: Button
    private lateinit var tvUnitPrice: TextView
    private lateinit var tvAmount: TextView
    private lateinit var tvTotalPrice: TextView
    private lateinit var pbtnOk: ProgressButtonLayout
    private lateinit var tv_unit_price_label: TextView
    private lateinit var tv_amount_label: TextView

    private val viewModel by viewModel<C2cOrderViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater
                .from(requireContext())
                .inflate(R.layout.dialog_c2c_fast_make_order, null)

        ivClose = view.findViewById(R.id.iv_close)
        btnOk = view.findViewById(R.id.btn_ok)
        btnCancel = view.findViewById(R.id.btn_cancel)
        tvUnitPrice = view.findViewById(R.id.tv_unit_price)
        tvAmount = view.findViewById(R.id.tv_amount)
        tvTotalPrice = view.findViewById(R.id.tv_total_price)
        pbtnOk = view.findViewById(R.id.pbtn_ok)
        tv_unit_price_label = view.findViewById(R.id.tv_unit_price_label)
        tv_amount_label = view.findViewById(R.id.tv_amount_label)

        tv_unit_price_label.text = getString(
                R.string.c2c_unit_price_currency,
                "CNY/$coinIdArg"
        )
        tv_amount_label.text = getString(R.string.c2c_amount_coin, coinIdArg)

        tvUnitPrice.text = priceArg
        // With type "1", etInput is the total. For example, 100 / 7.3 at scale 6 with rounding
        // DOWN gives 13.698630. A zero price makes divide throw ArithmeticException.
        if (typeArg == "1") {
            // The entered value is the total price: derive the amount from it
            tvAmount.text = BigDecimal(etInputArg)
                    .divide(BigDecimal(priceArg), 6,
                            RoundingMode.DOWN)
                    .toPlainString()
            tvTotalPrice.text = etInputArg
        } else {
            // Otherwise etInput is the coin amount. For example, 2.5 × 7.31 = 18.275, which
            // roundToScale then reduces to 2 decimals with RoundingMode.UP.
            tvAmount.text = etInputArg
            tvTotalPrice.text = BigDecimal(etInputArg)
                    .multiply(BigDecimal(priceArg))
                    .roundToScale(2, RoundingMode.UP, true, false)
        }

        ivClose.setOnClickListener { dismiss() }
        btnCancel.setOnClickListener { dismiss() }
        // The order uses the trimmed text of the computed views, so the submitted total and amount
        // are exactly the rounded figures the user saw.
        btnOk.setOnClickListener {
            viewModel.placeFastOrder(tradeTypeArg, typeArg, coinIdArg, fiatCoinArg,
                    priceArg, payTypeArg, tvTotalPrice.text.toString().trim(),
                    tvAmount.text.toString().trim())
        }

        // The dialog fragment is the lifecycle owner, so results are delivered only while it is
        // active. Each onCreateDialog call registers a new observer.
        viewModel.fastOrderResult.observe(this, object : BaseObserver<String>() {

            // t is the order id returned by the view model and is passed to the detail screen.
            // Which screen opens, and which event is posted, depends on whether tradeTypeArg
            // equals TradeType.BUY.type.
            override fun onSuccess(t: String) {
                pbtnOk.stopLoading()
                if (tradeTypeArg == TradeType.BUY.type) {
                    AsksOrderDetailActivity.start(requireContext(), t)
                    // 发送快速出售成功广播
                    LiveEventBus.get().with("fastSellSuccess")
                            .post("fast_sell_success")
                } else {
                    // 发送快速买入成功广播
                    LiveEventBus.get().with("fastBuySuccess")
                            .post("fast_buy_success")
                    BidsOrderDetailActivity.launch(requireContext(), t)
                }
                dismiss()
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                dismiss()
                pbtnOk.showError(throwable)
            }

            override fun onCompleted(d: Function0<Unit>) {
                pbtnOk.showLoading()
            }
        })

        // Back presses and outside touches do not dismiss the dialog. Only the close and cancel
        // controls, or a success or error result, close it.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext())
                .setView(view)
                .create()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
