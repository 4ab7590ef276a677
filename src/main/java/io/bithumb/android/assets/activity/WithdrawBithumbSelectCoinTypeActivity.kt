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
import app.asset.viewmodel.CoinConfigPagingSource
import io.bithumb.android.assets.widget.DepositSelectCoinTypeItemView
import app.base2.StatefulListActivity
import io.bithumb.android.model.remote.AssetCoinConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.setupToolbar
import p0.w.m
import app.ui.paging.MarketsSnapshot

class WithdrawBithumbSelectCoinTypeActivity :
        StatefulListActivity<Pair<String, AssetCoinConfig>>() {
    private val viewModel: CoinConfigPagingSource by viewModel()

    /**
     * The extra is optional. When it is absent, coinType stays null and no row shows as selected.
     */
    private val coinType by m<String?>(
        "coinType",
        null
    )

    override val adapter: SelectionCommonAdapter<Pair<String, AssetCoinConfig>> by lazy {
        object : SelectionCommonAdapter<Pair<String, AssetCoinConfig>>(null) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                return CommonViewHolder(
                        DepositSelectCoinTypeItemView(parent.context)
                )
            }

            override fun b(holder: CommonViewHolder,
                    item: Pair<String, AssetCoinConfig>,
                    selected: Boolean
            ) {
                (holder.itemView as DepositSelectCoinTypeItemView).setTexts(item.first, item.second.coinName)
                ((holder.itemView) as DepositSelectCoinTypeItemView).setStatus(selected, false, "")
            }

            override fun c(holder: CommonViewHolder,
                    item: Pair<String, AssetCoinConfig>): Boolean {
                // Selection compares the plain coin-type string against the "coinType" extra. A
                // null extra never equals a row.
                return item.first == coinType
            }

        }
    }

    override fun isPagingEnabled(): Boolean = false

    override fun isRefreshEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)
        setupToolbar(getString(R.string.title_select_coin))
        recyclerView.layoutManager = LinearLayoutManager(this)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.g(adapter.getItem(position), true)
        }

        adapter.a_4 = object : SelectionCommonAdapter.a {
            override fun a(
                adapter: SelectionCommonAdapter<*>,
                selectTo: Int?,
                position: Int
            ) {
                // The first component of the pair is the coin-type string, and it is the only
                // value returned.
                val (selectedCoinType) = this@WithdrawBithumbSelectCoinTypeActivity.adapter.getItem(position)!!
                // The result reuses the "coinType" key read above, so the caller can feed it back
                // in to preselect the row.
                setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra("coinType", selectedCoinType)
                )

                finish()
            }
        }

        observeResource(viewModel.coinTypes())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val actionView = menu.getItem(0).actionView as SearchView
        actionView.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Filtering happens on each text change, so submit has nothing extra to do.
                    // Returning false keeps SearchView's default handling.
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Search only works on a successful snapshot. While loading or after a
                    // failure, typing changes nothing.
                    val snapshot = viewModel.coinTypes().value?.takeIf { it.state == MarketsSnapshot.State.SUCCESS }
                        ?: return false
                    val sourceList = if (newText.isNullOrEmpty()) {
                        snapshot.c
                    } else {
                        val filteredMyItems = snapshot.c?.filter {
                            // The match is a trimmed, case-insensitive substring of the coin type.
                            // For example, "eth " matches "ETH". The coin name is not searched.
                            it.first.contains(newText!!.trim(), true)
                        }
                        filteredMyItems

                    }
                    // A copy goes to the adapter, so the snapshot keeps every coin for later
                    // queries.
                    adapter.setNewInstance(sourceList?.toMutableList())
                    return false
                }

            }
        )
        actionView.setOnCloseListener(
            object : SearchView.OnCloseListener {
                override fun onClose(): Boolean {
                    val snapshot = viewModel.coinTypes().value?.takeIf { it.state == MarketsSnapshot.State.SUCCESS }
                        ?: return false
                    // Closing search puts back the full loaded list.
                    adapter.setNewInstance(snapshot.c?.toMutableList())
                    return false
                }

            })
        return true
    }
}
