/*
 * Screen for buying crypto through OTC: onViewCreated binds the views of
 * assets_fragment_buy_crypto into fields, wires click, text and retry handlers and two view-model
 * observers, and then calls refreshFiat to load deal data for the current fiat currency. Selection
 * state is kept in public fields such as selectedCoin, fiatCurrency and paymentMethod, which
 * refreshFiat and the static logo helpers read. The view model, session manager and web starter
 * are resolved lazily from Koin on first use. The handlers and helpers read the view fields, so
 * they depend on onViewCreated having assigned them.
 */
package app.assets.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;

import java.util.List;

import app.assets.picker.CoinSymbol;
import app.assets.picker.PaymentMethod;
import app.asset.viewmodel.AssetsViewModel;
import app.base2.BaseFragment;
import app.base.loadmore.DecimalInputWatcher;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * OTC购买
 */
public final class OtcBuyFragment extends BaseFragment {

    /**
     * Each call goes through the viewModel lazy: the first call resolves the AssetsViewModel via
     * ViewModelLazy for this fragment, and later calls return that same instance.
     */
    public AssetsViewModel getViewModel() {
        return (AssetsViewModel) this.viewModel.getValue();
    }

    public static final int DEFAULT_POSITION = 0;

    /**
     * ViewModelLazy, RepositoryLazy and MessageServiceLazy receive this fragment as owner or
     * component, with null qualifier and parameters; none of them resolves anything until getValue
     * is called.
     */
    public final Lazy repository = kotlin.LazyKt.lazy(new RepositoryLazy(this, null, null));

