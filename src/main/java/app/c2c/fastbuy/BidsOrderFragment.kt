/*
 * Shows the orders of one coin, passed in the "coin" argument, as a list under a header with that
 * coin's asset totals, and opens a buy dialog when an order is tapped. The list pages come from a
 * CoinOrderPager view model, while C2cOrderViewModel loads the user's asset for the header, and
 * that load runs only while the session reports a login. Tapping a row runs the pre-trade checks
 * in showBidsDialog and shows BuyDialogFragment only if all of them pass. onViewCreated must run
 * before provideAdapter or the header text fields are used, because it assigns those lateinit
 * properties.
 */
package app.c2c.fastbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.agreement.KycInfoLoader
import app.agreement.UserSecurityLoader
import app.base.loadmore.createInsetDividerDecoration
import app.base2.StatefulLayoutFragment
import c2c.gate.Kyc2Check
import app.c2c.gate.Kyc2Deps
import c2c.gate.PhoneBindCheck
import c2c.gate.PreTradeCheck
import c2c.gate.TradingInstructionsCheck
import app.c2c.order.C2cOrderViewModel
import app.c2c.order.CoinOrderPager
import app.session.SessionManager
import com.chad.library.adapter.base.util.getItemView
import common.ext.arguments
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.buy.BidsAdapter
import io.bithumb.android.model.remote.C2CCoinListBean
import io.bithumb.android.model.remote.C2COrderListBean
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class BidsOrderFragment :
    StatefulLayoutFragment<C2COrderListBean>() {

    val coinViewModel: C2cOrderViewModel by lazy {
        getViewModel(C2cOrderViewModel::class)
    }

    @JvmField val walletStore: Lazy<UserSecurityLoader> = inject()

    @JvmField val userStore: Lazy<KycInfoLoader> = inject()

    val loginState: SessionManager by inject()

    /**
     * Read from the "coin" argument; its value names the coin for the pager, the adapter, the
     * header title and every asset load.
     */
    val coinListBean by arguments<C2CCoinListBean>("coin")

    /**
     * Created on first use with the coin value and 2 as Koin parameters.
     */
    private val orderViewModel: CoinOrderPager by lazy {
        getViewModel(
            CoinOrderPager::class,
            parameters = {
                parametersOf(coinListBean.value, 2)
            }
        )
    }

    /**
     * Holds the last tapped order; it is set before the checks run, so it stays set even when a
     * check fails and no dialog opens.
     */
    @JvmField var orderListBean: C2COrderListBean? = null

    private lateinit var headView: View
    private lateinit var adapter: BidsAdapter

    /**
     * Supplies the repository and loaders that the three pre-trade checks in showBidsDialog are
     * built from.
     */
    private val bidsParams: Kyc2Deps by inject()

    companion object {
        @JvmField val sharedFlag = 0

        @JvmStatic
        fun showBidsDialog(fm: BidsOrderFragment, bean: C2COrderListBean) {
            val deps = fm.bidsParams
            val context = fm.requireContext()
            val childFragmentManager = fm.childFragmentManager
            val checks = arrayOf<PreTradeCheck>(
                TradingInstructionsCheck(childFragmentManager, deps.userRepository),
                Kyc2Check(context, deps.userRepository, deps.kycInfoLoader, 2),
                PhoneBindCheck(context, deps.userRepository, deps.securityLoader)
            )
            // the first failing check stops the remaining ones
            if (checks.all { it.check() }) {
                var dialogFragment =
                    childFragmentManager.findFragmentByTag("bidsDialogFragment")

                // A dialog already registered under the tag is reused as is, keeping its own
                // arguments; only a newly built one receives this bean.
                if (dialogFragment == null) {
                    dialogFragment = BuyDialogFragment()
                    val bundles = Bundle()
                    bundles.putParcelable("c2cOrderListBean", bean)
                    dialogFragment.arguments = bundles
                }
                dialogFragment as BuyDialogFragment
                // Skips showing when the dialog is already added, so repeated taps do not add a
                // second copy.
                if (!dialogFragment.isAdded) {
                    dialogFragment.show(childFragmentManager, "bidsDialogFragment")
                }
            }
        }
    }

    fun refreshData() {
        // Returns early while the fragment is not attached, so nothing is loaded for a detached
        // fragment.
        if (!isAdded) return

        if (loginState.isLoggedIn()) {
            coinViewModel.loadUserAsset(coinListBean.value)
        }

        // The order list is refreshed whether or not the user is logged in; only the asset load
        // depends on the session.
        orderViewModel.refresh(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(requireContext().createInsetDividerDecoration())
        headView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.header_c2c_coin_assets, recyclerView, false)
        adapter = BidsAdapter(coinListBean.value)
        // Keeps the asset header visible when the list shows the empty view.
        adapter.headerWithEmptyEnable = true
        adapter.addHeaderView(headView)
        adapter.setEmptyView(recyclerView.getItemView(R.layout.view_empty_common_wrap))

        adapter.clickListener = object : ClickListener<C2COrderListBean> {
            override fun click(bean: C2COrderListBean) {
                orderListBean = bean
                showBidsDialog(this@BidsOrderFragment, bean)
            }
        }

        // The !! calls throw if the header layout lacks any of these ids.
        tvTotalAssetsCoinType = headView.findViewById<TextView>(R.id.tv_total_assets_coin_type)!!
        tvTotalAssets = headView.findViewById<TextView>(R.id.tv_total_assets)!!
        tvAssetAvailable = headView.findViewById<TextView>(R.id.tv_asset_available)!!
        tvAssetFrozen = headView.findViewById<TextView>(R.id.tv_asset_frozen)!!

        tvTotalAssetsCoinType.text =
            getString(R.string.c2c_coin_total_asset, coinListBean.value)

        // Observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again on the next onViewCreated.
        coinViewModel.confirmNoticeEnabled.observe(
            viewLifecycleOwner,
            OrderListSubscriber(
                childFragmentManager,
                requireContext(),
                childFragmentManager,
                requireContext(),
                this@BidsOrderFragment
            ) as androidx.lifecycle.Observer<Any?>
        )
        coinViewModel.userAsset.observe(
            viewLifecycleOwner,
            AssetSubscriber(this@BidsOrderFragment) as androidx.lifecycle.Observer<Any?>
        )
        loginState.sessionLiveData.observe(
            viewLifecycleOwner,
            AssetObserver<Any>(this@BidsOrderFragment)
        )
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        // Reapplies the pager's current page state each time the page becomes visible; hiding it
        // changes nothing.
        if (isVisibleToUser) updatePageState(orderViewModel.pageState())
    }

    override fun onRefresh() {
        super.onRefresh()
        if (loginState.isLoggedIn()) {
            coinViewModel.loadUserAsset(coinListBean.value)
        }
    }

    override fun onRetry() {
        super.onRetry()
        if (loginState.isLoggedIn()) {
            coinViewModel.loadUserAsset(coinListBean.value)
        }
    }

    override fun provideAdapter(): BidsAdapter {
        return adapter
    }

    override fun initObservers() {
    }

    override fun onContentDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each resume goes through onRefresh, so returning to the screen repeats the base refresh
        // and, when logged in, reloads the asset.
        onRefresh()
    }

    /**
     * Assigned in onViewCreated; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tvTotalAssets: TextView
    private lateinit var tvTotalAssetsCoinType: TextView
    lateinit var tvAssetAvailable: TextView
    lateinit var tvAssetFrozen: TextView
}
