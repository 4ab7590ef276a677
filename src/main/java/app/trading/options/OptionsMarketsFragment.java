/*
 * Dialog that lists option profit/loss rows. The rows come from the OptionProfitLossPager view
 * model's listing LiveData through the base class's shared paging observer. The option name
 * currently selected in the injected NameStore is pushed into the adapter. Both dependencies are
 * resolved lazily through Koin suppliers. onViewCreated wires things in a fixed order: header
 * text, layout manager and divider, adapter and listeners, then the two LiveData subscriptions.
 * Tapping the spacer or the cancel button closes the dialog.
 */
package app.trading.options;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

import app.base.loadmore.ListDividersKt;
import app.base2.StatefulListFragment;
import app.trade.option.profitloss.OptionProfitLossPager;
import app.web.navigation.trading.NameStore;

import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.options.OptionsMarketsAdapter;

import kotlin.Lazy;

/**
 * The stateful-list base class drives list state from a paging LiveData; this subclass supplies
 * the layout, the adapter and the data source.
 */
public final class OptionsMarketsFragment extends StatefulListFragment<OptionsProfitLoss> {
    /**
     * Assigned in onViewCreated; before that it is null, and so is anything getPagingAdapter
     * returns.
     */
    public OptionsMarketsAdapter adapter;
    /**
     * Resolves the NameStore on first getValue, which happens in onViewCreated.
     */
    public final Lazy marketStateLazy$delegate = kotlin.LazyKt.lazy(new InjectedStateProvider(this, null, null));

    /**
     * Resolves the OptionProfitLossPager through Koin, scoped to this fragment as LifecycleOwner,
     * on first getValue.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelProvider(this, null, null));

    @Override
    public void applyLayoutParams(final WindowManager.LayoutParams layoutParams) {
        super.applyLayoutParams(layoutParams);
        // full height, resized when the soft keyboard shows
        layoutParams.height = -1;
        layoutParams.softInputMode = 32;
    }

    @Override
    public OptionsMarketsAdapter getPagingAdapter() {
        // Returns the field as is, with no lazy creation, so calls before onViewCreated get null.
        OptionsMarketsAdapter adapter = this.adapter;
        return adapter;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        // Load-more is off, and pull-to-refresh below is off too, so the list changes only when
        // the listing LiveData emits.
        return false;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onDestroyHook() {
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup,
                             final Bundle bundle) {
        // The layout must hold flagCumulativePayment, spacer and tv_cancel, because onViewCreated
        // looks each of them up and uses it without a null check.
        return layoutInflater.inflate(R.layout.fragment_dialog_options_markets_stateful, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The header shows the translated cumulative-payment label with the fixed suffix "(USDT)"
        // appended.
        View findViewById = view.findViewById(R.id.flagCumulativePayment);
        TextView textView = (TextView) findViewById;
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.flag_cumulative_payment));
        sb.append("(USDT)");
        textView.setText(sb.toString());
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getRecyclerView();
        Context requireContext = requireContext();
        recyclerView.addItemDecoration(ListDividersKt.createDivider(requireContext));
        // The adapter must be created here, before the getPagingAdapter calls below, which would
        // otherwise get null.
        adapter = new OptionsMarketsAdapter();
        OptionsMarketsAdapter pagingAdapter = getPagingAdapter();
        RecyclerView recyclerView2 = getRecyclerView();
        // The empty view is inflated against the RecyclerView, so an empty listing shows the
        // shared empty layout instead of a blank list.
        pagingAdapter.setEmptyView(AdapterUtilsKt.getItemView(recyclerView2, R.layout.view_empty_common_wrap));
        getPagingAdapter().setOnItemClickListener(new OptionItemClickListener(this));
        View findViewById2 = view.findViewById(R.id.spacer);
        // The spacer and the cancel button share one listener class; ids 0 and 1 both dismiss the
        // dialog.
        findViewById2.setOnClickListener(new OptionsMarketsClickListener(0, this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new OptionsMarketsClickListener(1, this));
        ((NameStore) marketStateLazy$delegate.getValue()).getNameLiveData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(final String str) {
                // Each selection change stores the name on the adapter and rebinds every row. The
                // observer is tied to the view lifecycle, so it stops when the view is destroyed.
                OptionsMarketsAdapter marketsAdapter = OptionsMarketsFragment.this.getPagingAdapter();
                marketsAdapter.selectedOptionName = str;
                marketsAdapter.notifyDataSetChanged();
            }
        });
        LiveData<app.ui.paging.MarketsSnapshot<OptionsProfitLoss>> listing = ((OptionProfitLossPager) viewModel$delegate.getValue()).getListing();
        // If an earlier listing was attached, the shared pagingObserver is removed from it first.
        // Otherwise a recreated view would leave that observer on two LiveData sources at once.
        LiveData<app.ui.paging.MarketsSnapshot<OptionsProfitLoss>> liveData = getPagingState();
        if (liveData != null) {
            liveData.removeObserver(pagingObserver);
        }
        // The listing is observed with the fragment itself as owner, and then recorded as the
        // current paging state so the next onViewCreated can detach it.
        listing.observe(this, pagingObserver);
        setPagingState(listing);
    }

    /** The markets repository's selection under the name the row click reads it by. */
    public final Lazy marketStateLazy = marketStateLazy$delegate;

    /** Closes the dialog (DialogFragment's dismiss under R8's name; its callers pass false, false). */
    public final void u(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both arguments are ignored; every call is a plain dismiss().
        dismiss();
    }
}
