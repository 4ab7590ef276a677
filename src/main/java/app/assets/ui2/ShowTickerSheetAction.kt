/*
 * Opens a bottom sheet that lists the deposit address's tickers, but only when the activity
 * currently has a deposit address. Any dialog the holder still shows is closed first. The new
 * sheet then gets one row per ticker, each followed by a divider. A row click selects its ticker
 * and dismisses the sheet, and dismissal is reported to the holder through its listener. The
 * holder keeps the new dialog so the next click can close it.
 */
package app.assets.ui2

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.assets.picker.DepositAddressDialogHolder
import app.assets.picker.DepositAddressDismissListener
import app.assets.picker.DismissOnClickListenerB
import app.assets.picker.SelectAndDismissListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.assets.R
import io.bithumb.android.assets.activity.DepositActivity

internal class ShowTickerSheetAction(private val activity: DepositActivity) : ((View) -> Unit) {
    override fun invoke(view: View) {
        activity.depositAddress?.let { depositAddress ->
            val holder: DepositAddressDialogHolder = activity.adapterHolder.value
            val tickers = depositAddress.list
            val dialog = holder.dialog
            // Closing the previous sheet keeps at most one ticker sheet on screen when the button
            // is tapped repeatedly.
            if (dialog?.isShowing == true) {
                dialog.dismiss()
            }
            val newDialog = BottomSheetDialog(holder.context)
            newDialog.setContentView(R.layout.bottomsheet_select_trade_ticker)
            newDialog.findViewById<View>(R.id.tv_cancel_look_select)!!
                .setOnClickListener(DismissOnClickListenerB(newDialog))
            val llParent = newDialog.findViewById<LinearLayout>(R.id.llyt_parent)!!
            val inflater = LayoutInflater.from(holder.context)
            var viewIndex = 0
            for (i in tickers.indices) {
                val tv = inflater.inflate(R.layout.assets_trading_view_bottomsheet_row, llParent, false) as TextView
                tv.text = tickers[i].name
                tv.setOnClickListener(SelectAndDismissListener(holder, tickers, i, newDialog))
                // viewIndex counts rows and dividers together so each view lands after the
                // previous one: with two tickers the order is row 0, divider 1, row 2, divider 3.
                llParent.addView(tv, viewIndex++)
                if (i < tickers.size) {
                    val divider = inflater.inflate(R.layout.view_divider_vertical, llParent, false)
                    llParent.addView(divider, viewIndex++)
                }
            }
            newDialog.setOnDismissListener(DepositAddressDismissListener(holder))
            // Stored on the shared holder so the check above can dismiss this sheet on the next
            // invocation.
            holder.dialog = newDialog
            newDialog.show()
            // The let block yields Unit, and nothing happens at all when depositAddress is null.
            Unit
        }
    }
}
