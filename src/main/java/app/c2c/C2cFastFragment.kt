/*
 * Shows a two-page ViewPager holding an order-tab fragment and a sell-coin pager, with a scale tab
 * layout bound to it for the two titles. onViewCreated builds the adapter, binds it to the pager
 * and tab layout, and registers a page listener. When a page is selected, the listener looks into
 * that page's own inner ViewPager and asks the inner tab currently shown to reload its data.
 */
package app.c2c

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base2.BaseFragment
import app.c2c.asksdetail.CoinFastSellBuyFragment
import app.c2c.asksdetail.SellCoinPagerFragment
import app.c2c.fastbuy.FastBuyFragment
import app.c2c.fastbuy.OrderTabFragment
import app.ui.adapter.AddressPagerAdapter
import io.bithumb.android.c2c.R
import io.bithumb.android.common.widget.ScaleTabLayout

class C2cFastFragment : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.fragment_c2c_fast

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerAdapter = AddressPagerAdapter(childFragmentManager)
        // Titles and fragments are matched by index: the bids title labels OrderTabFragment at 0
        // and the asks title labels SellCoinPagerFragment at 1.
        pagerAdapter.titles = arrayOf(getString(R.string.title_c2c_bids), getString(R.string.title_c2c_asks))
        pagerAdapter.fragments = arrayOf(OrderTabFragment(), SellCoinPagerFragment())
        // With two pages this is 2 - 1 = 1, so the other page keeps its view while hidden, which
        // the listener's requireView() calls need when it is selected again.
        requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = pagerAdapter.fragments!!.size - 1
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        requireView().findViewById<ScaleTabLayout>(R.id.scale_tab_layout).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(C2cFastPageChangeListener(pagerAdapter))
    }

    class C2cFastPageChangeListener(
            private val adapter: AddressPagerAdapter
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        /**
         * Only the selected outer page is refreshed, and within it only the inner tab currently
         * visible.
         */
        override fun onPageSelected(position: Int) {
            adapter.fragments?.let {
                val fragment = it[position]
                if (fragment is OrderTabFragment) {
                    if (!fragment.isDetached) {
                        // This lambda's adapter is the inner page's adapter and shadows the
                        // listener field. requireView() throws if the inner fragment has no view,
                        // and the cast throws if the visible inner tab is not a FastBuyFragment.
                        fragment.pagerAdapter?.let { adapter ->
                            adapter.fragments?.let { fragments ->
                                val tabLayoutFragment = fragments[fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem] as FastBuyFragment
                                if (!tabLayoutFragment.isDetached) {
                                    tabLayoutFragment.requestOrderList()
                                }
                            }
                        }
                    }
                } else if (fragment is SellCoinPagerFragment) {
                    if (!fragment.isDetached) {
                        fragment.adapter?.let { adapter ->
                            adapter.fragments?.let { fragments ->
                                val tabLayoutFragment = fragments[fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem] as CoinFastSellBuyFragment
                                if (!tabLayoutFragment.isDetached) {
                                    tabLayoutFragment.fetchOrderData()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
