/*
 * Shows the spot asset list in a RecyclerView whose header holds the estimated total, a
 * small-balance switch and a coin search field. onViewCreated binds the header views, wires the
 * listeners and LiveData observers, then calls loadAssets, which asks the view model for the
 * account and the spot list and asks the rate repository to update. Each new list, switch change
 * or keystroke runs filterAssets, which rebuilds the adapter's rows from the view model's latest
 * value. The saved hide-value setting masks the totals and rows at creation and again on each
 * account update.
 */
package app.assets.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.asset.viewmodel.AssetsViewModel2
import app.asset.viewmodel.RateMapViewModel
import app.base.symbol.CoinSymbolMap
import app.base.loadmore.createDividerDecoration
import app.base2.BaseFragment
import app.base.config.AppPreferences
import app.agreement.CoinUnitRepository
import app.agreement.RateMapRepository
import app.session.SessionManager
import com.chad.library.adapter.base.util.getItemView
import com.google.android.material.textfield.TextInputEditText
import io.bithumb.android.assets.R
import io.bithumb.android.assets.adapter.SpotAssetsAdapter
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView
import io.bithumb.android.model.AssetType
import io.bithumb.android.model.remote.AssetCoinConfig
import io.bithumb.android.model.remote.AssetListBean
import io.bithumb.android.model.remote.CoinUnit
import io.bithumb.android.assets.activity.AssetsCoinDetailActivity as AssetDetailActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import app.ui.resource.ErrorResource
import app.ui.resource.Success
import app.util.setOnThrottledClickListener
import androidx.recyclerview.widget.RecyclerView
import com.github.talriren.stateful.StatefulView

/** Lists the spot assets, with hiding of small balances and a coin type search. */
class SpotAssetsFragment : BaseFragment() {

    private val rateMapRepository: RateMapRepository by inject()

    private val coinUnitRepository: CoinUnitRepository by inject()

    val settings: SessionManager by inject()

    /**
     * Reading coinUnitRepository here resolves that injection while the fragment is being
     * constructed, not on first use, so it must stay declared above this line.
     */
    @JvmField val unitLiveData: LiveData<CoinUnit> = coinUnitRepository.selectedCoinUnit

    /**
     * Created in onViewCreated; hideAssetsValue, filterAssets and the observers all use it, so
     * none of them may run before that method.
     */
    lateinit var adapter: SpotAssetsAdapter

    private lateinit var etSearch: TextInputEditText

    lateinit var tvEstimateTotal: TextView

    lateinit var tvEstimateTotalCurrency: AssetsCoinUnitPriceTextView

    private lateinit var smHide: CompoundButton

    private lateinit var tvEstimateTotalDollarHide: TextView

    @JvmField var hideThreshold: BigDecimal? = null

    private lateinit var ivHideHelp: ImageView

    override fun getLayoutResId(): Int? = R.layout.fragment_spot_assets

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rv_data.layoutManager = LinearLayoutManager(requireContext())
        rv_data.addItemDecoration(createDividerDecoration(requireContext()))
        adapter = SpotAssetsAdapter()

