/*
 * Shows a list of loan assets in a RecyclerView, under a header of totals: net assets, loaned
 * assets, payable interest and the total loan value, each with a converted currency line.
 * onViewCreated binds the header views, wires the listeners and observers, then calls fetchAssets,
 * whose three loads come back through those observers. The search text and the hide-small-balances
 * switch drive filterAssetList, which narrows the loaded list into the adapter. showHiddenAmounts
 * masks every figure, and formatEquivalentValue turns a balance, a price and the chosen coin unit
 * into an approximate currency string. The companion's static helpers give the Java callbacks
 * access to members.
 */
package app.assets.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.util.getItemView
import com.google.android.material.textfield.TextInputEditText
import app.asset.viewmodel.LeverAssetViewModel
import app.asset.viewmodel.RateMapViewModel
import app.agreement.CoinUnitRepository
import app.agreement.RateMapRepository
import app.base.loadmore.createDividerDecoration
import app.base.config.AppPreferences
import app.base.symbol.CoinSymbolMap
import app.base2.BaseFragment
import app.session.SessionManager
import app.util.setClickAction
import app.ui.resource.ErrorResource
import app.ui.resource.Success
import common.ext.applyRounding
import io.bithumb.android.assets.R
import io.bithumb.android.assets.adapter.LeverAssetsAdapter
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView
import io.bithumb.android.model.remote.CoinUnit
import io.bithumb.android.model.remote.LeverAssetListBean
import com.github.talriren.stateful.StatefulView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class LoanAssetsFragment : BaseFragment() {
    /**
     * Created in onViewCreated, so any read before the view exists throws. It holds the header
     * view and the empty view as well as the rows.
     */
    lateinit var adapter: LeverAssetsAdapter
    lateinit var tvCurrentLoan: TextView
    lateinit var tvNetAssets: TextView
    lateinit var tvAssetsLoan: TextView
    lateinit var tvNetAssetsCurrency: AssetsCoinUnitPriceTextView
    lateinit var tvAssetsLoanCurrency: AssetsCoinUnitPriceTextView
    lateinit var tvPayableInterest: TextView
    lateinit var tvPayableInterestCurrency: AssetsCoinUnitPriceTextView
    lateinit var tvGuaranteeRate: TextView

    lateinit var tvNetAssetsCurrencyHide: TextView
    lateinit var tvPayableInterestCurrencyHide: TextView
    lateinit var tvAssetsLoanCurrencyHide: TextView


    lateinit var tvLoanTotal: TextView
    lateinit var tvLoanTotalCurrency: AssetsCoinUnitPriceTextView

    /**
     * Public JVM fields that start as null. Nothing in this class assigns them.
     */
    @JvmField var netAssetsAmount: BigDecimal? = null
    @JvmField var payableInterestAmount: BigDecimal? = null
    @JvmField var totalLoanAmount: BigDecimal? = null
    @JvmField var totalAssetValue: BigDecimal? = null
    private lateinit var tvLoanTotalDollarHide: TextView
    lateinit var etSearch: TextInputEditText
    lateinit var smHide: CompoundButton
    private lateinit var ivHideHelp: ImageView

    /**
     * Only isHideAssetsValue is read from it, and that decides whether the figures start masked.
     */
    val featureFlags: SessionManager by inject()
    val loanViewModel: LeverAssetViewModel by viewModel()
    val assetsModel: RateMapRepository by inject()
    private val coinUnitRepo: CoinUnitRepository by inject()
    val headerViewModel: RateMapViewModel by viewModel()
    /**
     * Reading the lazy Koin delegate here resolves the repository when the fragment is
     * constructed, not on first use.
     */
    @JvmField val coinUnit: LiveData<CoinUnit> = coinUnitRepo.selectedCoinUnit

    override fun getLayoutResId(): Int? = R.layout.fragment_loan

    fun showHiddenAmounts() {
        // The masked text replaces each amount, and each currency line is swapped for its separate
        // hidden-state view rather than being blanked.
        tvLoanTotal.text = "********"
        tvLoanTotalCurrency.isGone = true
        tvLoanTotalDollarHide.isVisible = true
        tvAssetsLoan.text = "********"
        tvAssetsLoanCurrency.isGone = true
        tvAssetsLoanCurrencyHide.isVisible = true
        tvNetAssets.text = "********"
        tvNetAssetsCurrency.isGone = true
        tvNetAssetsCurrencyHide.isVisible = true
        tvPayableInterest.text = "********"
        tvPayableInterestCurrency.isGone = true
        tvPayableInterestCurrencyHide.isVisible = true
        // The rows are redrawn only when the flag changes from not-true, so masking twice does not
        // rebind the list again.
        if (adapter.hideAmounts != true) {
            adapter.notifyDataSetChanged()
        }
        adapter.hideAmounts = true
    }

    fun fetchAssets() {
        // All three loads only start work. Their results reach the header and the list through the
        // observers registered in onViewCreated.
        loanViewModel.loadLeverAssetTotals()
        assetsModel.refreshRateMap()
        loanViewModel.loadLeverAssets(null)
    }

    override fun onResume() {
        super.onResume()

        // Both branches read the same data. The cast gives null when nothing has loaded yet.
        val currentAssets = loanViewModel.getLeverAssetLists().value
        val hasData = when (currentAssets) {
            is Success<*> -> currentAssets.data as? List<*>
            else -> currentAssets?.data as? List<*>
        }

        // Reloads only when at least one row is already held. An empty or unloaded list is left to
        // the fetch that onViewCreated starts.
        if (hasData?.isNotEmpty() == true) {
            fetchAssets()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rv_data.layoutManager = LinearLayoutManager(requireContext())
        rv_data.addItemDecoration(createDividerDecoration(requireContext()))
        adapter = LeverAssetsAdapter()
        // Inflated against rv_data with attachToRoot false, so the adapter, not the RecyclerView,
        // owns the header.
        val headerView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_loan_assets_fragment_header, rv_data, false)
        adapter.addHeaderView(headerView)

        tvCurrentLoan = headerView.findViewById<TextView>(R.id.tv_current_loan)!!
        tvNetAssets = headerView.findViewById<TextView>(R.id.tv_net_assets)!!
        tvAssetsLoan = headerView.findViewById<TextView>(R.id.tv_assets_loan)!!
        tvNetAssetsCurrency = headerView.findViewById<AssetsCoinUnitPriceTextView>(R.id.tv_net_assets_currency)!!
        tvAssetsLoanCurrency = headerView.findViewById<AssetsCoinUnitPriceTextView>(R.id.tv_assets_loan_currency)!!
        tvPayableInterest = headerView.findViewById<TextView>(R.id.tv_payable_interest)!!
        tvPayableInterestCurrency = headerView.findViewById<AssetsCoinUnitPriceTextView>(R.id.tv_payable_interest_currency)!!
        tvGuaranteeRate = headerView.findViewById<TextView>(R.id.tv_guarantee_rate)!!
        tvNetAssetsCurrencyHide = headerView.findViewById<TextView>(R.id.tv_net_assets_currency_hide)!!
        tvAssetsLoanCurrencyHide = headerView.findViewById<TextView>(R.id.tv_assets_loan_currency_hide)!!
        tvPayableInterestCurrencyHide =
            headerView.findViewById<TextView>(R.id.tv_payable_interest_currency_hide)!!
        val llytMyLoanAssetsHeaderSearch: LinearLayout? =
            headerView.findViewById(R.id.llyt_loan_assets_header_search)
        tvLoanTotal = headerView.findViewById<TextView>(R.id.tv_loan_total_asset)!!
        tvLoanTotalCurrency = headerView.findViewById<AssetsCoinUnitPriceTextView>(R.id.tv_loan_total_asset_currency)!!
        etSearch = headerView.findViewById<TextInputEditText>(R.id.et_search)!!
        smHide = headerView.findViewById<CompoundButton>(R.id.sm_hide)!!
        ivHideHelp = headerView.findViewById<ImageView>(R.id.iv_hide_help)!!
        tvLoanTotalDollarHide = headerView.findViewById<TextView>(R.id.tv_loan_total_currency_hide)!!
        // Both fields point to the same view, so showing one shows the other.
        tvLoanTotalCurrencyHide = tvLoanTotalDollarHide

        // These placeholders stand until a rate is known. They use the symbol of the first unit
        // stored in AppPreferences.
        tvLoanTotalCurrency.setDefaultText(
            "≈ ${CoinSymbolMap.symbols[AppPreferences.getFirstUnit()]} --"
        )
        tvNetAssetsCurrency.setDefaultText(
            "≈ ${CoinSymbolMap.symbols[AppPreferences.getFirstUnit()]} --"
        )
        tvAssetsLoanCurrency.setDefaultText(
            "≈ ${CoinSymbolMap.symbols[AppPreferences.getFirstUnit()]} --"
        )
        tvPayableInterestCurrency.setDefaultText(
            "≈ ${CoinSymbolMap.symbols[AppPreferences.getFirstUnit()]} --"
        )


        // Keeps the header, with its search and switch, visible when the list is empty.
        adapter.headerWithEmptyEnable = true
        adapter.setEmptyView(rv_data.getItemView(R.layout.view_empty_common_wrap))
        rv_data.adapter = adapter
        // Runs after the adapter is attached, because showHiddenAmounts sets the adapter's flag.
        if (featureFlags.isHideAssetsValue()) {
            showHiddenAmounts()
        }
        // The casts give the Java callback objects the function and Observer types these setters
        // expect. Each callback keeps a reference to this fragment.
        adapter.clickListener = LeverAssetSelectHandler(this) as (LeverAssetListBean) -> Unit

        stateful_list.setOnRetryListener(
            RetryClickAction(this) as (View) -> Unit
        )
        smHide.setOnCheckedChangeListener(
            SmallBalanceToggleListener(this)
        )
        etSearch.addTextChangedListener(
            SearchTextWatcher(this)
        )
        ivHideHelp.setClickAction(
            BalanceHintClickAction(this) as (View) -> Unit
        )

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        loanViewModel.getLeverAssetLists().observe(
            viewLifecycleOwner,
            LeverAssetsLoadCallback(this) as androidx.lifecycle.Observer<app.ui.resource.Resource<List<LeverAssetListBean>>>
        )
        loanViewModel.getLeverAssetTotals().observe(
            viewLifecycleOwner,
            LoanTotalObserver(this)
        )
        headerViewModel.getRateMapLiveData().observe(
            viewLifecycleOwner,
            UnitPriceObserver(this)
        )
        // Called last, so every observer is registered before any result comes in.
        fetchAssets()
    }

    fun filterAssetList() {
        val hideSmallBalance = smHide.isChecked
        // Returns without touching the adapter when nothing has been loaded. Other resource states
        // fall through the check below and change nothing.
        val raw = loanViewModel.getLeverAssetLists().value ?: return
        if (raw is Success<*> || raw is ErrorResource<*>) {
            val keyword = etSearch.text.toString().trim()
            // Both resource kinds carry their rows in data, so a failed load can still be filtered
            // if it holds data.
            val source = if (raw is Success<*>) raw.data as? List<LeverAssetListBean> else raw.data as? List<LeverAssetListBean>
            var filtered = source?.filter { item ->
                if (!hideSmallBalance) true else {
                    // Small balances are those below 0.0001 BTC; entries without a value are kept
                    val balance = item.btcAvailable
                    // compareTo gives -1 only below the threshold. For example, 0.00005 is
                    // dropped, while 0.0001 gives 0 and is kept.
                    balance?.compareTo(BigDecimal("0.0001")) != -1
                }
            }
            // The keyword may match any part of the coin name, ignoring case.
            if (keyword.isNotEmpty()) {
                // Runs after the balance filter, so a row must pass both.
                filtered = filtered?.filter { it.coin.contains(keyword, ignoreCase = true) }
            }
            // Replaces the adapter's whole list. A null source leaves the adapter with null.
            adapter.setNewInstance(filtered?.toMutableList())

        }
    }

    fun formatEquivalentValue(
        balance: BigDecimal,
        exchangePrice: Double,
        coinUnit: CoinUnit
    ): String {
        // The balance is first multiplied by the exchange price, then by the unit's refUsd rate,
        // all in Double arithmetic.
        val converted = balance.toDouble() * exchangePrice
        val assetCurrency = coinUnit.refUsd * converted
        val currencyInstance = DecimalFormat()
        currencyInstance.applyRounding()

        // Values below 1 keep the leading fractional zeros on top of the unit precision
        val decimals = if (assetCurrency < 1) {
            // Passing the value through BigDecimal's string form expands exponent output such as
            // 6.0E-4 into 0.00060, so the zeros can be counted.
            val plain = BigDecimal(assetCurrency.toString()).toPlainString()
            val dot = plain.indexOf(".")
            if (dot > 0) {
                val frac = plain.substring(dot + 1, plain.length)
                // Counts the zeros after the point. For example, 0.0006 has frac "0006", giving
                // zeros 3, and with precision 2 the result is 5 digits, shown as 0.00060.
                val zeros = frac.indexOfFirst { it != '0' }
                zeros + coinUnit.precision
            } else coinUnit.precision
        } else coinUnit.precision

        // Setting the minimum equal to the maximum fixes the exact number of digits, so trailing
        // zeros are padded.
        currencyInstance.maximumFractionDigits = decimals
        currencyInstance.minimumFractionDigits = decimals
        currencyInstance.roundingMode = RoundingMode.HALF_UP
        // US symbols always give a '.' decimal point, whatever the device locale.
        currencyInstance.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)

        // formatCoinCharacter adds the unit's currency character to the number before the
        // approximate sign is prepended.
        return "≈ ${coinUnit.formatCoinCharacter(currencyInstance.format(assetCurrency))}"
    }

    companion object {
        const val defaultInt: Int = 0

        /** The header's search field, list adapter and value formatter, as the Java callbacks reach them. */
        /** Filters the list again (the hide-small-balances switch's call). */
        @JvmStatic
        fun filterAssetList(fragment: LoanAssetsFragment) = fragment.filterAssetList()

        /**
         * Each helper is published under its JvmName so the Java callbacks can call it statically,
         * passing the fragment in.
         */
        @JvmStatic
        @JvmName("access\$getHeaderViewModel\$p")
        fun headerViewModelOf(fragment: LoanAssetsFragment): RateMapViewModel = fragment.headerViewModel

        @JvmStatic
        @JvmName("access\$getAssetsModel\$p")
        fun assetsModelOf(fragment: LoanAssetsFragment): RateMapRepository = fragment.assetsModel

        @JvmStatic
        @JvmName("access\$getSearchInput")
        fun searchInputOf(fragment: LoanAssetsFragment): TextInputEditText = fragment.etSearch

        @JvmStatic
        @JvmName("access\$getAdapter")
        fun adapterOf(fragment: LoanAssetsFragment): LeverAssetsAdapter = fragment.adapter

        @JvmStatic
        @JvmName("access\$getEquivalentText")
        fun equivalentTextOf(fragment: LoanAssetsFragment, balance: BigDecimal, price: Double, coinUnit: CoinUnit): String =
            fragment.formatEquivalentValue(balance, price, coinUnit)
    }

    /** The loan total's masked text, as AssetsFragment's eye toggle reads it (set in onViewCreated). */
    @JvmField var tvLoanTotalCurrencyHide: TextView? = null

    /** A view of the fragment's layout (the Java callbacks' lookup). */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)
}

// The views of fragment_loan that the synthetic imports named.
private val LoanAssetsFragment.rv_data: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_data)!!
/**
 * Like rv_data, this looks the view up again on every read through requireView, so it throws
 * before onViewCreated or after the view is destroyed.
 */
private val LoanAssetsFragment.stateful_list: StatefulView get() = requireView().findViewById<StatefulView>(R.id.stateful_list)!!
