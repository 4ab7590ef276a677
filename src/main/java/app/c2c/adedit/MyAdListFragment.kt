/*
 * Lists the user's own C2C ads under coin tabs and lets the user edit an ad or switch whether it
 * accepts orders, with confirmation dialogs. onViewCreated builds the views and binds the ad list
 * from C2cAdListViewModel. It fills the tabs from the coin list and keeps tabs and list in step
 * both ways: scrolling selects the tab of the first visible ad, and tapping a tab scrolls the list
 * through CoinTabClickListener. Sale-status results from SaleStatusViewModel reach
 * SaleStatusObserver, which patches the matching row in place. A change signal from
 * AdEditGroupActivity refreshes the whole list.
 */
package app.c2c.adedit

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ApiSubscriber
import app.base2.StatefulLayoutFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.talriren.stateful.StatefulView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.ad.AdEditGroupActivity
import io.bithumb.android.c2c.ad.MyAdListAdapter
import io.bithumb.android.common.widget.ScaleTabLayout
import io.bithumb.android.model.remote.C2CAdBean
import io.bithumb.android.model.remote.C2CCoinListBean
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.*

class MyAdListFragment : StatefulLayoutFragment<C2CAdBean>() {
    // 列表滚动时是否同步选中对应的币种标签
    var syncTabWithScroll = true

    // 广告上架状态更新后的回调
    var onTabChangeCallback: ((Pair<String, Boolean>) -> Unit)? = null

    // These lateinit views are assigned in onViewCreated; reading them before then throws
    // UninitializedPropertyAccessException.
    public override lateinit var statefulView: StatefulView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    public override lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BaseQuickAdapter<C2CAdBean, *>
    private lateinit var tabLayout: ScaleTabLayout
    private val viewModel: C2cAdListViewModel by viewModel()
    // The field holds the Lazy returned by viewModel, not the view model itself. Callers read
    // .value, which creates the view model on first access.
    @JvmField val userAssetViewModel = viewModel<SaleStatusViewModel>()

    // Backed by swipeRefreshLayout, so the base class works with the same instance found in
    // onViewCreated.
    public override val refreshLayout: SwipeRefreshLayout get() {
        return swipeRefreshLayout
    }

    override fun getAdapter(): BaseQuickAdapter<C2CAdBean, *> {
        return adapter
    }

    // the bare stateful list, whose content onViewCreated replaces with the coin tabs and the list
    override fun getLayoutResId(): Int? = R.layout.abc_stateful_list_nested_scrolling

