/*
 * Base for a tabbed screen over plain strings from the activity-shared FileListViewModel's
 * fileList. It follows the same path: visibility or a retry asks for the list when canLoad
 * permits, and each new list builds a ViewPager adapter through the subclass's createAdapter and
 * rebinds the tab layout. coinList holds the last list shown. While it is null, loading and errors
 * are sent to the stateful group; once a list has been shown, errors become toasts and loading is
 * ignored.
 */
package app.c2c

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.BaseObserver
import app.base2.BaseFragment
import app.c2c.order.FileListViewModel
import app.util.canLoad
import app.util.getDesc
import app.util.showToast
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.c2c.R
import io.bithumb.android.common.widget.ScaleTabLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class StringCoinListFragment : BaseFragment() {
    private val viewModel: FileListViewModel by sharedViewModel()
    private var coinList: List<String>? = null

    /**
     * 创建ViewPager适配器
     */
    abstract fun createAdapter(coins: List<String>): s0.h.c.b.a.a

    /**
     * 加载币种列表
     */
    private fun loadCoinList() {
        if (viewModel.fileList.canLoad()) {
            viewModel.loadFileList()
        }
    }

    override fun getLayoutResId(): Int = R.layout.abc_group_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset here because a recreated view has an empty pager. Without the reset, an equal list
        // would skip the rebuild and leave the pager without an adapter.
        coinList = null

        viewModel.fileList.observe(viewLifecycleOwner, object : BaseObserver<List<String>>() {
            override fun onNext(data: List<String>) {
                // An equal list, such as one returned again after a retry, skips the adapter
                // rebuild and only calls b(false).
                if (coinList != data) {
                    coinList = data
                    requireView().findViewById<ViewPager>(R.id.viewPager).let { vp ->
                        vp.adapter = createAdapter(data)
                        // The limit equals the page count. With 3 names, the other 2 pages always
                        // stay attached.
                        vp.offscreenPageLimit = data.size
                    }

                    requireView().findViewById<ScaleTabLayout>(R.id.tab_layout)
                        .setViewPager(requireView().findViewById(R.id.viewPager))
                }
                requireView().findViewById<StatefulView>(R.id.stateful_group).b(false)
            }

            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                if (coinList == null) {
                    requireView().findViewById<StatefulView>(R.id.stateful_group)
                        .d(throwable.getDesc(requireContext()))
                } else {
                    requireContext().showToast(throwable.getDesc(requireContext()))
                }
            }

            // retryAction is not used; retries come only from the stateful group's listener.
            override fun onLoading(retryAction: (() -> Unit)?) {
                if (coinList == null) {
                    requireView().findViewById<StatefulView>(R.id.stateful_group)
                        .f()
                }
            }
        })
        // Routes retries through loadCoinList, so canLoad is checked before loadFileList runs.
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
