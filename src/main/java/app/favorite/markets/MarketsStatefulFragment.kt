/*
 * Builds a tabbed market screen once the shared list of market types loads: a favorites page
 * first, then one child page per market type, all handed to a pager linked to a tab strip. The
 * list lives in a view model scoped to the host activity, so other fragments of that activity
 * share it. Resuming the fragment or tapping retry refetches the list, and the observer's loading,
 * success and error callbacks drive the stateful root view.
 */
package app.favorite.markets

import android.app.ActivityOptions
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import app.base.BaseObserver
import app.base2.BaseFragment
import app.common.viewmodel.MarketTypeViewModel
import app.ui.adapter.AddressPagerAdapter
import app.util.needsRefresh
import app.util.onClick
import app.util.toErrorMessage
import app.web.navigation.intent.IntentProvider
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.widget.ScaleTabLayout
import io.bithumb.android.model.remote.MarketType
import io.bithumb.android.trading.R
import kotlinx.android.synthetic.main.fragment_markets_stateful.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MarketsStatefulFragment : BaseFragment() {

    /**
     * Scoped to the activity's ViewModelStore, so the fetched list outlives this fragment while
     * the activity lives.
     */
    private val marketViewModel: MarketTypeViewModel by sharedViewModel(from = { activity as ViewModelStoreOwner })
    private val searchNavigator: IntentProvider by inject()

    //region Fragment Methods
    override fun getLayoutResId() = R.layout.fragment_markets_stateful

    override fun onResume() {
        super.onResume()
        // Refetches only when needsRefresh returns true, so returning to the screen does not
        // always reload.
        if (marketViewModel.marketTypes.needsRefresh()) {
            marketViewModel.fetchMarketTypes(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout root must be a StatefulView, or this cast throws ClassCastException.
        val statefulView = view as StatefulView
        statefulView.setOnRetryListener {
            marketViewModel.fetchMarketTypes(true)
        }

        marketViewModel.marketTypes.observe(this, object : BaseObserver() {

            override fun onLoading(action: () -> Unit) {
                statefulView.f()
            }

            override fun onSuccess(data: Any) {
                @Suppress("UNCHECKED_CAST")
                val marketType = data as List<MarketType>
                statefulView.b(false)
                setupState(statefulView, marketType)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                statefulView.d(throwable.toErrorMessage(requireContext()))
            }
        })

        action_search.onClick {
            startActivity(searchNavigator.createIntent(requireContext()), ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
    }
    //endregion

    //region Content State
    private fun setupState(rootView: View, marketType: List<MarketType>) {
        val tabLayout = rootView.findViewById<ScaleTabLayout>(R.id.tab_market)
        val viewPager = rootView.findViewById<ViewPager>(R.id.view_pager)
        val labels = mutableListOf<String>()
        // Merge all fragments including the favorites fragment
        val fragments = mutableListOf<Fragment>()
        // Favorites fragment configuration
        labels += getString(R.string.title_favorite)
        // Favorites always takes index 0, so market pages start at index 1.
        fragments += FavoriteMarketsFragment().apply {
            arguments = Bundle().apply {
                putInt("select_type", 0)
            }
        }

        for (m in marketType) {
            labels += m.marketType
            fragments += ChildMarketsFragment().apply {
                arguments = Bundle().apply {
                    putString("symbol", m.marketType)
                    putString("plateId", null)
                    putInt("select_type", 0)
                    // A null list stays null in the bundle rather than becoming an empty list.
                    putStringArrayList("filter_list", m.list?.let { ArrayList(it) })
                }
            }
        }

        // Runs on every success, so each new emission replaces the adapter and all its pages.
        val pagerAdapter = AddressPagerAdapter(childFragmentManager)
        pagerAdapter.setTitleList(labels)
        pagerAdapter.setFragmentList(fragments)
        viewPager.adapter = pagerAdapter
        tabLayout.setViewPager(viewPager)
        // select the first market tab by default
        if (fragments.size > 1) {
            viewPager.setCurrentItem(1, false)
        }
    }
    //endregion

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
