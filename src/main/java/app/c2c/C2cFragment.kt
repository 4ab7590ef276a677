/*
 * Shows two top-level pages, a coin-tabs fragment and a coin pager, in a ViewPager tied to a scale
 * tab layout. onViewCreated fills a two-slot array by index, hands it and the titles to the
 * adapter, binds pager and tab layout, then registers a page listener. On each selection the
 * listener takes the selected outer fragment, finds the inner tab showing in that fragment's own
 * ViewPager, and calls a reload method chosen by the tab's type.
 */
package app.c2c

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base2.BaseFragment
import app.c2c.asksdetail.CoinAssetsFragment
import app.c2c.asksdetail.CoinPagerFragment
import app.c2c.fastbuy.BidsOrderFragment
import app.c2c.fastbuy.CoinTabsFragment
import app.c2c.order.list.AllOrdersFragment
import app.c2c.order.list.ClosedOrdersFragment
import app.c2c.order.list.OpenOrdersFragment
import app.c2c.order.list.OpenOrdersFragment2
import app.c2c.order.list.OrdersGroupFragment
import app.ui.adapter.AddressPagerAdapter
import io.bithumb.android.c2c.R
import io.bithumb.android.common.widget.ScaleTabLayout

class C2cFragment: BaseFragment(){


    override fun getLayoutResId(): Int = R.layout.fragment_c2c

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pagerAdapter = AddressPagerAdapter(childFragmentManager)
        pagerAdapter.titles = arrayOf(getString(R.string.title_c2c_bids), getString(R.string.title_c2c_asks))
        // Sized to match the two titles: slot 0 pairs with the bids title and slot 1 with the asks
        // title, so reordering one means reordering the other.
        val fragments = arrayOfNulls<Fragment>(2)
        fragments[0] = CoinTabsFragment()
        fragments[1] = CoinPagerFragment()
        pagerAdapter.fragments = fragments
        // No offscreen limit is set, so ViewPager's default of one page on each side applies,
        // which with only two pages keeps both alive.
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        requireView().findViewById<ScaleTabLayout>(R.id.scale_tab_layout).setViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
        requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(C2cPageChangeListener(pagerAdapter))
    }

    class C2cPageChangeListener(
            private val adapter: AddressPagerAdapter
    ) : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // The fragment list is asserted with !!, so a null list throws here instead of
            // skipping the refresh.
            adapter.fragments!!.let {
                val fragment = it[position]
                if (fragment is CoinTabsFragment) {
                    if (!fragment.isDetached) {
                        // This lambda's adapter is the child's own adapter, shadowing the listener
                        // field; the child's ViewPager currentItem picks the inner tab, and the
                        // cast throws if that tab is not a BidsOrderFragment.
                        fragment.pagerAdapter?.let { adapter ->
                            adapter.fragments?.let { fragments ->
                                val tabLayoutFragment = fragments[fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem] as BidsOrderFragment
                                if (!tabLayoutFragment.isDetached) {
                                    tabLayoutFragment.refreshData()
                                }
                            }
                        }
                    }
                } else if (fragment is CoinPagerFragment) {
                    if (!fragment.isDetached) {
                        fragment.adapter?.let { adapter ->
                            adapter.fragments?.let { fragments ->
                                val tabLayoutFragment = fragments[fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem] as CoinAssetsFragment
                                if (!tabLayoutFragment.isDetached) {
                                    tabLayoutFragment.reloadAssets()
                                }
                            }
                        }
                    }
                } else if (fragment is OrdersGroupFragment) {
                    if (!fragment.isDetached) {
                        fragment.pagerAdapter?.let { adapter ->
                            adapter.fragments!!.let { fragments ->
                                when (val tabLayoutFragment = fragments[fragment.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem]) {
                                    is OpenOrdersFragment2 -> {
                                        // Each branch re-checks isDetached on the inner tab,
                                        // because the earlier check covers only the group
                                        // fragment.
                                        if (!tabLayoutFragment.isDetached) {
                                            tabLayoutFragment.reloadAll()
                                        }
                                    }
                                    is ClosedOrdersFragment -> {
                                        if (!tabLayoutFragment.isDetached) {
                                            // Closed and open order tabs reload through their view
                                            // models with the same argument, while the other two
                                            // tab types expose their own reload methods.
                                            tabLayoutFragment.viewModel.loadData(true)
                                        }
                                    }
                                    is OpenOrdersFragment -> {
                                        if (!tabLayoutFragment.isDetached) {
                                            tabLayoutFragment.viewModel.loadData(true)
                                        }
                                    }
                                    is AllOrdersFragment -> {
                                        if (!tabLayoutFragment.isDetached) {
                                            tabLayoutFragment.reloadOrders()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
