/*
 * Shows a gender picker on the KycCompanyContractInfo screen, listing every Gender in declaration
 * order with its localized label, and passes the tapped item to GenderPickerListener.
 */
package app.kyc.ui

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.bithumb.android.model.Gender
import io.bithumb.android.user.R
import io.bithumb.android.user.kyc.KycCompanyContractInfo

/**
 * 企业二级KYC
 */
class CompanyGenderDialogAction(private val info: KycCompanyContractInfo) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val options = Gender.values().map { info.getString(it.stringRes) }.toTypedArray()
        val builder = MaterialAlertDialogBuilder(info)
        builder.setTitle(R.string.hint_gender)
            .setItems(options, GenderPickerListener(info))
        builder.show()
    }
}
