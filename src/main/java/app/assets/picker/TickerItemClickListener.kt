package app.assets.picker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.model.stream.TradeTicker

/** A row of the ticker sheet: hands its ticker to the picker's listener and closes the sheet. */
class TickerItemClickListener(
    private val picker: TickerPickerDialog,
    private val tickers: List<TradeTicker>,
    private val index: Int,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        picker.listener?.invoke(tickers[index])
        sheet.dismiss()
    }
}
