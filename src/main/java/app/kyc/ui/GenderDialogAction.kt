/*
 * Shows a gender picker on the Kyc2Step1Activity screen, listing every Gender in declaration order
 * with its localized label, and passes the tapped item to Kyc2Step1GenderClickListener.
 */
package app.kyc.ui

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.bithumb.android.model.Gender
import io.bithumb.android.user.R
import io.bithumb.android.user.kyc.Kyc2Step1Activity

/**
 * 个人二级KYC
 */
class GenderDialogAction(private val activity: Kyc2Step1Activity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        val options = Gender.values().map { activity.getString(it.stringRes) }.toTypedArray()
        val builder = MaterialAlertDialogBuilder(activity)
        builder
            .setTitle(R.string.hint_gender)
            .setItems(options, Kyc2Step1GenderClickListener(activity))
            .show()
    }
}
