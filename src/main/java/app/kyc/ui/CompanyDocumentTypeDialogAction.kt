/*
 * Sets the document type on the KycCompanyContractInfo screen, either directly when the country
 * name matches or through a dialog listing every PapersType with its localized label. A tap in
 * that dialog goes to ContractInfoPapersClickListener.
 */
package app.kyc.ui

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.bithumb.android.model.PapersType
import io.bithumb.android.user.R
import io.bithumb.android.user.kyc.KycCompanyContractInfo

/**
 * 企业二级KYC
 */
class CompanyDocumentTypeDialogAction(private val info: KycCompanyContractInfo) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // For China the document type is fixed to ID; otherwise let the user pick one
        if (info.countryInfo?.countryName.equals("中国", false)) {
            info.setPapersType(PapersType.ID)
        } else {
            val options = PapersType.values().map { info.getString(it.stringRes) }.toTypedArray()
            val builder = MaterialAlertDialogBuilder(info)
            builder
                .setTitle(R.string.hint_document_type)
                .setItems(options, ContractInfoPapersClickListener(info))
            builder.show()
        }
    }
}
