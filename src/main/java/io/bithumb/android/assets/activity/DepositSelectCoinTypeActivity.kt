/*
 * Lets the user pick one coin for a deposit or a withdrawal and returns the chosen CoinType as the
 * "coinType" result extra. Callers build the launch intent with createIntent and read the result
 * with getCoinTypeFromIntent, which share that key. Rows come from the CoinTypePager state through
 * observeListing, with load-more and refresh off. Each row is greyed with a suspension hint when
 * its config reports status 0 for the current deal type. A search menu narrows the rows to exact
 * coin-type matches while the state is SUCCESS.
 */
package io.bithumb.android.assets.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter
import app.asset.viewmodel.CoinTypePager
import app.assets.picker.CoinSelectItemView as DepositSelectCoinTypeItemView
import app.base2.StatefulListActivity
import io.bithumb.android.assets.R
import io.bithumb.android.model.remote.AssetCoinConfig
import io.bithumb.android.model.remote.CoinType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.setupToolbar
import app.util.intentExtra
import app.ui.paging.MarketsSnapshot

/**
 * Single Select List - 입금/출금 선택
 *
 * Adapter : SelectionCommonAdapter
 * ListItem Layout : DepositSelectCoinTypeItemView
 */
class DepositSelectCoinTypeActivity : StatefulListActivity<Pair<CoinType,AssetCoinConfig>>() {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Reads the same "coinType" key that onSelectionChanged writes into the result. It gives
         * null when the intent carries no such extra.
         */
        @JvmStatic
        fun getCoinTypeFromIntent(intent: Intent): CoinType?
        = intent.getParcelableExtra<CoinType>("coinType")

        @JvmStatic
        fun createIntent(context: Context, assetType: String, dealType: String?, coinType: CoinType?): Intent {
            return Intent(context, DepositSelectCoinTypeActivity::class.java).apply {
                if(coinType != null)
                    putExtra("coinType", coinType)
                putExtra("assetType", assetType)
                putExtra("dealType", dealType)
            }
        }
    }

    /**
     * Koin-injected pager whose state feeds the list. Its assetType is set from the intent in
     * onCreate.
     */
    private val viewModel: CoinTypePager by viewModel()
    private val assetTypeArg by intentExtra<String>("assetType")
    private val dealTypeArg by intentExtra<String>("dealType")

    /**
     * Holds the incoming coin. Its coinType string decides which row starts checked in
     * isDefaultSelected.
     */
    private var selectedCoinType:CoinType? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)
        setupToolbar(getString(R.string.title_select_coin))
        selectedCoinType = intent.getParcelableExtra<CoinType>("coinType")
        // Assigned before observeListing subscribes to the pager state at the end of onCreate.
        viewModel.assetType = assetTypeArg
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        listAdapter.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Marks the tapped item as selected. The result is sent from
                // onSelectionChangedListener.
                listAdapter.select(listAdapter.getItem(position), true)
            }
        })
        listAdapter.onSelectionChangedListener = object : SelectionCommonAdapter.OnSelectionChangedListener {
            override fun onSelectionChanged(view: SelectionCommonAdapter<*>, checkedTag: Int?, position: Int) {
                // The `!!` throws if the adapter has no item at this position.
                val item = listAdapter.getItem(position)!!
                val tag = item.first

                // Finishes straight after the first selection change, with only the CoinType half
                // of the pair in the result.
                setResult(Activity.RESULT_OK, Intent().putExtra("coinType", tag))
                finish()
            }

        }

        observeListing(viewModel.state)
    }

    override val listAdapter: SelectionCommonAdapter<Pair<CoinType, AssetCoinConfig>> by lazy {
        /** ListView Adapter */
        object : SelectionCommonAdapter<Pair<CoinType, AssetCoinConfig>>(null) {
            override fun onCreateDefViewHolder(parent: ViewGroup, position: Int): CommonViewHolder {
                return CommonViewHolder(DepositSelectCoinTypeItemView(parent.context))
            }

            override fun convert(holder: CommonViewHolder, item: Pair<CoinType, AssetCoinConfig>, isChoose: Boolean) {
                val itemView = holder.itemView as DepositSelectCoinTypeItemView
                itemView.setTexts(item.first.coinType, item.second.coinName)

                // The flag is chosen by deal type. For example, with dealType "deposit" and
                // depositeStatus 0 the row is disabled. For any other dealType the row is disabled
                // only when withdrawStatus is 0, so depositeStatus is then ignored.
                val isDisable = if(dealTypeArg == "deposit") {
                    item.second.depositeStatus == 0
                } else {
                    item.second.withdrawStatus == 0
                }

                // The hint follows the same deal-type test. A disabled deposit row shows
                // hint_suspension_deposit, a disabled row of any other type shows
                // hint_suspension_withdrawal, and an enabled row gets an empty string.
                itemView.setStatus(isChoose, isDisable,
                        when(isDisable) {
                            true -> {
                                when (dealTypeArg == "deposit") {
                                    true -> getString(R.string.hint_suspension_deposit)
                                    false -> getString(R.string.hint_suspension_withdrawal)
                                }
                            }
                            false -> "" })

            }

            override fun isDefaultSelected(holder: CommonViewHolder, item: Pair<CoinType, AssetCoinConfig>): Boolean {
                // Matches by coin-type string, so a passed-in "ETH" checks the row whose
                // CoinType.coinType is "ETH".
                return item.first.coinType == selectedCoinType?.coinType
            }
        }
    }

    /**
     * With load-more and refresh both off, observeListing shows a single full load.
     */
    override fun loadMoreEnabled(): Boolean {
        return false
    }

    override fun refreshEnabled(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search,menu)
        // Requires the first item of the search menu to carry a SearchView action view. Otherwise
        // the cast below throws.
        val searchItem : MenuItem = menu.getItem(0)
        val searchView = searchItem.actionView as SearchView


        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Filtering is skipped entirely until the state is SUCCESS.
                viewModel.state.value?.let { currentState ->

                    if (currentState.state == MarketsSnapshot.State.SUCCESS) {
                        // The empty test runs on the untrimmed text. A query of only spaces trims
                        // to "" and leaves an empty list.
                        val isTextEmpty = query.isNullOrEmpty()
                        // content 변경
                        listAdapter.setNewInstance(when (isTextEmpty) {
                            false -> {
                                currentState.items?.let { items ->
                                    ArrayList<Pair<CoinType, AssetCoinConfig>>()
                                            .apply {
                                                items.forEach { pair ->
                                                    pair.first.coinType?.let {
                                                        // Only exact case-insensitive equality with the
                                                        // trimmed query keeps a row. For example, "eth"
                                                        // keeps "ETH", but "et" keeps nothing. Rows whose
                                                        // coinType is null or empty are dropped.
                                                        if (it.isNotEmpty() && it.equals(query!!.trim() as String, true))
                                                            add(pair) }
                                                }
                                            }.toMutableList()
                                }
                            }
                            true -> {
                                // An empty query restores a copy of all loaded items.
                                currentState.items?.toMutableList()
                            }
                        })
                    }
                }
                return false
            }
        })

        searchView.setOnCloseListener(object : SearchView.OnCloseListener{
            override fun onClose(): Boolean {
                viewModel.state.value?.let { currentState ->

                    if (currentState.state == MarketsSnapshot.State.SUCCESS) {
                        // Closing the search shows all loaded items again, but only in SUCCESS
                        // state.
                        listAdapter.setNewInstance(currentState.items?.toMutableList())
                    }
                }
                // Returning false keeps the SearchView's default clear-and-collapse behaviour.
                return false
            }
        })

        return true
    }

}