    // The lint check is suppressed because this override does not call super.onViewCreated and
    // does all of its own setup.
    @SuppressLint("MissingSuperCall")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        statefulView = view.findViewById(R.id.stateful_list)
        // The content layout is set first because tab_layout is looked up inside statefulView on
        // the next line.
        statefulView.setContentLayoutId(R.layout.fragment_c2c_my_ad_list)
        tabLayout = statefulView.findViewById(io.bithumb.android.c2c.R.id.tab_layout)

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Only the top padding is replaced, with 16dp. Turning off clipToPadding lets items
            // scroll through that padded area.
            setPadding(paddingLeft, dp2px(requireContext(), 16.0f), paddingRight, paddingBottom)
            clipChildren = false
            clipToPadding = false
            addItemDecoration(
                com.zyyoona7.itemdecoration.provider.LinearItemDecoration(com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder().apply {
                    dividerSize(dp2px(requireContext(), 16.0f))
                    // Items of this view type get no divider; all other items are separated by
                    // 16dp.
                    hideDividerForItemType(268436002)
                })
            )
            // Stored in the fragment's field, which getAdapter hands to the base class.
            this@MyAdListFragment.adapter = MyAdListAdapter()

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Skipped while CoinTabClickListener moves the list, so a programmatic jump
                    // does not reselect tabs mid-way.
                    if (!syncTabWithScroll) return
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val adapter = this@MyAdListFragment.adapter.run {
                        // Returns null when the position holds no item, such as
                        // RecyclerView.NO_POSITION on an empty list; that leaves the tabs
                        // untouched.
                        this.getItemOrNull(firstVisibleItemPosition)
                    }
                    val symbol = (adapter as C2CAdBean?)?.coinId
                    val list = tabLayout.tabTitles
                    if (list != null && symbol != null) {
                        val index = list.indexOf(symbol)
                        // Tab titles are coin values matched against the ad's coinId. For example,
                        // with titles [A, B] and a first visible ad of coin B, tab 1 is selected
                        // unless it is already current; the check avoids repeating the selection
                        // on every scroll event.
                        if (index != -1 && index != tabLayout.mCurrentPagerPosition) {
                            tabLayout.setCurrentTab(index, false)
                        }
                    }
                }
            })

            // Child clicks are dispatched by view id; ids other than the two handled below are
            // ignored.
            this@MyAdListFragment.adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // An ad that has an id and is on sale is confirmed first, because editing
                    // stops it from taking orders. Any other ad opens the editor directly.
                    R.id.btn_edit_ad -> this@MyAdListFragment.adapter.getItem(position)?.let { ad ->
                        if (ad.isSale && ad.id != null) {
                            // 已发布且已上架的广告，需要下架(停止接单)
                            MaterialAlertDialogBuilder(requireContext())
                                .setTitle("编辑广告")
                                .setMessage("编辑广告时，广告将停止接单，是否继续编辑？")
                                .setNegativeButton(android.R.string.no, null)
                                .setPositiveButton(android.R.string.yes, AdStatusConfirmListener(this@MyAdListFragment, ad))
                                .show()
                        } else {
                            // 未发布或已下架，直接编辑
                            AdEditGroupActivity.start(requireContext(), ad)
                        }
                    }
                    R.id.fl_start_ordering -> {
                        // The toggle's current state is read from a Checkable stored in the view's
                        // tag. Without such a tag or an ad id, the tap does nothing.
                        val eventTag = view.tag
                        val adId = this@MyAdListFragment.adapter.getItem(position)?.id
                        if (eventTag is Checkable && adId != null) {
                            // The request is the opposite of the current state, so a checked
                            // toggle asks to stop taking orders and an unchecked one asks to
                            // start.
                            val willSale = !eventTag.isChecked
                            val builder = MaterialAlertDialogBuilder(requireContext())
                            if (willSale) {
                                builder.setTitle("开始接单")
                                builder.setMessage("是否立即开始接单？")
                            } else {
                                builder.setTitle("停止接单")
                                builder.setMessage("是否立即停止接单?")
                            }
                            // Declining changes nothing. Only the positive button passes the ad id
                            // and target state to ConfirmClickListener.
                            builder.setNegativeButton(android.R.string.no, null)
                                .setPositiveButton(
                                    android.R.string.yes,
                                    ConfirmClickListener(
                                        this@MyAdListFragment,
                                        adId,
                                        willSale
                                    )
                                )
                                .show()
                        }
                    }
                    else -> { }
                }
            }
        }
        // Binds the base class's state LiveData to the ad list; its refresh action is reused by
        // the change signal below.
        bindStateLiveData(viewModel.getMyAdList())
        val resultLiveData = userAssetViewModel.value.result
        // Observed with the view lifecycle, so results stop arriving once the view is destroyed.
        // ApiSubscriber receives the last FragmentManager and Context arguments.
        resultLiveData.observe(
            viewLifecycleOwner,
            SaleStatusObserver(childFragmentManager, requireContext(), childFragmentManager, requireContext(), this)
        )

        viewModel.coinList.observe(this.viewLifecycleOwner, object : Observer<List<C2CCoinListBean>> {
            override fun onChanged(list: List<C2CCoinListBean>?) {
                // A null or empty coin list keeps the previous tab titles, but the tab click
                // listener is still replaced with one built from the new list.
                if (list != null && list.isNotEmpty()) {
                    tabLayout.tabTitles = list.map { it.value }
                }
                tabLayout.setOnTabClickListener(CoinTabClickListener(this@MyAdListFragment, list))
            }
        })

        AdEditGroupActivity.callbacks.observe(viewLifecycleOwner, object : Observer<Unit> {
            override fun onChanged(value: Unit?) {
                // If no state is bound yet, or the state has no refresh action, the signal does
                // nothing.
                stateLiveData?.value?.refresh?.invoke()
            }
        })
    }

    override fun setupStatefulLayout() {
        statefulView.b(false)
        // Tints the refresh spinner with the theme's colorSecondary.
        refreshLayout.setColorSchemeColors(getThemeColor(requireContext(), io.bithumb.android.common.R.attr.colorSecondary))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onContentDestroyed() {

    }

    // Applies a confirmed sale-status change without reloading the list. It finds the row by ad
    // id, updates isSale, redraws that row and forwards the pair to onTabChangeCallback.
    class SaleStatusObserver(
        fassetDialogManager: FragmentManager?,
        fassetContext: Context?,
        dialogManager: FragmentManager?,
        context: Context?,
        private val fragment: MyAdListFragment
    ) : ApiSubscriber<Pair<String, Boolean>>(dialogManager, context) {
        override fun onStart(cancel: (() -> Unit)?) {
            super.onStart(cancel)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onNext(info: Pair<String, Boolean>) {
            super.onNext(info)
            val (adId, sell) = info
            val index = fragment.adapter.data.indexOfFirst { it.id == adId }
            if (index != -1) {
                fragment.adapter.data[index].isSale = sell
                // Adapter positions count header views, so the data index is shifted by
                // headerLayoutCount. For example, with one header, data index 2 is adapter
                // position 3.
                fragment.adapter.notifyItemChanged(index + fragment.adapter.headerLayoutCount)
                // Fires only when the ad is found in the list; an unknown id changes nothing.
                fragment.onTabChangeCallback?.invoke(info)
            }
        }
    }
}
