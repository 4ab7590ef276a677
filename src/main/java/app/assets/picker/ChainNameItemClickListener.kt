package app.assets.picker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.model.remote.ChainNameBean

/** A row of the chain-name sheet: hands its chain to the picker's listener and closes the sheet. */
class ChainNameItemClickListener(
    private val picker: ChainNamePickerDialog,
    private val chainNames: List<ChainNameBean>,
    private val index: Int,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        picker.listener?.invoke(chainNames[index])
        sheet.dismiss()
    }
}
