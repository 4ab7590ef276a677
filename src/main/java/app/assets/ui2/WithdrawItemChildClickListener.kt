/*
 * Handles child-view clicks in the withdraw address list. A click on tv_edit opens
 * EditWithdrawAddressActivity for the address at that position; clicks on any other child are
 * ignored.
 */
package app.assets.ui2

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.bithumb.android.assets.R
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity
import io.bithumb.android.assets.activity.WithdrawAddressActivity
import io.bithumb.android.model.remote.AssetWithdrawAddress

class WithdrawItemChildClickListener(private val host: WithdrawAddressActivity) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.tv_edit -> {
                val context = host.activity
                // The adapter's data must hold AssetWithdrawAddress items; any other type at this
                // position throws ClassCastException.
                val bean = adapter.data[position] as AssetWithdrawAddress
                val intent = Intent(context, EditWithdrawAddressActivity::class.java)
                // EditWithdrawAddressActivity must read the bean under the same addressBean key;
                // this putExtra only resolves because the type is Parcelable or Serializable.
                intent.putExtra("addressBean", bean)
                // The result returns to this context's onActivityResult, where it must be matched
                // against request code 1001.
                context.startActivityForResult(intent, 1001)
            }
        }
    }
}