        // Passing rv_data with attachToRoot false gives the header the list's layout params while
        // leaving it to the adapter to add it.
        val headerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_spot_assets_header, rv_data, false)
        adapter.addHeaderView(headerView)
        val esRoot = headerView.findViewById<LinearLayout>(R.id.llyt_spot_assets_header_search)
        tvEstimateTotal = headerView.findViewById(R.id.tv_estimate_total)
        tvEstimateTotalCurrency = headerView.findViewById(R.id.tv_estimate_total_dollar)
        etSearch = headerView.findViewById(R.id.et_search)
        smHide = headerView.findViewById(R.id.sm_hide)
        ivHideHelp = headerView.findViewById(R.id.iv_hide_help)
        tvEstimateTotalDollarHide = headerView.findViewById(R.id.tv_estimate_total_dollar_hide)
        // Copies the same views into the nullable public fields, which stay null until this point.
        estimateTotal = tvEstimateTotal
        estimateTotalCurrency = tvEstimateTotalCurrency
        estimateTotalDollarHide = tvEstimateTotalDollarHide

        // This placeholder stays until a real estimate is written to the view.
        tvEstimateTotalCurrency.setDefaultText(
            "\u2248 " + CoinSymbolMap.symbols[AppPreferences.getFirstUnit()] + " --"
        )

        // Keeps the header, and with it the search and switch, visible while the empty view shows.
        adapter.headerWithEmptyEnable = true
        adapter.setEmptyView(rv_data.getItemView(R.layout.view_empty_common_wrap))

        rv_data.adapter = adapter

        // Applies a saved mask before any data arrives, so amounts are never shown unmasked first.
        if (settings.isHideAssetsValue) {
            hideAssetsValue()
        }

        // Each row is a pair whose first part carries the coin type; the detail screen also gets
        // the spot asset type.
        adapter.onCoinClick = { item ->
            startActivity(
                Intent(requireContext(), AssetDetailActivity::class.java)
                    .putExtra(AssetDetailActivity.KEY_COIN_TYPE, item.first.coinType)
                    .putExtra(AssetDetailActivity.KEY_ASSET_TYPE, AssetType.SPOT.value)
            )
        }

        // Retry repeats all three requests, not only the list.
        stateful_list.setOnRetryListener { loadAssets() }

        // The arguments are ignored because filterAssets reads isChecked itself.
        smHide.setOnCheckedChangeListener { _, _ ->
            filterAssets()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            // Each keystroke refilters the already loaded list; no request is made.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterAssets()
            }
        })

        ivHideHelp.setOnThrottledClickListener {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.setting_hide_balance_hint)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }

        // The emitted value is ignored; filterAssets reads the LiveData's current value instead.
        viewModel.assetsWithConfig.observe(viewLifecycleOwner, Observer {
            filterAssets()
        })

        // Re-applies the mask on every account emission while the setting is on.
        viewModel.account.observe(viewLifecycleOwner, Observer {
            if (settings.isHideAssetsValue) {
                hideAssetsValue()
            }
        })
        // The total line: the account's BTC total, then its estimate in the first unit once the
        // rates are in (the account's callback loads them).
        @Suppress("UNCHECKED_CAST")
        viewModel.account.observe(viewLifecycleOwner, AssetAccountCallback(this) as Observer<Any?>)
        @Suppress("UNCHECKED_CAST")
        sharedViewModel.coinRateMap.observe(viewLifecycleOwner, CoinRateCallback(this) as Observer<Any?>)

        // Redraws every row whenever the rate map emits.
        sharedViewModel.coinRateMap.observe(viewLifecycleOwner, Observer {
            adapter.notifyDataSetChanged()
        })

        loadAssets()
    }

    override fun onResume() {
        super.onResume()
        val value = viewModel.assetsWithConfig.value
        // A Success yields its data; any other state yields its data only if it is a List,
        // otherwise null, which skips the reload.
        val list = if (value is Success) value.data else value?.data as? List<*>
        // Only refresh once a list has been loaded; the first load starts in onViewCreated
        if (!list.isNullOrEmpty()) {
            loadAssets()
        }
    }

    /**
     * Masking only goes one way: nothing in this class clears isMaskBalances or shows the estimate
     * view again.
     */
    fun hideAssetsValue() {
        tvEstimateTotal.text = "********"
        tvEstimateTotalCurrency.visibility = View.GONE
        tvEstimateTotalDollarHide.visibility = View.VISIBLE
        adapter.isMaskBalances = true
    }

    /**
     * The three requests start together without waiting on each other; their results arrive
     * through the observers set in onViewCreated.
     */
    fun loadAssets() {
        viewModel.getAccount()
        viewModel.queryAssetsWithConfig(AssetType.SPOT.value)
        rateMapRepository.update()
    }

    private fun filterAssets() {
        val isHide = smHide.isChecked
        // With no value yet, or a state that is neither Success nor ErrorResource, the rows are
        // left as they are.
        val value = viewModel.assetsWithConfig.value ?: return
        val allData: List<Pair<AssetListBean, AssetCoinConfig>>? = when (value) {
            is Success -> value.data
            is ErrorResource -> value.data as? List<Pair<AssetListBean, AssetCoinConfig>>
            else -> return
        }

        // With the switch on, a coin whose btcQuantity is 0.00005 is dropped while one at exactly
        // 0.0001 is kept, since the test is >=.
        var list = if (isHide) {
            val beilv = BigDecimal("0.0001")
            allData?.filter { it.first.btcQuantity >= beilv }
        } else allData
        val keyword = etSearch.text.toString().trim()
        // The search matches any part of the coin type, ignoring case, so "bt" finds "BTC".
        if (keyword.isNotEmpty()) {
            list = list?.filter { it.first.coinType.contains(keyword, true) }
        }
        // Hands the adapter a fresh mutable copy; a null list is passed on as null.
        adapter.setNewInstance(list?.toMutableList())
    }

    /**
     * Both view models are obtained through Koin's viewModel() on this fragment and are created on
     * first access in onViewCreated.
     */
    private val viewModel: AssetsViewModel2 by viewModel()
    private val sharedViewModel: RateMapViewModel by viewModel()

    /** The header's total views as AssetsFragment's eye toggle reads them (set in onViewCreated). */
    @JvmField var estimateTotal: TextView? = null
    @JvmField var estimateTotalCurrency: AssetsCoinUnitPriceTextView? = null
    @JvmField var estimateTotalDollarHide: TextView? = null

    /** Masks the total and the rows (the eye toggle's call). */
    fun showHiddenTotals() = hideAssetsValue()

    /** The rate repository, as the total's callbacks read it. */
    @JvmField val sourceLazy: Lazy<RateMapRepository> = lazy { rateMapRepository }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The page's rate map view model, as the total's callbacks read it. */
        @JvmStatic fun getSharedViewModel(fragment: SpotAssetsFragment): RateMapViewModel = fragment.sharedViewModel
    }
}

// The views of fragment_spot_assets that the synthetic imports named.
private val SpotAssetsFragment.rv_data: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_data)!!
/**
 * Both getters search the view tree on every access and throw when the fragment has no view or the
 * id is absent, so they work only while the view exists.
 */
private val SpotAssetsFragment.stateful_list: StatefulView get() = requireView().findViewById<StatefulView>(R.id.stateful_list)!!
