/*
 * Scrolls the ad list in MyAdListFragment to the first ad of the coin whose tab was tapped. The
 * fragment's tab syncing is switched off while the jump is requested and switched back on
 * afterwards.
 */
package app.c2c.adedit

import androidx.recyclerview.widget.LinearLayoutManager
import io.bithumb.android.common.widget.ScaleTabLayout
import io.bithumb.android.model.remote.C2CCoinListBean

class CoinTabClickListener(
    private val fragment: MyAdListFragment,
    private val coins: List<C2CCoinListBean>?
) : ScaleTabLayout.OnTabClickListener {
    override fun onTabSelected(position: Int) {
        fragment.syncTabWithScroll = false
        val coin = coins!![position]
        // Only ads with tradeType 1 match; if the coin has none, the list stays where it is.
        val index = fragment.getAdapter().data.indexOfFirst { it.coinId == coin.value && it.tradeType == 1 }

        if (index != -1) {
            (fragment.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }
        fragment.syncTabWithScroll = true
    }
}
