/*
 * Shows a searchable list of market tickers, grouped under first-letter headers, with a letter
 * side bar for jumping between groups. Loaded data reaches onDataLoaded through observeData, and
 * typing in the search field re-filters the latest successful snapshot. Both paths pass through
 * filterTickers and then indexLetters, so the list and the side bar are rebuilt from the same
 * result. Tapping a row opens trading for that symbol and closes the screen. Tapping the star
 * toggles the favorite when logged in and otherwise opens login.
 */
package io.bithumb.android.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.textfield.TextInputEditText

import app.agreement.CoinConfigCache
import app.agreement.FavoriteRepository
import app.common.viewmodel.FavoritesViewModel
import home.ticker.list.MarketListItem
import app.market.data.GroupedTickerDataSource
import app.web.navigation.intent.IntentProvider
import app.web.navigation.external.IntentLauncher
import app.web.navigation.trading.SymbolNavigator
import app.session.SessionManager
import app.base.ApiSubscriber
import app.base2.StatefulListActivity
import app.core.shared.ui.text.SpanTextBuilder
import app.ui.paging.MarketsSnapshot

import io.bithumb.android.common.widget.WaveSideBar
import io.bithumb.android.home.views.SearchListAdapter

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.util.*

import app.base2.LoadMoreModules

/**
 * 시세 검색 Activity
 */
