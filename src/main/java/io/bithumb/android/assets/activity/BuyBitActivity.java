package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.talriren.stateful.StatefulView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.asset.viewmodel.AssetsViewModel;
import app.assets.ui2.AmountTextWatcherSubscriber;
import app.assets.ui2.BuyBitCoinClick;
import app.assets.ui2.BuyBitCurrencyClick;
import app.assets.ui2.BuyBitDataObserver;
import app.assets.ui2.BuyBitInputWatcher;
import app.assets.ui2.BuyBitOrderClickListener;
import app.assets.ui2.BuyBitPriceWatcher;
import app.assets.ui2.BuyBitQuoteObserver;
import app.assets.ui2.BuyBitQuoteObserver2;
import app.assets.ui2.BuyBitRiskObserver;
import app.assets.ui2.BuyBitSubmitClickHandler;
import app.base2.BaseActivity;
import app.session.SessionManager;
import app.util.ViewUtils;
import app.web.navigation.alert.HelpPage;
import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.SimplexQuote;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Buying a coin by card through Simplex: the coin and fiat come from Simplex's currency list, an
 * amount in either the coin or the fiat is quoted (the other field shows the quote), and "buy now"
 * opens the order confirmation for the quote (a signed-out user is sent to sign in first). On
 * sign-in the Simplex risk notice is checked. The screen is opened through its Koin-bound
 * {@link Navigator} (a {@link HelpPage}).
 *
 * Written from its callers (the class was missing): the helpers of app/assets/ui2 (BuyBit*,
 * AmountTextWatcherSubscriber) read the fields and lookups below under these names.
 */
public final class BuyBitActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /** The Koin-bound starter (AssetModuleDefinition binds it as HelpPage). */
    public static final Navigator Navigator = new Navigator();

    /** Quotes are asked this long after the last keystroke in either field. */
    public static final long QUOTE_DEBOUNCE_MS = 500;

    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new BuyCryptoActivity$$special$$inlined$viewModel$1(this, null, null));
    public final Lazy repository$delegate = kotlin.LazyKt.lazy(new BuyCryptoActivity$$special$$inlined$inject$1(this, null, null));
    public final CompositeDisposable disposables = new CompositeDisposable();
    public HashMap<Integer, View> _$_findViewCache;

    /** Simplex's coins and fiats (BuyBitDataObserver fills them). */
    public List<String> coinList;
    public List<String> currencyList;
    /** The chosen coin; the fiat picker's choice; the fiat kept across reloads of the lists. */
    public String coinSymbol;
    public String currencySymbol;
    public String currencyType;
    /** The last quote, which "buy now" confirms (null until one arrives or after an error). */
    public SimplexQuote quote;
    /**
     * False while a quote's answer is written into the other field, so that this write is not
     * quoted again; the field watchers set it back.
     */
    public boolean requestIdle = true;
    /** Whether the last quote was asked for a coin amount (else for a fiat amount). */
    public boolean isAmountInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assets_activity_buy_bit);
        ViewUtils.setupToolbar(this, getString(R.string.assets_title_buy_bitcoin), false, null, 6);
        ViewUtils.setOnThrottledClickListener(findCachedView(R.id.llyt_coin), new BuyBitCoinClick(this));
        ViewUtils.setOnThrottledClickListener(findCachedView(R.id.llyt_currency), new BuyBitCurrencyClick(this));
        ViewUtils.setOnThrottledClickListener(findCachedView(R.id.btn_buy_now), new BuyBitOrderClickListener(this));
        ((StatefulView) findCachedView(R.id.stateful_list)).setOnRetryListener(new BuyBitSubmitClickHandler(this));
        // "buy now" is enabled while both fields hold a non-zero amount
        BuyBitInputWatcher inputWatcher = new BuyBitInputWatcher(this);
        ViewUtils.addDebouncedTextWatcher((android.widget.EditText) findCachedView(R.id.et_amount), 0, inputWatcher);
        ViewUtils.addDebouncedTextWatcher((android.widget.EditText) findCachedView(R.id.et_price), 0, inputWatcher);
        // a coin amount is quoted in the coin, a fiat amount in the fiat
        this.disposables.add(Observable.create(new AmountTextWatcherSubscriber<String>(this))
                .debounce(QUOTE_DEBOUNCE_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new QuoteRequest(true)));
        this.disposables.add(Observable.create(new BuyBitPriceWatcher<String>(this))
                .debounce(QUOTE_DEBOUNCE_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new QuoteRequest(false)));
        AssetsViewModel viewModel = getViewModel();
        viewModel.simplexCoinData.observe(this, new BuyBitDataObserver(this));
        viewModel.simplexQuoteData.observe(this, new BuyBitQuoteObserver(this));
        viewModel.simplexRiskData.observe(this, new BuyBitRiskObserver(this));
        getRepository().getSessionLiveData().observe(this, new BuyBitQuoteObserver2<>(this));
        viewModel.requestQuote(null);
    }

    @Override
    public void onDestroy() {
        this.disposables.dispose();
        super.onDestroy();
    }

    /** Asks Simplex for a quote of the typed amount, in the coin or in the shown fiat. */
    final class QuoteRequest implements Consumer<String> {
        final boolean coinAmount;

        QuoteRequest(boolean coinAmount) {
            this.coinAmount = coinAmount;
        }

        @Override
        public void accept(String amount) {
            String coin = BuyBitActivity.this.coinSymbol;
            String fiat = String.valueOf(((TextView) findCachedView(R.id.tv_currency)).getText());
            if (coin == null || coin.length() == 0 || fiat.length() == 0) {
                return;
            }
            BuyBitActivity.this.requestIdle = false;
            getViewModel().loadSimplexQuote(coin, amount, this.coinAmount ? coin : fiat, fiat);
        }
    }

    public final AssetsViewModel getViewModel() {
        return (AssetsViewModel) this.viewModel$delegate.getValue();
    }

    public final SessionManager getRepository() {
        return (SessionManager) this.repository$delegate.getValue();
    }

    /** Looks a view up once and caches it (the helpers call it under three names). */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = this._$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    public View findCachedViewById(int id) {
        return _$_findCachedViewById(id);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, BuyBitActivity.class));
        }
    }

    /** Opens the screen; bound in Koin as the HelpPage the transaction guide's card opens. */
    public static final class Navigator implements HelpPage {
        @Override
        public void open(Context context) {
            Companion.start(context);
        }
    }
}
