/*
 * Click handler for the staking buy button that sends the project id and the trimmed typed amount
 * to the view model's buyStaking.
 */
package app.staking.detail

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.bithumb.android.user.R
import io.bithumb.android.user.staking.StakingBuyActivity

class InvestAmountClickListener(private val activity: StakingBuyActivity) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val textFieldContainer = activity.findViewById<TextInputLayout>(R.id.tilyt_invest_amount)!!
        // While the amount field's container shows an error, the click does nothing, so an amount
        // flagged as invalid is never submitted.
        if (!textFieldContainer.isErrorEnabled) {
            val viewModel = activity.getViewModel()
            val id = activity.getProjectBean().id
            val txtInvestmentAmount =
                activity.findViewById<TextInputEditText>(R.id.et_invest_amount)!!
            val stakingInvestmentAmount = txtInvestmentAmount.text!!.toString().trim()
            viewModel.buyStaking(id, stakingInvestmentAmount)
        }
    }
}
