package app.c2c.order.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.base2.BaseFragment
import app.ui.adapter.AddressPagerAdapter
import io.bithumb.android.c2c.R
import io.bithumb.android.common.widget.ScaleTabLayout

/**
 * The user's C2C orders in tabs (missing; written from its callers: [io.bithumb.android.c2c.orders.OrdersGroupActivity]
 * hosts it, C2cFragment reloads the shown page through [pagerAdapter] and the `viewPager`): the
 * open orders ([OpenOrdersFragment2]), the completed ones ([ClosedOrdersFragment], status 4), the
 * cancelled ones ([OpenOrdersFragment], status 5) and the appealed ones ([AllOrdersFragment]).
 */
class OrdersGroupFragment : BaseFragment() {
    var pagerAdapter: AddressPagerAdapter? = null

    override fun getLayoutResId(): Int = R.layout.abc_group_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AddressPagerAdapter(childFragmentManager)
        adapter.titles = arrayOf(getString(R.string.c2c_orders_open), getString(R.string.c2c_orders_completed),
            getString(R.string.c2c_orders_cancelled), getString(R.string.c2c_orders_appealed))
        adapter.fragments = arrayOf<Fragment>(OpenOrdersFragment2(), ClosedOrdersFragment(), OpenOrdersFragment(), AllOrdersFragment())
        pagerAdapter = adapter
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = adapter
        view.findViewById<ScaleTabLayout>(R.id.tab_layout).setViewPager(viewPager)
    }
}
