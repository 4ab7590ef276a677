/*
 * Shows a single-choice list of coin entries, each a CoinType paired with its AssetCoinConfig, and
 * hands the tapped entry's CoinType back to the caller under the "coinType" result extra. Rows
 * come from the AssetCoinListPager state through observeListing, with load-more and refresh
 * switched off, so the list is one full load. A search box in the options menu narrows the shown
 * rows to exact coin-type matches, and closing it puts back every loaded row. Both search paths
 * act only while the pager state is SUCCESS.
 */
package io.bithumb.android.assets.activity

import android.app.Activity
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
import app.asset.viewmodel.AssetCoinListPager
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
 * Single Select List - 주소 발급 선택
 *
 * Adapter : SelectionCommonAdapter
 * ListItem Layout : DepositSelectCoinTypeItemView
 */
class AddressSelectCoinTypeActivity : StatefulListActivity<Pair<CoinType,AssetCoinConfig>>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Injected through Koin. Its assetType is copied from the "assetType" intent extra in
     * onCreate.
     */
    private val viewModel: AssetCoinListPager by viewModel()
    private val assetTypeArg by intentExtra<String>("assetType")

    /**
     * Coin passed in under "coinType". Only its coinType string is used, when rows are compared
     * for their initial check state. When it is null, only a row whose own coinType is null
     * compares equal.
     */
    private var selectedCoinType:CoinType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)
        setupToolbar(getString(R.string.title_select_coin))
        selectedCoinType = intent.getParcelableExtra<CoinType>("coinType")
        // Set before observeListing subscribes to viewModel.state at the end of onCreate.
        viewModel.assetType = assetTypeArg
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        listAdapter.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                listAdapter.g(listAdapter.getItem(position), true)
            }
        })
        listAdapter.selectListener = object : SelectionCommonAdapter.a {
            override fun a(view: SelectionCommonAdapter<*>, checkedTag: Int?, position: Int) {
                // The `!!` throws if getItem gives null for this position.
                val item = listAdapter.getItem(position)!!
                val tag = item.first

                // The caller reads the chosen CoinType from the "coinType" extra of the returned
                // intent.
                setResult(Activity.RESULT_OK, Intent().putExtra("coinType", tag))
                finish()
            }

        }

        observeListing(viewModel.state)
    }

    /**
     * Created on first use, which is the click-listener setup in onCreate. Every row is a fresh
     * coin item view wrapped in a CommonViewHolder.
     */
    override val listAdapter: SelectionCommonAdapter<Pair<CoinType, AssetCoinConfig>> by lazy {
        /** ListView Adapter */
        object : SelectionCommonAdapter<Pair<CoinType, AssetCoinConfig>>(null) {
            override fun onCreateDefViewHolder(parent: ViewGroup, position: Int): CommonViewHolder {
                return CommonViewHolder(DepositSelectCoinTypeItemView(parent.context))
            }

            override fun b(holder: CommonViewHolder, item: Pair<CoinType, AssetCoinConfig>, isChoose: Boolean) {
                val itemView = holder.itemView as DepositSelectCoinTypeItemView
                // Shows the coin type next to the name from the config.
                itemView.setTexts(item.first.coinType, item.second.coinName)
                // Passes false and an empty string, so no row gets the suspension state and hint
                // that the deposit/withdraw picker can show.
                itemView.setStatus(isChoose, false, "")

            }

            override fun c(holder: CommonViewHolder, item: Pair<CoinType, AssetCoinConfig>): Boolean {
                // Compares coin-type strings, not objects. For example, an incoming coin "BTC"
                // marks the row whose CoinType.coinType is "BTC", whatever its config.
                return item.first.coinType == selectedCoinType?.coinType
            }
        }
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search,menu)
        // Expects the first item of the search menu to hold a SearchView action view. Any other
        // view type makes this cast throw.
        val searchItem : MenuItem = menu.getItem(0)
        val searchView = searchItem.actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // With no state yet, or a state other than SUCCESS, typing leaves the list as it
                // is.
                viewModel.state.value?.let { currentState ->

                    if (currentState.state == MarketsSnapshot.State.SUCCESS) {
                        // Checks the raw text before trimming. A query of only spaces counts as
                        // non-empty, trims to "", and so matches no row.
                        val isTextEmpty = query.isNullOrEmpty()
                        // content 변경
                        listAdapter.setNewInstance(when (isTextEmpty) {
                            false -> {
                                currentState.items?.let { items ->
                                    ArrayList<Pair<CoinType, AssetCoinConfig>>()
                                            .apply {
                                                items.forEach { pair ->
                                                    pair.first.coinType?.let {
                                                        // The coin type must equal the trimmed query
                                                        // exactly, ignoring case. For example, " btc " keeps
                                                        // the "BTC" row, but "bt" keeps nothing. Rows with a
                                                        // null or empty coinType are never kept.
                                                        if (it.isNotEmpty() && it.equals(query!!.trim() as String, true))
                                                            add(pair)
                                                    }
                                                }
                                            }.toMutableList()
                                }
                            }
                            true -> {
                                // An empty query puts back a copy of every loaded item.
                                currentState.items?.toMutableList()
                            }
                        })
                    }
                }
                // Returning false lets the SearchView keep its default handling.
                return false
            }
        })

        searchView.setOnCloseListener(object : SearchView.OnCloseListener{
            override fun onClose(): Boolean {
                viewModel.state.value?.let { currentState ->

                    if (currentState.state == MarketsSnapshot.State.SUCCESS) {
                        // Closing the search puts back the full loaded list, but again only in
                        // SUCCESS state.
                        listAdapter.setNewInstance(currentState.items?.toMutableList())
                    }
                }
                // Returning false lets the SearchView clear its text and collapse as it does by
                // default.
                return false
            }
        })

        return true
    }
}
