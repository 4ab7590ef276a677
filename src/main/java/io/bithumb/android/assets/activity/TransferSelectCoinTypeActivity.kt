/*
 * Shows a searchable, single-choice list of coin types for a transfer and returns the chosen one
 * to the caller. onCreate gives fromType and toType to the AssetCoinPager view model, then binds
 * its transferCoinTypes() listing through StatefulListActivity. A row tap selects the item, and
 * the selection listener sets RESULT_OK with that row's AssetTransferCoinType under "coinType" and
 * finishes. The search menu rebuilds the adapter from the latest successful snapshot.
 */
package io.bithumb.android.assets.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter
import io.bithumb.android.assets.R
import app.asset.viewmodel.AssetCoinPager
import app.assets.picker.CoinSelectItemView as DepositSelectCoinTypeItemView
import app.base2.StatefulListActivity
import io.bithumb.android.model.remote.AssetCoinConfig
import io.bithumb.android.model.remote.AssetTransferCoinType
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.setupToolbar
import app.util.intentExtra
import app.ui.paging.MarketsSnapshot

class TransferSelectCoinTypeActivity :
    StatefulListActivity<Pair<AssetTransferCoinType, AssetCoinConfig>>() {
    private val fromType: String by intentExtra("fromType")
    private val toType: String by intentExtra("toType")
    /**
     * The coin type the caller passed in. It is used only to preselect a row, and it is null when
     * no "coinType" extra was given.
     */
    private var selectedCoinType: AssetTransferCoinType? = null

    val adapter: SelectionCommonAdapter<Pair<AssetTransferCoinType, AssetCoinConfig>> by lazy {
        object : SelectionCommonAdapter<Pair<AssetTransferCoinType, AssetCoinConfig>>(null) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                return CommonViewHolder(
                    DepositSelectCoinTypeItemView(parent.context)
                )
            }

            override fun convert(
                holder: CommonViewHolder,
                item: Pair<AssetTransferCoinType, AssetCoinConfig>,
                selected: Boolean
            ) {
                (holder.itemView as DepositSelectCoinTypeItemView).setTexts(item.first.coinType, item.second.coinName)
                ((holder.itemView) as DepositSelectCoinTypeItemView).setStatus(selected, false, "")
            }

            override fun isDefaultSelected(
                holder: CommonViewHolder,
                item: Pair<AssetTransferCoinType, AssetCoinConfig>
            ): Boolean {
                // Only the coinType field is compared, so the passed-in instance does not have to
                // equal the list item as a whole.
                return item.first.coinType == selectedCoinType?.coinType
            }

        }
    }

    /** The list the base screen binds (the picker's adapter). */
    override val listAdapter get() = adapter

    /**
     * Turns off the base screen's refresh and load-more hooks, so the list shows whatever the
     * observed listing holds.
     */
    override fun refreshEnabled(): Boolean = false
    override fun loadMoreEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)
        setupToolbar(getString(R.string.title_select_coin))
        selectedCoinType = intent.getParcelableExtra("coinType")

        // These are set before transferCoinTypes() is called below, so the view model already has
        // the transfer direction when the listing is requested.
        coinViewModel.fromType = fromType
        coinViewModel.toType = toType

        recyclerView.layoutManager = LinearLayoutManager(this)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)

        // A tap only marks the item as selected. Returning the result is left to the selection
        // listener.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.select(adapter.getItem(position), true)
        }

        adapter.onSelectionChangedListener =
            object : SelectionCommonAdapter.OnSelectionChangedListener {
                override fun onSelectionChanged(
                    adapter: SelectionCommonAdapter<*>,
                    selectTo: Int?,
                    position: Int
                ) {
                    // Takes the Pair's first component from the item at the reported position. The
                    // !! assumes that the position lies inside the current, possibly filtered,
                    // list.
                    val (coinType) = this@TransferSelectCoinTypeActivity.adapter.getItem(position)!!
                    setResult(
                        Activity.RESULT_OK,
                        Intent()
                            .putExtra("coinType", coinType)
                    )

                    finish()
                }
            }

        observeListing(coinViewModel.transferCoinTypes())
    }

    private val coinViewModel: AssetCoinPager by viewModel()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // The SearchView is read from the menu's first item, so menu_search must keep the search
        // item in that place.
        val actionView = menu.getItem(0).actionView as SearchView
        actionView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Filtering runs only against a snapshot in SUCCESS state. Otherwise it
                    // returns false and leaves the adapter untouched.
                    val snapshot = coinViewModel.transferCoinTypes().value?.takeIf { it.state == MarketsSnapshot.State.SUCCESS }
                        ?: return false
                    // Null or empty text restores the full list. Otherwise the text is trimmed and
                    // matched case-insensitively inside coinType: " bt" becomes "bt" and keeps
                    // BTC, while "   " trims to "" and keeps every row. Coin names are not
                    // searched.
                    val sourceList = if (newText.isNullOrEmpty()) {
                        snapshot.items
                    } else {
                        val filteredMyItems = snapshot.items?.filter {
                            it.first.coinType.contains(newText!!.trim(), true)
                        }
                        filteredMyItems

                    }
                    // A fresh mutable copy goes to the adapter, so the snapshot's own list is
                    // never altered. Returning false keeps the SearchView's default handling.
                    adapter.setNewInstance(sourceList?.toMutableList())
                    return false
                }

            }
        )
        actionView.setOnCloseListener(
            object : SearchView.OnCloseListener {
                override fun onClose(): Boolean {
                    // Closing the search restores the full successful snapshot. If there is none,
                    // the filtered rows stay as they are.
                    val snapshot = coinViewModel.transferCoinTypes().value?.takeIf { it.state == MarketsSnapshot.State.SUCCESS }
                        ?: return false
                    adapter.setNewInstance(snapshot.items?.toMutableList())
                    return false
                }

            })
        return true
    }
}
