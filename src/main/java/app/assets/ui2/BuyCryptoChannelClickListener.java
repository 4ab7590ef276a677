/*
 * Handles a tap on a buy-crypto channel row. The tapped FiatDealPrice must pass two gates. First,
 * when the user is logged in and pays by asset balance, the balance must cover the fiat amount.
 * Second, the fiat amount must lie within the item's min and max. A logged-out user is then sent
 * to login and the activity finishes. A logged-in user's tap records the item's source on the
 * activity and branches on it: a quote request to the view model, the OTC dialog, or a repository
 * request whose result fills one of the view model's LiveData fields. A failed gate returns with
 * no feedback.
 */
package app.assets.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.assets.adapter.BuyCryptoChannelAdapter;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.FiatDealPrice;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

import app.account.remote.AssetsRepository;
import app.assets.picker.ChannelType;
import app.assets.picker.PaymentMethod;
import app.assets.ui.BuyOtcDialogFragment;
import app.asset.viewmodel.AssetsViewModel;
import app.asset.viewmodel.CancelDisposableAction;
import app.asset.viewmodel.ErrorConsumer;
import app.asset.viewmodel.ValueConsumer;
import app.session.SessionManager;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.util.BigDecimalUtils;
import app.web.navigation.external.IntentLauncher;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BuyCryptoChannelClickListener implements OnItemClickListener {
    public final BuyCryptoChannelsHolder owner;
    public final BuyCryptoChannelAdapter adapter;

    public BuyCryptoChannelClickListener(BuyCryptoChannelsHolder owner, BuyCryptoChannelAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // One no-op completion action is shared by whichever subscribe call runs below.
        io.reactivex.rxjava3.functions.Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
        Fragment fragment = null;
        // A null item ends the handler with no effect.
        FiatDealPrice item = (FiatDealPrice) this.adapter.getItem(position);
        if (item != null) {
            // paying from the asset balance requires a balance that covers the fiat amount
            if (((SessionManager) this.owner.activity.sessionManager.getValue()).isLoggedIn()
                    && Objects.equals(BuyCryptoChannelsActivity.getPayMethod(this.owner.activity),
                    PaymentMethod.Asset_balance.getValue())) {
                // A balance that has not loaded yet blocks the tap. The getter is called a second
                // time below, and that null check only throws if the value changed between the two
                // calls.
                if (BuyCryptoChannelsActivity.getAssetBalance(this.owner.activity) == null) {
                    return;
                }
                BigDecimal balance = BuyCryptoChannelsActivity.getAssetBalance(this.owner.activity);
                if (balance == null) {
                    throw new NullPointerException();
                }
                // Example: a balance of 50 against a fiat amount of 100 compares below zero and
                // returns, while a balance of exactly 100 passes. A fiat amount string that is not
                // numeric throws NumberFormatException here.
                if (balance.compareTo(new BigDecimal(BuyCryptoChannelsActivity.getFiatAmount(this.owner.activity))) < 0) {
                    return;
                }
            }
            // Both bounds are inclusive. With min 20 and max 500, the amounts 20 and 500 pass,
            // while 19.99 and 500.01 return with no action. Min and max are parsed as BigDecimal
            // in the same way as the fiat amount.
            if (new BigDecimal(BuyCryptoChannelsActivity.getFiatAmount(this.owner.activity)).compareTo(new BigDecimal(item.getMax())) <= 0
                    && new BigDecimal(BuyCryptoChannelsActivity.getFiatAmount(this.owner.activity)).compareTo(new BigDecimal(item.getMin()))
                    >= 0) {
                BuyCryptoChannelsActivity activity = this.owner.activity;
                boolean loggedIn;
                // Login is checked again because the balance gate above only applies to logged-in
                // users. A logged-out tap fetches IntentLauncher from the Koin root scope,
                // launches login and finishes this activity, so nothing below runs.
                if (((SessionManager) activity.sessionManager.getValue()).isLoggedIn()) {
                    loggedIn = true;
                } else {
                    BigDecimalUtils.launchLogin((IntentLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(activity).getRootScope()
                            .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null), activity, null, 2, null);
                    activity.finish();
                    loggedIn = false;
                }
                if (loggedIn) {
                    // The source is stored on the activity before dispatch, whichever branch
                    // follows, including the generic one.
                    this.owner.activity.source = item.getSource();
                    String var9 = item.getSource();
                    if (Objects.equals(var9, ChannelType.SIMPLEX.getValue())) {
                        // The item's currency is passed twice, in the third and fourth argument
                        // positions.
                        this.owner.activity.getViewModel()
                                .loadSimplexQuote(item.getCryptoCurrency(), item.getFiat(), item.getCurrency(), item.getCurrency());
                    } else if (Objects.equals(var9, ChannelType.OTC.getValue())) {
                        FragmentActivity fragmentActivity = this.owner.activity;
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        // A dialog already registered under this tag is reused with the arguments
                        // it was created with; only a newly created dialog receives this item as
                        // its fiatDealPrice argument.
                        Fragment found = supportFragmentManager.findFragmentByTag("BuyOtcChannelDialog");
                        if (found instanceof Fragment) {
                            fragment = found;
                        }
                        if (fragment == null) {
                            fragment = new BuyOtcDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("fiatDealPrice", item);
                            fragment.setArguments(bundle);
                        }
                        BuyOtcDialogFragment dialog = (BuyOtcDialogFragment) fragment;
                        // isAdded keeps an already attached dialog from being shown a second time.
                        if (!dialog.isAdded()) {
                            dialog.show(fragmentActivity.getSupportFragmentManager(), "BuyOtcChannelDialog");
                        }
                    } else if (Objects.equals(var9, ChannelType.BANXA.getValue())) {
                        // This branch and the next differ only in the service method called and
                        // the view model LiveData they fill.
                        AssetsViewModel viewModel = this.owner.activity.getViewModel();
                        String currency = item.getCurrency();
                        String cryptoCurrency = item.getCryptoCurrency();
                        String fiat = item.getFiat();
                        io.reactivex.rxjava3.core.Observable request = BigDecimalUtils.applySchedulers(
                                ApiResultKt.mapToData(viewModel.repository.service.buyWithBanxa(currency, cryptoCurrency, fiat)),
                                viewModel.schedulerProvider);
                        LiveDataResult result = viewModel.banxaResult;
                        // As in every request branch here, setLoading runs before subscribe, and
                        // the cancel action is attached afterwards, once the disposable exists.
                        PendingResult pending = app.util.ResourceLiveDataKt.setLoading(result);
                        io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new ValueConsumer<>(result), new ErrorConsumer<>(result),
                                emptyAction);
                        pending.cancelAction = new CancelDisposableAction(disposable, result);
                        viewModel.addDisposable(disposable);
                    } else if (Objects.equals(var9, ChannelType.MOONPAY.getValue())) {
                        AssetsViewModel viewModel = this.owner.activity.getViewModel();
                        String currency = item.getCurrency();
                        String cryptoCurrency = item.getCryptoCurrency();
                        String fiat = item.getFiat();
                        io.reactivex.rxjava3.core.Observable request = BigDecimalUtils.applySchedulers(
                                ApiResultKt.mapToData(viewModel.repository.service.buyWithMoonpay(currency, cryptoCurrency, fiat)),
                                viewModel.schedulerProvider);
                        LiveDataResult result = viewModel.moonpayResult;
                        PendingResult pending = app.util.ResourceLiveDataKt.setLoading(result);
                        io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new ValueConsumer<>(result), new ErrorConsumer<>(result),
                                emptyAction);
                        pending.cancelAction = new CancelDisposableAction(disposable, result);
                        viewModel.addDisposable(disposable);
                    } else {
                        var9 = item.getSource();
                        // Any other non-null source goes to the generic buyWithChannel endpoint,
                        // with the source as its first argument; a null source leaves the tap with
                        // no effect.
                        if (var9 != null) {
                            AssetsViewModel viewModel = this.owner.activity.getViewModel();
                            String type = (String) this.owner.activity.typeExtra.getValue();
                            String currency = (String) this.owner.activity.currencyExtra.getValue();
                            String cryptoCurrency = (String) this.owner.activity.cryptoCurrencyExtra.getValue();
                            String fiat = BuyCryptoChannelsActivity.getFiatAmount(this.owner.activity);
                            String crypto = (String) this.owner.activity.cryptoExtra.getValue();
                            String method = BuyCryptoChannelsActivity.getPayMethod(this.owner.activity);
                            AssetsRepository repository = viewModel.repository;
                            // The type, currency and cryptoCurrency keys are put even when their
                            // values are null, while fiat, crypto and method are added only when
                            // non-null.
                            HashMap<String, String> map = MapsKt.hashMapOf(new Pair<>("type", type), new Pair<>("currency", currency),
                                    new Pair<>("cryptoCurrency", cryptoCurrency));
                            if (fiat != null) {
                                map.put("fiat", fiat);
                            }
                            if (crypto != null) {
                                map.put("crypto", crypto);
                            }
                            if (method != null) {
                                map.put("method", method);
                            }
                            io.reactivex.rxjava3.core.Observable request = BigDecimalUtils.applySchedulers(
                                    ApiResultKt.mapToData(repository.service.buyWithChannel(var9, map)), viewModel.schedulerProvider);
                            MutableLiveData result = viewModel.channelBuyResult;
                            PendingResult pending = app.util.ResourceLiveDataKt.setLoading(result);
                            io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new ValueConsumer<>(result), new ErrorConsumer<>(result),
                                    emptyAction);
                            pending.cancelAction = new CancelDisposableAction(disposable, result);
                            viewModel.addDisposable(disposable);
                        }
                    }
                }
            }
        }
    }
}
