/*
 * Sets the document type on the Kyc2Step1Activity screen, either directly from the country or
 * through a dialog listing every PapersType in declaration order with its localized label. A tap
 * in that dialog goes to Kyc2Step1PapersTypeClickListener.
 */
package app.kyc.ui

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.bithumb.android.model.PapersType
import io.bithumb.android.user.R
import io.bithumb.android.user.kyc.Kyc2Step1Activity

/**
 * 个人二级KYC
 */
class DocumentTypeDialogAction(private val activity: Kyc2Step1Activity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // For China the document type is fixed to ID; otherwise let the user pick one
        if (activity.country != null && activity.country?.isChina() == true) {
            activity.setPapersType(PapersType.ID)
        } else {
            val options = PapersType.values().map { activity.getString(it.stringRes) }.toTypedArray()
            val builder = MaterialAlertDialogBuilder(activity)
            builder
                .setTitle(R.string.hint_document_type)
                .setItems(options, Kyc2Step1PapersTypeClickListener(activity))
                .show()
        }
    }
}
