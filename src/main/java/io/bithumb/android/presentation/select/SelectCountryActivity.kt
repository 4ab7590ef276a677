/*
 * Lists countries from the view model's state and returns the tapped one to the caller as the
 * "country" extra of an OK result, then finishes. Pull-to-refresh and load-more are turned off, so
 * the rows come only from observing viewModel.state. The search box in the options menu replaces
 * the adapter's items with matches taken from that state's items, and closing the box restores the
 * full list. The companion object builds the launch intent and reads the result back using the
 * same key.
 */
package io.bithumb.android.presentation.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.github.talriren.base.SelectionCommonAdapter

import app.web.navigation.starter.CountryPicker
import app.base2.StatefulListActivity
import app.country.CountryInfoRepository

import global.bithumb.android.R

import io.bithumb.android.model.remote.CountryInfo

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.util.setupToolbar

import app.ui.paging.MarketsSnapshot

class SelectCountryActivity : StatefulListActivity<CountryInfo>() {

    private val viewModel: CountryInfoRepository by viewModel()
    private val adapter: CountryAdapter by lazy {
        CountryAdapter(null)
    }

    override val listAdapter: SelectionCommonAdapter<CountryInfo>
        get() = adapter

    override fun refreshEnabled(): Boolean =
        false

    override fun loadMoreEnabled(): Boolean =
        false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)

        setupToolbar(getString(R.string.title_select_country))
        with(recyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        // A click only marks the row as selected; the result is sent from the selection-changed
        // listener below.
        listAdapter.setOnItemClickListener { _, _, position ->
            listAdapter.select(listAdapter.getItem(position), true)
        }
        listAdapter.onSelectionChangedListener = SelectionCommonAdapter.OnSelectionChangedListener { _, _, position ->
            setResult(RESULT_OK, Intent().putExtra("country", listAdapter.getItem(position)))
            finish()
        }

        observeListing(viewModel.state)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_country, menu)
        (menu.getItem(0).actionView as SearchView).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false
                override fun onQueryTextChange(newText: String?): Boolean {
                    // If no state has arrived yet, the list is left as it is.
                    val lists = viewModel.state.value ?: return false
                    // Filtering is done only on a successful snapshot; in any other state the
                    // typed text changes nothing.
                    if (lists.state == MarketsSnapshot.State.SUCCESS) {
                        listAdapter.setNewInstance(
                            (if (newText.isNullOrEmpty()) lists.items else {
                                // Numeric input is matched against the area code, anything else against the country name
                                if (newText.toIntOrNull() != null) lists.items?.filter {
                                    // This is a whole-string comparison that ignores case, so
                                    // typing "8" does not match area code "82" and the list
                                    // becomes empty until the full code is typed.
                                    it.areaCode.equals(newText, true)
                                } else lists.items?.filter { it.countryName.equals(newText, true) }
                            })?.toMutableList()
                        )
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false
                }
            })

            setOnCloseListener {
                val lists = viewModel.state.value ?: return@setOnCloseListener false
                if (lists.state == MarketsSnapshot.State.SUCCESS) {
                    // Restores the full, unfiltered items from the current snapshot.
                    listAdapter.setNewInstance(lists.items?.toMutableList())
                }
                false
            }
        }
        return true
    }

    companion object : CountryPicker {
        override fun createIntent(context: Context, country: CountryInfo?): Intent {
            return Intent(context, SelectCountryActivity::class.java).putExtra("country", country)
        }

        override fun parseCountry(intent: Intent): CountryInfo? {
            // Returns null when the intent has no "country" extra.
            return intent.getParcelableExtra<CountryInfo>("country")
        }
    }
}