    public final Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelLazy(this, null, null));

    /**
     * Read by OtcCardClick, which casts its value to WebActivityStarter when the OTC card is
     * tapped.
     */
    public final Lazy messageService = kotlin.LazyKt.lazy(new MessageServiceLazy(this, null, null));

    @Override
    public Integer getLayoutResId() {
        return R.layout.assets_fragment_buy_crypto;
    }

    @Override
    public void onViewDestroyed() {
    }

    /**
     * View references stay null until onViewCreated assigns them; the getters below and the else
     * branches report an unassigned field by its view id.
     */
    public MaterialCardView cardOtc;
    public StatefulView statefulList;
    public TextView tvFiat;

    public LinearLayout llytFiat;
    public RelativeLayout rlytCoin;
    public TextView tvCoin;

    public ImageView ivCoinLogo;
    public Button btnBuy;

    public TextInputEditText etPrice;

    public ImageView ivMethodLogo;
    public RelativeLayout rlytMethod;
    public TextView tvMethod;

    public ProgressButtonLayout pbtnBuy;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            // Each lookup is wrapped in a Kotlin null check whose message carries the findViewById
            // expression, so a layout without one of these ids fails at that lookup.
            View child = view.findViewById(R.id.card_otc);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.card_otc)");
            this.cardOtc = (MaterialCardView) child;
            child = view.findViewById(R.id.stateful_list);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.stateful_list)");
            this.statefulList = (StatefulView) child;
            child = view.findViewById(R.id.tv_fiat);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tv_fiat)");
            this.tvFiat = (TextView) child;
            child = view.findViewById(R.id.llyt_fiat);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.llyt_fiat)");
            this.llytFiat = (LinearLayout) child;
            child = view.findViewById(R.id.rlyt_coin);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.rlyt_coin)");
            this.rlytCoin = (RelativeLayout) child;
            child = view.findViewById(R.id.tv_coin);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tv_coin)");
            this.tvCoin = (TextView) child;
            child = view.findViewById(R.id.iv_coin_logo);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.iv_coin_logo)");
            this.ivCoinLogo = (ImageView) child;
            child = view.findViewById(R.id.btn_buy);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.btn_buy)");
            this.btnBuy = (Button) child;
            child = view.findViewById(R.id.et_price);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.et_price)");
            this.etPrice = (TextInputEditText) child;
            child = view.findViewById(R.id.iv_method_logo);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.iv_method_logo)");
            this.ivMethodLogo = (ImageView) child;
            child = view.findViewById(R.id.rlyt_method);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.rlyt_method)");
            this.rlytMethod = (RelativeLayout) child;
            child = view.findViewById(R.id.tv_method);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.tv_method)");
            this.tvMethod = (TextView) child;
            child = view.findViewById(R.id.pbtn_buy);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.pbtn_buy)");
            this.pbtnBuy = (ProgressButtonLayout) child;

            // The value is passed on unchanged; OtcCardClick does nothing on a tap when it is
            // null.
            String otcFormatUrl = (String) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getProperty("OTC_FORMAT_URL");
            MaterialCardView card = this.cardOtc;
            // The nested checks re-read each field before using it, and every else branch throws
            // an uninitialized-property exception named after the view id, so the listeners are
            // attached in this fixed order.
            if (card != null) {
                app.util.ViewUtils.setOnThrottledClickListener(card, new OtcCardClick(this, otcFormatUrl));
                EditText priceEdit = this.etPrice;
                if (priceEdit != null) {
                    // The price field gets two text watchers: DecimalInputWatcher with the value 2
                    // here, and below a debounced watcher with the value 300 that runs
                    // BuyButtonStateUpdater.
                    priceEdit.addTextChangedListener(new DecimalInputWatcher(priceEdit, 2));
                    StatefulView stateful = this.statefulList;
                    if (stateful != null) {
                        // Retry on the stateful list calls refreshFiat, the same load that runs at
                        // the end of setup.
                        stateful.setOnRetryListener(new RetryClick(this));
                        BuyButtonStateUpdater buyButtonStateUpdater = new BuyButtonStateUpdater(this);
                        TextInputEditText priceInput = this.etPrice;
                        if (priceInput != null) {
                            app.util.ViewUtils.addDebouncedTextWatcher(priceInput, 300, buyButtonStateUpdater);
                            RelativeLayout coinRow = this.rlytCoin;
                            if (coinRow != null) {
                                // The coin, fiat and payment-method rows and the buy button all go
                                // through setOnThrottledClickListener, each with a handler built
                                // from this fragment.
                                app.util.ViewUtils.setOnThrottledClickListener(coinRow, new CoinPickerClickListener(this));
                                LinearLayout fiatRow = this.llytFiat;
                                if (fiatRow != null) {
                                    app.util.ViewUtils.setOnThrottledClickListener(fiatRow, new FiatPickerClickListener(this));
                                    RelativeLayout methodRow = this.rlytMethod;
                                    if (methodRow != null) {
                                        app.util.ViewUtils.setOnThrottledClickListener(methodRow, new ShowSelectionDialogClick(this));
                                        Button buyButton = this.btnBuy;
                                        if (buyButton != null) {
                                            app.util.ViewUtils.setOnThrottledClickListener(buyButton, new BuyCryptoClick(this));
                                            // Both observers are bound to the view lifecycle
                                            // owner, so they are removed when the view is
                                            // destroyed and are registered again on the next
                                            // onViewCreated instead of piling up.
                                            this.getViewModel().userAssetData.observe(this.getViewLifecycleOwner(), new BuyCryptoChannelsObserver(this));
                                            this.getViewModel().fiatDealCoinAndCurrencyData.observe(this.getViewLifecycleOwner(), new FiatDealObserver(this));
                                            // Runs after all listeners and observers are in place
                                            // and starts the first load for the current fiat
                                            // currency.
                                            this.refreshFiat();
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("btn_buy");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("rlyt_method");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("llyt_fiat");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("rlyt_coin");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("et_price");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stateful_list");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("et_price");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("card_otc");
                throw null;
            }
        }
    }

    /**
     * Shows the current fiatCurrency and asks the view model to load deal data for it, passing
     * null for the other two arguments; with the default value this shows and loads USD. Called at
     * setup and from RetryClick.
     */
    public final void refreshFiat() {
        TextView fiatView = this.tvFiat;
        if (fiatView != null) {
            fiatView.setText(this.fiatCurrency);
            this.getViewModel().loadFiatDeal(this.fiatCurrency, null, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tv_fiat");
            throw null;
        }
    }

    /**
     * Selection state read by refreshFiat and the logo helpers; every field here starts null
     * except fiatCurrency.
     */
    public List<String> fiatList;
    public List<FiatDealCoinAndCurrency.CoinBean> coinList;
    public List<String> paymentMethods;
    public FiatDealCoinAndCurrency.CoinBean selectedCoin;
    public String fiatCurrency = "USD";
    public String paymentMethod;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Shows the logo of the selected coin, or hides it when the coin has none.
    public static final void updateCoinLogo(OtcBuyFragment fragment) {
        // Linear search over the CoinSymbol values for the first one whose symbol equals the
        // selected coin's code: if selectedCoin.getCoin() returns X and one constant's getSymbol()
        // is X, that constant's logo is shown.
        CoinSymbol found = null;
        CoinSymbol[] symbols = CoinSymbol.values();
        for (int index = 0; index < symbols.length; index++) {
            CoinSymbol symbol = symbols[index];
            FiatDealCoinAndCurrency.CoinBean selected = fragment.selectedCoin;
            // With no selected coin the comparison is against null, so only a constant whose
            // symbol is null could match.
            if (Intrinsics.areEqual(symbol.getSymbol(), selected != null ? selected.getCoin() : null)) {
                found = symbol;
                break;
            }
        }
        // An unset logo field throws with the view id before the search result is used.
        ImageView logo = fragment.ivCoinLogo;
        if (logo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_coin_logo");
            throw null;
        }
        if (found != null) {
            logo.setVisibility(View.VISIBLE);
            logo.setImageResource(found.getLogoRes());
        } else {
            logo.setVisibility(View.GONE);
        }
    }

    // Shows the logo of the selected payment method, or hides it when the method has none.
    public static final void updateMethodLogo(OtcBuyFragment fragment) {
        // Same search over the PaymentMethod values, matching getMethodName() against
        // paymentMethod; while paymentMethod is still null, only a method whose name is null could
        // match.
        PaymentMethod found = null;
        PaymentMethod[] methods = PaymentMethod.values();
        for (int index = 0; index < methods.length; index++) {
            PaymentMethod method = methods[index];
            if (Intrinsics.areEqual(method.getMethodName(), fragment.paymentMethod)) {
                found = method;
                break;
            }
        }
        ImageView logo = fragment.ivMethodLogo;
        if (logo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("iv_method_logo");
            throw null;
        }
        if (found != null) {
            logo.setVisibility(View.VISIBLE);
            logo.setImageResource(found.getLogoRes());
        } else {
            logo.setVisibility(View.GONE);
        }
    }

    /**
     * Static accessors that throw an uninitialized-property exception naming the view id when the
     * field is unset, instead of returning null.
     */
    public static final TextInputEditText getEtPrice(OtcBuyFragment fragment) {
        TextInputEditText priceInput = fragment.etPrice;
        if (priceInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("et_price");
            throw null;
        }
        return priceInput;
    }

    public static final StatefulView getStatefulList(OtcBuyFragment fragment) {
        StatefulView stateful = fragment.statefulList;
        if (stateful == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateful_list");
            throw null;
        }
        return stateful;
    }

    public static final TextView getTvMethod(OtcBuyFragment fragment) {
        TextView methodView = fragment.tvMethod;
        if (methodView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_method");
            throw null;
        }
        return methodView;
    }
}
