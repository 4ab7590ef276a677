/*
 * Base for a tabbed coin screen. It observes a coin list held in a view model shared with the host
 * activity, builds the ViewPager adapter through the subclass's createAdapter, and binds the tab
 * layout to that pager. Loading starts when the fragment becomes visible or the user retries, and
 * only when canLoad allows it. coinList remembers the last list shown, so errors and loading
 * change the stateful group only before the first data arrives; later errors appear as a toast.
 */
package app.c2c

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.BaseObserver
import app.base2.BaseFragment
import app.c2c.order.CoinListViewModel
import app.util.canLoad
import app.util.getDesc
import app.util.showToast
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.c2c.R
import io.bithumb.android.common.widget.ScaleTabLayout
import io.bithumb.android.model.remote.C2CCoinListBean
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class CoinListFragment : BaseFragment() {
    private val viewModel: CoinListViewModel by sharedViewModel()
    private var coinList: List<C2CCoinListBean>? = null

    /**
     * 创建ViewPager适配器
     */
    abstract fun createAdapter(coins: List<C2CCoinListBean>): s0.h.c.b.a.a

    /**
     * 加载币种列表
     */
    private fun loadCoinList() {
        if (viewModel.coinListLiveData.canLoad()) {
            viewModel.loadCoinList()
        }
    }

    override fun getLayoutResId(): Int = R.layout.abc_group_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared for each new view, since the old pager is gone and the next emission must
        // rebuild it even if the list is equal.
        coinList = null

        viewModel.coinListLiveData.observe(viewLifecycleOwner, object : BaseObserver<List<C2CCoinListBean>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                if (coinList == null) {
                    requireView().findViewById<StatefulView>(R.id.stateful_group).d(e.getDesc(requireContext()))
                } else {
                    requireContext().showToast(e.getDesc(requireContext()))
                }
            }

            override fun onLoading(retryAction: (() -> Unit)?) {
                if (coinList == null) {
                    requireView().findViewById<StatefulView>(R.id.stateful_group).f()
                }
            }

            override fun onNext(data: List<C2CCoinListBean>) {
                // Compares with list equality, so an equal list emitted again keeps the current
                // adapter and tab binding.
                if (coinList != data) {
                    coinList = data
                    requireView().findViewById<ViewPager>(R.id.viewPager).let { vp ->
                        vp.adapter = createAdapter(data)
                        // Keeps every page alive. With 5 coins, a limit of 5 covers the other 4
                        // pages, so none is destroyed on swipe.
                        vp.offscreenPageLimit = data.size
                    }
                    requireView().findViewById<ScaleTabLayout>(R.id.tab_layout)
                        .setViewPager(requireView().findViewById(R.id.viewPager))
                }
                requireView().findViewById<StatefulView>(R.id.stateful_group).b(false)
            }
        })
        // A retry still goes through canLoad, so it starts no request while the view model refuses
        // one.
        requireView().findViewById<StatefulView>(R.id.stateful_group).setOnRetryListener {
            loadCoinList()
        }
    }

    override fun onVisible(visible: Boolean) {
        if (visible) {
            loadCoinList()
        }
    }
}