class SearchActivity : StatefulListActivity<MarketListItem>() {
    private val favoriteRepository: FavoriteRepository by inject()
    /**
     * The cast widens the concrete adapter to the element type that StatefulListActivity expects;
     * lazy defers building it until the list first asks for it.
     */
    private val searchAdapter: BaseQuickAdapter<MarketListItem, *> by lazy {
        SearchListAdapter(
            get<CoinConfigCache>(),
            favoriteRepository
        ) as BaseQuickAdapter<MarketListItem, *>
    }
    private val viewModel: GroupedTickerDataSource by viewModel()
    private val tradeNavigator: SymbolNavigator by inject()
    private val marketPairViewModel: FavoritesViewModel by inject()
    private val loginState: SessionManager by inject()
    private val loginNavigator: IntentLauncher by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        window.apply {
            enterTransition = Fade()
            exitTransition = Fade()
        }

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // RecyclerView Divider
        val divider = resolveThemeDrawable(android.R.attr.listDivider)!!
        val dividerBuilder = com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder()
        dividerBuilder.drawable(divider)
        dividerBuilder.dividerSize(divider.intrinsicHeight)
        // Rows of the listed item types get no divider below them, and the two types after that
        // get none on either side.
        dividerBuilder.hideDividerForItemType(268435729)
        dividerBuilder.hideDividerForItemType(1)
        dividerBuilder.hideAroundDividerForItemType(268436002)
        dividerBuilder.hideAroundDividerForItemType(268436821)
        dividerBuilder.marginStart(resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin))
        dividerBuilder.marginEnd(dp2px(40.0f))
        recyclerView.addItemDecoration(com.zyyoona7.itemdecoration.provider.LinearItemDecoration(dividerBuilder))

        // 검색어 입력
        findViewById<TextInputEditText>(R.id.et_search).apply {
            val drawable = getDrawableCompat(R.drawable.ic_search_hint_18dp)
            hint = SpanTextBuilder().apply {
                image { start(drawable!!) }
                text("  ")
                text(getString(R.string.hint_search_market_pair)) {
                    fontSizeSp = 13
                    bold()
                }
            }.buildInto()

            // Typing waits 300 ms of silence before filtering. A keystroke made before a SUCCESS
            // snapshot exists changes nothing here, and onDataLoaded applies the query once data
            // arrives.
            addDebouncedTextWatcher(300) { newText ->
                with(this@SearchActivity) {
                    viewModel.groupedTickers().value?.let { data ->
                        if (data.status == MarketsSnapshot.Status.SUCCESS) {
                            val results = data.data?.filterTickers(newText.toString()) ?: emptyList()
                            listAdapter().setNewInstance(results.toMutableList())
                            findViewById<WaveSideBar>(R.id.side_bar).setIndexItems(results.indexLetters())
                        }
                    }
                }
            }
        }

        // Index Bar
        findViewById<WaveSideBar>(R.id.side_bar).setOnSelectIndexItemListener { letter ->
            val index = listAdapter().data.indexOfFirst {
                it.section?.equals(letter) == true
            }
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        }

        observeData(viewModel.groupedTickers())

        findViewById<TextInputEditText>(R.id.et_search).apply {
            isFocusable = true
            // Posting waits until the field is attached, so the focus request and the keyboard
            // request act on a laid-out view.
            post {
                requestFocus()
                val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
            }
        }

        // Any change to the favorites redraws every row, so each star matches the repository.
        favoriteRepository.favorites.observe(this) {
            listAdapter().notifyDataSetChanged()
        }

        listAdapter().setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_market_pair_favorite) {
                val ticker = listAdapter().getItem(position)?.tradeTicker
                ticker?.let {
                    // A logged-out user is sent to login rather than having the favorite toggled.
                    if (loginState.isLoggedIn()) {
                        marketPairViewModel.addOrRemoveMarketPair(it.symbol!!)
                    } else {
                        loginNavigator.launch(this)
                    }
                }
            }
        }

        listAdapter().setOnItemClickListener { _, _, position ->
            val ticker = listAdapter().getItem(position)?.tradeTicker
            ticker?.let {
                // Choosing a ticker opens its trading screen and closes search, so going back
                // skips this screen.
                tradeNavigator.navigateToSymbol(this, it.symbol)
                finish()
            }
        }

        marketPairViewModel.favoriteStatusLiveData.observe(this, object : ApiSubscriber<Boolean>(supportFragmentManager, this) {
            override fun onError(t: Throwable) {
                super.onError(t)
            }

            // A true response means the pair was added, and false means it was removed; the toast
            // says which.
            override fun onNext(response: Boolean) {
                super.onNext(response)
                this@SearchActivity.showToast(
                    if (response) R.string.add_favorite_success else R.string.remove_favorite_success)
            }
        })
    }

    /**
     * 데이터 설정
     * @param initialData 검색에 사용되는 데이터
     */
    override fun onDataLoaded(initialData: List<MarketListItem>) {
        // The current query is applied to freshly loaded data, so a reload keeps the user's
        // filter.
        val query = findViewById<TextInputEditText>(R.id.et_search).text.toString()
        val results = initialData.filterTickers(query)
        findViewById<WaveSideBar>(R.id.side_bar).setIndexItems(results.indexLetters())
        super.onDataLoaded(results)
    }

    /**
     * 티커 리스트로부터 인덱스 바에 표시할 아이템 생성
     * @return 인덱스 바에 표시할 문자열 값들
     */
    private fun List<MarketListItem>.indexLetters(): Array<String> {
        // Only items with a non-null section add a letter, in list order.
        return mapNotNull { it.section }.toTypedArray()
    }

    /**
     * 리스트로부터 검색어 필터링
     * 정렬 및 헤더 섹션 추가 작업
     * @param query 검색어
     * @return 필터링 및 정렬 작업 된 결과값
     */
    private fun List<MarketListItem>.filterTickers(query: String): List<MarketListItem> {
        // Keeps only tickers whose coin contains the query ignoring case, so partial input matches
        // and an empty query matches every ticker.
        val filteredTickers = mapNotNull { it.tradeTicker }
            .filter { it.coin.contains(query, true) }

        // Matches are sorted by the first character of the symbol only. sortedBy is stable, so
        // tickers sharing a letter keep their incoming order. A header item holding that character
        // is inserted whenever the letter changes from the previous ticker. For example, the
        // symbols BTC, ETH and BCH become: header B, BTC, BCH, header E, ETH.
        val results = mutableListOf<MarketListItem>()
        val sortedTickers = filteredTickers.sortedBy { it.symbol[0] }
        sortedTickers.forEachIndexed { index, ticker ->
                if (index == 0 || sortedTickers[index - 1].symbol[0] != ticker.symbol[0]) {
                    results.add(MarketListItem(ticker.symbol[0].toString()))
                }
                results.add(MarketListItem(ticker))
            }

        return results
    }

    companion object SearchIntentFactory : IntentProvider {
        /**
         * Builds a plain intent for this screen, with no extras.
         */
        override fun createIntent(context: Context): Intent = Intent(context, SearchActivity::class.java)

        /** The companion itself, as the search module's IntentProvider binding hands it out. */
        @JvmField
        val intentFactory: SearchIntentFactory = this
    }

    override fun finish() {
        // Passing zero for both animations after super.finish closes the screen without a window
        // animation.
        super.finish()
        overridePendingTransition(0, 0)
    }

    //region StatefulListActivity
    override val listAdapter: BaseQuickAdapter<MarketListItem, *> get() = searchAdapter

    /**
     * Search shows the whole filtered list at once, so paging is turned off.
     */
    override fun loadMoreEnabled(): Boolean = false

    override fun onPostCreate(savedInstanceState: Bundle?) { super.onPostCreate(savedInstanceState)
        // Load-more is also disabled on the adapter's module, if it has one, after the base class
        // has set up the list in onPostCreate.
        LoadMoreModules.of(listAdapter)?.isEnableLoadMore = false
        styleRefreshLayout(refreshLayout)
        findViewById<WaveSideBar>(R.id.side_bar).setVisible(true)
    }
    //endregion:StatefulListActivity
}
