/*
 * Shows a selectable list of counter URLs loaded through CounterUrlViewModel and ticks the one
 * whose id matches the counter id in the session's security data. That id is read once when the
 * activity is created, and the adapter compares each row against it while binding. Tapping any
 * other row only shows a coming-soon toast. The base list activity handles loading through
 * observeListing, with refresh and load-more turned off.
 */
package io.bithumb.android.user

import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.StatefulListActivity
import app.session.SessionManager
import app.user.account.CounterUrlViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.talriren.base.CommonAdapter
import com.github.talriren.base.CommonViewHolder
import app.util.setupToolbar
import app.util.showToast
import io.bithumb.android.common.widget.SelectItemView
import io.bithumb.android.model.remote.CounterUrl
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountersActivity : StatefulListActivity<CounterUrl>() {

    private val serviceLazy = inject<SessionManager>()
    /**
     * Read once at construction from the LiveData's current value, so it is null when no security
     * data is set and later changes are not picked up.
     */
    val selectedId: String? = serviceLazy.value.securityLiveData.value?.counterId

    private val adapter = lazy {
        object : CommonAdapter<CounterUrl>() {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
                return CommonViewHolder(SelectItemView(parent.context).apply {
                    isChecked = false
                })
            }

            override fun convert(helper: CommonViewHolder, item: CounterUrl) {
                with(helper) {
                    with(itemView as SelectItemView) {
                        title = item.name
                        isChecked = item.id == selectedId
                    }
                }
            }
        }
    }

    private val viewModel: Lazy<CounterUrlViewModel> = viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)
        setupToolbar(getString(R.string.title_counter))
        recyclerView.layoutManager = LinearLayoutManager(this)
        listAdapter.setOnItemClickListener { adapter, view, position ->
            with(listAdapter.getItem(position)) {
                // Tapping the already selected counter does nothing; a null item compares unequal
                // to a non-null selectedId and also shows the toast.
                if (this?.id != selectedId) {
                    showToast(getString(R.string.message_coming_soon))
                }
            }
        }
        observeListing(viewModel.value.counterUrls())
    }

    override fun isLoadMoreEnabled(): Boolean = false

    override fun isRefreshEnabled(): Boolean = false

    override val listAdapter: BaseQuickAdapter<CounterUrl, *> get() = adapter.value

}
