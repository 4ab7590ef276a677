package app.assets.picker

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.bithumb.android.model.AssetType

/**
 * A row of the account type sheet (the class was missing; written from AssetTypePickerDialog, which
 * gives it the row's index): hands the row's type to the picker's listener and closes the sheet.
 */
class AssetTypeItemClickListener(
    private val picker: AssetTypePickerDialog,
    private val assetTypes: List<AssetType>,
    private val index: Int,
    private val sheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        picker.listener?.invoke(assetTypes[index])
        sheet.dismiss()
    }
}
