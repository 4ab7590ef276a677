/*
 * Hosts the screen for selling crypto. onViewCreated binds the views and attaches throttled click
 * handlers, a debounced amount watcher and a decimal input watcher. It then observes the session
 * state, the sell-config LiveData and the user-asset LiveData before subscribeAssets starts
 * loading the sell configuration. The view model, web starter and session manager are resolved
 * lazily through Koin on first use. updateSelectedAddress ties a chosen address to a balance load
 * when the user is logged in.
 */
package app.assets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import app.asset.viewmodel.AssetsViewModel;
import app.asset.viewmodel.CancelDisposableAction3;
import app.asset.viewmodel.LiveDataErrorConsumer;
import app.asset.viewmodel.LiveDataSuccessConsumer;
import app.base.loadmore.DecimalInputWatcher;
import app.base2.BaseFragment;
import app.session.SessionManager;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ApiResultKt;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Lazy;

public final class SellCryptoFragment extends BaseFragment {

    public MaterialCardView cardOtc;
    public StatefulView statefulList;
    public SelectTextLayout fiatLayout;
    public TextInputEditText fiatInput;
    public LinearLayout coinLayout;
    public TextView coinText;
    public TextView balanceText;
    public Button sellButton;
    public TextInputEditText amountInput;

    public static final int ZERO_VALUE = 0;

    public List<String> assetTypes;
    public List<String> chainNames;
    public String selectedAddress;
    public String selectedChain;
    public BigDecimal minAmount;


    /**
     * Each lazy resolves its dependency on the first getValue call, not when the fragment is
     * constructed; managerLazy is first read only when the OTC card is clicked.
     */
    public final Lazy viewModelLazy = kotlin.LazyKt.lazy(new SellViewModelInjector(this, null, null));
    public final Lazy managerLazy = kotlin.LazyKt.lazy(new SellManagerInjector(this, null, null));
    public final Lazy settingsLazy = kotlin.LazyKt.lazy(new SettingsInjector(this, null, null));

    @Override
    public Integer getLayoutResId() {
        return R.layout.assets_fragment_sell_crypto;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        cardOtc = view.findViewById(R.id.card_otc);
        statefulList = view.findViewById(R.id.stateful_list);
        fiatLayout = view.findViewById(R.id.stlyt_fiat);
        fiatInput = view.findViewById(R.id.et_fiat);
        coinLayout = view.findViewById(R.id.llyt_coin);
        coinText = view.findViewById(R.id.tv_coin);
        balanceText = view.findViewById(R.id.tv_assets_balance);
        sellButton = view.findViewById(R.id.btn_sell);
        amountInput = view.findViewById(R.id.et_amount);
        ProgressButtonLayout sellProgressLayout = view.findViewById(R.id.pbtn_sell);
        // A single SellButtonUpdater instance receives the amount changes after the debounce.
        SellButtonUpdater watcher = new SellButtonUpdater(this);

        // debounce amount changes by 300 ms
        app.util.ViewUtils.addDebouncedTextWatcher(amountInput, 300, watcher);
        // Koin returns null for an absent property, in which case the OTC card's handler does
        // nothing on click.
        String otcFormatUrl = (String) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getProperty("OTC_FORMAT_URL");
        app.util.ViewUtils.setOnThrottledClickListener(cardOtc, new OtcUrlClickHandler(this, otcFormatUrl));
        // The amount field also gets a DecimalInputWatcher, bound to the same field alongside the
        // debounced watcher above.
        amountInput.addTextChangedListener(new DecimalInputWatcher(amountInput, Integer.valueOf(6)));

        statefulList.setOnRetryListener(new SellRetryListener(this));

        app.util.ViewUtils.setOnThrottledClickListener(coinLayout, new CoinClickHandler(this));

        app.util.ViewUtils.setOnThrottledClickListener(fiatLayout, new OpenFiatPickerClick(this));

        app.util.ViewUtils.setOnThrottledClickListener(sellButton, new SellChannelClickAction(this));

        ((SessionManager) settingsLazy.getValue()).getSessionLiveData().observe(getViewLifecycleOwner(), new HostStateObserver<>(this));
        // These two observers use the view lifecycle as owner and are removed when the view is
        // destroyed.
        getViewModel().assetsSellConfigData.observe(getViewLifecycleOwner(), new AssetsSellConfigObserver(this));
        getViewModel().userAssetData.observe(getViewLifecycleOwner(), new BalanceCallback(this));
        // Loading starts only after the observers above are registered, within the same call.
        subscribeAssets();
    }

    /**
     * Always stores the address, even null, but requests the user's asset data only for a non-null
     * address while the session manager reports a logged-in user; otherwise the balance is not
     * reloaded.
     */
    public static final void updateSelectedAddress(SellCryptoFragment fragment, String address) {
        if (address != null && ((SessionManager) fragment.settingsLazy.getValue()).isLoggedIn()) {
            fragment.getViewModel().loadUserAsset(address);
        }
        fragment.selectedAddress = address;
    }

    /**
     * Static accessor that gives helper classes the stateful list view; it is null until
     * onViewCreated has run.
     */
    public static final StatefulView getStatefulList(SellCryptoFragment fragment) {
        return fragment.statefulList;
    }

    @Override
    public void onViewDestroyed() {

    }

    /**
     * Builds the sell-config request from the view model's service, maps the API result to its
     * data and applies the view model's schedulers. assetsSellConfigData is put into the loading
     * state before subscribing. Success and error are both written into that same LiveData, and
     * completion does nothing.
     */
    public final void subscribeAssets() {
        AssetsViewModel viewModel = getViewModel();
        io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(
                ApiResultKt.mapToData(viewModel.assetsDataSource.assetsService.getLegalCurrencySellConfig()),
                viewModel.schedulerProvider);
        app.ui.livedata.LiveDataResult liveData = viewModel.assetsSellConfigData;
        app.ui.resource.PendingResult pending = app.util.ResourceLiveDataKt.setLoading(liveData);
        io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(
                new LiveDataSuccessConsumer<>(liveData),
                new LiveDataErrorConsumer<>(liveData),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
        // The cancel action on the pending result holds the disposable, so cancelling the loading
        // state can dispose this request.
        pending.cancelAction = new CancelDisposableAction3(disposable, liveData);
        // Registering with the view model ties the subscription's lifetime to the view model
        // rather than to this view.
        viewModel.addDisposable(disposable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Resolves the Koin view model on the first call, with the fragment as its lifecycle owner.
     */
    public final AssetsViewModel getViewModel() {
        return (AssetsViewModel) viewModelLazy.getValue();
    }

}
