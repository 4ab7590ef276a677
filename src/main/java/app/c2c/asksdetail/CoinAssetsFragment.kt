/*
 * Shows one coin's order list, with a header giving that coin's total, available and frozen
 * assets. onViewCreated builds the header and adapter, binds observers to the view lifecycle, and
 * renders the header from the pager's current assets. The user's asset fetch for the coin only
 * runs while the session is logged in; it is triggered on resume, on resume refresh and from
 * reloadAssets, and the userAsset and session observers pick up the results. The header TextView
 * fields are lateinit and get their values only in onViewCreated, so nothing may read them before
 * that.
 */
package app.c2c.asksdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.agreement.KycInfoLoader
import app.agreement.UserSecurityLoader
import app.base.loadmore.createInsetDividerDecoration
import app.base2.StatefulLayoutFragment
import c2c.gate.C2cOrderGate
import app.c2c.order.C2cOrderViewModel
import app.c2c.order.CoinOrderPager
import app.session.SessionManager
import com.chad.library.adapter.base.util.getItemView
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.sell.AsksAdapter
import io.bithumb.android.model.remote.C2CCoinListBean
import io.bithumb.android.model.remote.C2COrderListBean
import java.math.BigDecimal
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CoinAssetsFragment : StatefulLayoutFragment<C2COrderListBean>() {

    val coinOrderViewModel: C2cOrderViewModel by viewModel()
    private val assetsInjector: UserSecurityLoader by inject()
    private val sellRecordInjector: KycInfoLoader by inject()
    val loginState: SessionManager by inject()


    val coin: C2CCoinListBean by p0.w.v.h(this, "coin")
    /**
     * The coin value and page 1 are passed to the pager when it is first accessed, which happens
     * at the end of onViewCreated, so coin must be readable by then.
     */
    private val assetsViewModel: CoinOrderPager by viewModel { parametersOf(coin.value, 1) }
    private lateinit var adapter: AsksAdapter

    private val sellHelper: C2cOrderGate by inject()

    lateinit var headView: View
    lateinit var tvTotalAssetsCoinType: TextView
    lateinit var tvTotalAssets: TextView
    lateinit var tvAssetAvailable: TextView
    lateinit var tvAssetFrozen: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(requireContext().createInsetDividerDecoration())
        headView =
            LayoutInflater.from(requireContext()).inflate(R.layout.header_c2c_coin_assets, recyclerView, false)
        adapter = AsksAdapter(coin.value).apply {
            // Keeps the header visible even when the order list is empty and the empty view is
            // shown.
            headerWithEmptyEnable = true
            addHeaderView(headView)
            setEmptyView(recyclerView.getItemView(R.layout.view_empty_common_wrap))
            // Row clicks are handled by a separate handler that holds this fragment.
            itemClickListener = OrderListResultHandler(this@CoinAssetsFragment)
        }
        tvTotalAssetsCoinType =
            headView.findViewById<TextView>(R.id.tv_total_assets_coin_type)
        tvTotalAssets = headView.findViewById<TextView>(R.id.tv_total_assets)
        tvAssetAvailable = headView.findViewById<TextView>(R.id.tv_asset_available)
        tvAssetFrozen = headView.findViewById<TextView>(R.id.tv_asset_frozen)

        tvTotalAssetsCoinType.text = getString(R.string.c2c_coin_total_asset, coin.value)

        // The observer is tied to viewLifecycleOwner, so it stops receiving updates when the view
        // is destroyed and is registered again on the next onViewCreated.
        coinOrderViewModel.confirmNoticeEnabled.observe(
            viewLifecycleOwner,
            SubmitSubscriber(childFragmentManager, requireContext(), childFragmentManager,
                requireContext(), this)
        )

        coinOrderViewModel.userAsset.observe(viewLifecycleOwner, AssetsSubscriber(this))
        loginState.sessionLiveData.observe(viewLifecycleOwner, AssetStateObserver(this))
        // Draws the header right away from whatever the pager already holds, before any new fetch
        // completes.
        updateAssets(assetsViewModel.assets)
    }

    override fun onRetry() {
    }

    override fun getAdapter(): AsksAdapter {
        return adapter
    }

    override fun onContentDestroyed() {
    }

    override fun onVisibleChanged(visible: Boolean) {
        // The header is redrawn each time the fragment becomes visible, so it shows the pager's
        // latest assets.
        if (visible) {
            updateAssets(assetsViewModel.assets)
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Logged-out users get no asset request; the parent refresh still runs.
        if (loginState.isLoggedIn){
            coinOrderViewModel.fetchUserAsset(coin.value)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume therefore starts an asset fetch when logged in.
        refreshData()
    }

    override fun onResumeRefresh() {
        super.onResumeRefresh()
        if (loginState.isLoggedIn){
            coinOrderViewModel.fetchUserAsset(coin.value)
        }
    }

    var totalAmount: BigDecimal? = null
    var selectedOrder: C2COrderListBean? = null

    fun reloadAssets() {
        // Returns early when the fragment is not attached, so neither reload touches a detached
        // fragment.
        if (!isAdded) return
        if (loginState.isLoggedIn){
            coinOrderViewModel.fetchUserAsset(coin.value)
        }
        // The pager reload runs whatever the login state, unlike the asset fetch above.
        assetsViewModel.reload(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
