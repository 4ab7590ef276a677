/*
 * Drives a screen that quotes a trade of one coin against CNY. The user types either a CNY total
 * or a coin amount, picks one of three payment ways, and sees the derived amount and total while
 * the buy button enables itself. onViewCreated binds every view field, installs the price watcher,
 * starts in amount mode, wires click and text listeners, subscribes to session, view-model and
 * event-bus data with the view lifecycle, and then fetches order data. setTradeMode and
 * updatePayWay change on-screen state; updateAmountAndTotal and updateBuyButtonState then read
 * that state back from tradeMode and the views.
 */
package app.c2c.asksdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.bithumb.android.c2c.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.PayType;
import io.bithumb.android.model.TradeType;

import app.base2.BaseFragment;
import app.base.loadmore.DecimalInputWatcher;
import app.c2c.order.C2cOrderViewModel;
import app.session.SessionManager;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import unnamed.PayTypeClickListener2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Locale;

public final class CoinFastSellBuyFragment
        extends BaseFragment {
    public static final int NONE = 0;
    /**
     * Not read or written anywhere in this class.
     */
    public String cachedPrice;
    /**
     * Set only in onCreate. Until then, setUserVisibleHint ignores visibility changes, so no fetch
     * is tried before the fragment has been created.
     */
    public boolean created;
    /**
     * False on the first onResume, so that resume does not fetch a second time right after
     * onViewCreated has fetched. Every later resume refetches.
     */
    public boolean resumed;
    /**
     * Each injected dependency is held as a Lazy and built on first getValue. Only the session
     * manager and the view model have getters here.
     */
    public final Lazy userService$delegate = s0.i.a.c.k.a0.C3((Function0) new UserServiceLazy(this, null, null));
    public final Lazy marketStore$delegate = s0.i.a.c.k.a0.C3((Function0) new MarketStoreLazy(this, null, null));
    public final Lazy fastSellViewModel$delegate = s0.i.a.c.k.a0.C3((Function0) new FastSellViewModelLazy(this, null, null));
    public final Lazy assetManager$delegate = s0.i.a.c.k.a0.C3((Function0) new AssetManagerLazy(this, null, null));
    public final Lazy tradeRepository$delegate = s0.i.a.c.k.a0.C3((Function0) new TradeRepositoryLazy(this, null, null));
    /**
     * Holds the value stored under the key "coin". getCoinCode reads it; it is passed to
     * fetchOrders, used as the unit in amount mode, and shown in the unit-price and amount labels.
     */
    public final Lazy coinCode$delegate = p0.w.v.h(this, "coin");
    /**
     * Last pay type passed to updatePayWay. A call with the same value leaves the views and the
     * button untouched.
     */
    public String selectedPayType = "-1";
    // 1: the input is the total price, otherwise the input is the coin amount
    public int tradeMode = 2;
    /**
     * Coin quantity shown in the amount-mode hint for a logged-in user. It starts at zero, so that
     * hint shows 0 until something assigns a value.
     */
    public BigDecimal quantity = BigDecimal.ZERO;
    /**
     * Fallback watcher, used by getPriceWatcher only while viewPriceWatcher is null. Building it
     * reads priceEditText through getPriceEditText, so it must not be built before onViewCreated
     * has bound that field.
     */
    public final Lazy priceTextWatcher$delegate;
    /**
     * Set in onViewCreated. Once set, getPriceWatcher returns it, so setTradeMode changes the
     * decimal places of the same watcher that is attached to the edit text.
     */
    private DecimalInputWatcher viewPriceWatcher;
    public TextView buyByPriceView;
    public TextView buyByAmountView;
    public TextInputEditText priceEditText;
    public TextView unitView;
    public LinearLayout bankLayout;
    public AppCompatImageView bankSelectedIcon;
    public LinearLayout wechatLayout;
    public AppCompatImageView wechatSelectedIcon;
    public LinearLayout aliLayout;
    public AppCompatImageView aliSelectedIcon;
    public TextView unitPriceView;
    public TextView amountView;
    public TextView totalPriceView;
    public ProgressButtonLayout buyButtonLayout;
    public Button buyButton;
    public TextView unitPriceLabelView;
    public TextView amountLabelView;
    public SwipeRefreshLayout swipeRefreshLayout;

    public CoinFastSellBuyFragment() {
        // Deferred factory for the fallback watcher. The edit text is fetched only when the Lazy
        // is first read, not when the fragment is constructed.
        Function0 priceWatcherFactory = new Function0() {

            @Override
            public Object invoke() {
                return new FastSellPriceWatcher(CoinFastSellBuyFragment.this, getPriceEditText(CoinFastSellBuyFragment.this), 2);
            }
        };
        this.priceTextWatcher$delegate = s0.i.a.c.k.a0.C3((Function0) priceWatcherFactory);
    }

    /**
     * Marks exactly one payment layout as selected and shows only its check icon (0 is
     * View.VISIBLE, 8 is View.GONE). For a value matching none of BANK, WECHATPAY or ALIPAY, it
     * clears all three. The button state is recomputed only when the type actually changes.
     * Example: going from "-1" to the WECHATPAY value selects wechatLayout, hides the bank and ali
     * icons, and re-evaluates the buy button.
     */
    public static final void updatePayWay(CoinFastSellBuyFragment coinFastSellBuyFragment, String payType) {
        // A repeated selection skips all view work; the assignment at the end still runs in both
        // cases.
        if (!w0.x.c.i.b(coinFastSellBuyFragment.selectedPayType, payType)) {
            if (w0.x.c.i.b(payType, PayType.BANK.getValue())) {
                if (coinFastSellBuyFragment.bankLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_bank");
                    // Every view field is checked before use, and a null field ends in a throw, so
                    // the views must be bound by onViewCreated before this is called.
                    throw null;
                }
                coinFastSellBuyFragment.bankLayout.setSelected(true);
                if (coinFastSellBuyFragment.bankSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_bank_selected");
                    throw null;
                }
                coinFastSellBuyFragment.bankSelectedIcon.setVisibility(0);
                if (coinFastSellBuyFragment.wechatLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_wechat");
                    throw null;
                }
                coinFastSellBuyFragment.wechatLayout.setSelected(false);
                if (coinFastSellBuyFragment.wechatSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_wechat_selected");
                    throw null;
                }
                coinFastSellBuyFragment.wechatSelectedIcon.setVisibility(8);
                if (coinFastSellBuyFragment.aliLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_ali");
                    throw null;
                }
                coinFastSellBuyFragment.aliLayout.setSelected(false);
                if (coinFastSellBuyFragment.aliSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_ali_selected");
                    throw null;
                }
                coinFastSellBuyFragment.aliSelectedIcon.setVisibility(8);
            } else if (w0.x.c.i.b(payType, PayType.WECHATPAY.getValue())) {
                if (coinFastSellBuyFragment.bankLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_bank");
                    throw null;
                }
                coinFastSellBuyFragment.bankLayout.setSelected(false);
                if (coinFastSellBuyFragment.bankSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_bank_selected");
                    throw null;
                }
                coinFastSellBuyFragment.bankSelectedIcon.setVisibility(8);
                if (coinFastSellBuyFragment.wechatLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_wechat");
                    throw null;
                }
                coinFastSellBuyFragment.wechatLayout.setSelected(true);
                if (coinFastSellBuyFragment.wechatSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_wechat_selected");
                    throw null;
                }
                coinFastSellBuyFragment.wechatSelectedIcon.setVisibility(0);
                if (coinFastSellBuyFragment.aliLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_ali");
                    throw null;
                }
                coinFastSellBuyFragment.aliLayout.setSelected(false);
                if (coinFastSellBuyFragment.aliSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_ali_selected");
                    throw null;
                }
                coinFastSellBuyFragment.aliSelectedIcon.setVisibility(8);
            } else if (w0.x.c.i.b(payType, PayType.ALIPAY.getValue())) {
                if (coinFastSellBuyFragment.bankLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_bank");
                    throw null;
                }
                coinFastSellBuyFragment.bankLayout.setSelected(false);
                if (coinFastSellBuyFragment.bankSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_bank_selected");
                    throw null;
                }
                coinFastSellBuyFragment.bankSelectedIcon.setVisibility(8);
                if (coinFastSellBuyFragment.wechatLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_wechat");
                    throw null;
                }
                coinFastSellBuyFragment.wechatLayout.setSelected(false);
                if (coinFastSellBuyFragment.wechatSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_wechat_selected");
                    throw null;
                }
                coinFastSellBuyFragment.wechatSelectedIcon.setVisibility(8);
                if (coinFastSellBuyFragment.aliLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_ali");
                    throw null;
                }
                coinFastSellBuyFragment.aliLayout.setSelected(true);
                if (coinFastSellBuyFragment.aliSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_ali_selected");
                    throw null;
                }
                coinFastSellBuyFragment.aliSelectedIcon.setVisibility(0);
            } else {
                if (coinFastSellBuyFragment.bankLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_bank");
                    throw null;
                }
                coinFastSellBuyFragment.bankLayout.setSelected(false);
                if (coinFastSellBuyFragment.bankSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_bank_selected");
                    throw null;
                }
                coinFastSellBuyFragment.bankSelectedIcon.setVisibility(8);
                if (coinFastSellBuyFragment.wechatLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_wechat");
                    throw null;
                }
                coinFastSellBuyFragment.wechatLayout.setSelected(false);
                if (coinFastSellBuyFragment.wechatSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_wechat_selected");
                    throw null;
                }
                coinFastSellBuyFragment.wechatSelectedIcon.setVisibility(8);
                if (coinFastSellBuyFragment.aliLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_ali");
                    throw null;
                }
                coinFastSellBuyFragment.aliLayout.setSelected(false);
                if (coinFastSellBuyFragment.aliSelectedIcon == null) {
                    w0.x.c.i.j("iv_wait_pay_way_ali_selected");
                    throw null;
                }
                coinFastSellBuyFragment.aliSelectedIcon.setVisibility(8);
            }
            // This must run after the setSelected calls, because updateBuyButtonState reads the
            // layouts' selected flags, not selectedPayType.
            coinFastSellBuyFragment.updateBuyButtonState();
        }
        // Stored after the view update, so updateBuyButtonState inside the branch never depends on
        // this field.
        coinFastSellBuyFragment.selectedPayType = payType;
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_c2c_coin_fast_sell;
    }

    /**
     * The static accessors return the bound view or end in a throw when it is null. Callers
     * therefore get a non-null value only after onViewCreated.
     */
    public static final LinearLayout getAliLayout(CoinFastSellBuyFragment fragment) {
        LinearLayout linearLayout = fragment.aliLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        w0.x.c.i.j("llyt_wait_pay_way_ali");
        throw null;
    }

    public static final LinearLayout getBankLayout(CoinFastSellBuyFragment fragment) {
        LinearLayout linearLayout = fragment.bankLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        w0.x.c.i.j("llyt_wait_pay_way_bank");
        throw null;
    }

    public static final TextInputEditText getPriceEditText(CoinFastSellBuyFragment fragment) {
        TextInputEditText textInputEditText = fragment.priceEditText;
        if (textInputEditText != null) {
            return textInputEditText;
        }
        w0.x.c.i.j("et_price");
        throw null;
    }

    public static final SwipeRefreshLayout getSwipeRefreshLayout(CoinFastSellBuyFragment fragment) {
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        w0.x.c.i.j("swipe_refresh_layout");
        throw null;
    }

    public static final LinearLayout getWechatLayout(CoinFastSellBuyFragment fragment) {
        LinearLayout linearLayout = fragment.wechatLayout;
        if (linearLayout != null) {
            return linearLayout;
        }
        w0.x.c.i.j("llyt_wait_pay_way_wechat");
        throw null;
    }

    /**
     * Mode 1 means the input is a CNY total, with 2 decimal places, and the field is cleared. Any
     * other value means the input is a coin amount, with 6 decimal places, and the typed text is
     * kept. The mode is stored last, exactly as passed; for example, 3 takes the amount branch and
     * stores 3.
     */
    public final void setTradeMode(int n) {
        DecimalInputWatcher priceWatcher;
        Integer decimalPlaces;
        if (n == 1) {
            TextInputEditText textInputEditText = this.priceEditText;
            if (textInputEditText == null) {
                w0.x.c.i.j("et_price");
                throw null;
            }
            textInputEditText.setHint(getString(R.string.c2c_sell_start_hint));
            TextInputEditText textInputEditText2 = this.priceEditText;
            if (textInputEditText2 == null) {
                w0.x.c.i.j("et_price");
                throw null;
            }
            // Clearing the field drops any coin amount typed earlier, so it cannot be read as a
            // CNY total under the new decimal limit.
            textInputEditText2.setText("");
            TextView unit = this.unitView;
            if (unit == null) {
                w0.x.c.i.j("tv_unit");
                throw null;
            }
            unit.setText("CNY");
            TextView byPrice = this.buyByPriceView;
            if (byPrice == null) {
                w0.x.c.i.j("tv_buy_by_price");
                throw null;
            }
            byPrice.setSelected(true);
            TextView byAmount = this.buyByAmountView;
            if (byAmount == null) {
                w0.x.c.i.j("tv_buy_by_amount");
                throw null;
            }
            byAmount.setSelected(false);
            priceWatcher = getPriceWatcher();
            decimalPlaces = 2;
        } else {
            TextInputEditText textInputEditText;
            String string;
            // A logged-in user's hint embeds quantity. A logged-out user gets a plain hint, and
            // fetchOrderData also skips the payment-method fetch for that user.
            if (getAssetManager().isLoggedIn()) {
                textInputEditText = this.priceEditText;
                if (textInputEditText == null) {
                    w0.x.c.i.j("et_price");
                    throw null;
                }
                int hintRes = R.string.c2c_sell_by_amount_asset_hint;
                Object[] arrayOfObject = new Object[1];
                BigDecimal bigDecimal = this.quantity;
                RoundingMode roundingMode = RoundingMode.DOWN;
                // The hint value goes through a DecimalFormat with RoundingMode.DOWN and six as
                // both digit limits, so it is truncated, never rounded up.
                DecimalFormat decimalFormat = s0.b.a.a.a.Z(roundingMode, true);
                arrayOfObject[0] = s0.b.a.a.a.G(Locale.ENGLISH, decimalFormat, 6, 6, bigDecimal, "decimalFormat.format(quantity)");
                string = getString(hintRes, arrayOfObject);
            } else {
                textInputEditText = this.priceEditText;
                if (textInputEditText == null) {
                    w0.x.c.i.j("et_price");
                    throw null;
                }
                string = getString(R.string.c2c_sell_by_amount_hint);
            }
            textInputEditText.setHint(string);
            TextView unit = this.unitView;
            if (unit == null) {
                w0.x.c.i.j("tv_unit");
                throw null;
            }
            unit.setText(getCoinCode());
            TextView byPrice = this.buyByPriceView;
            if (byPrice == null) {
                w0.x.c.i.j("tv_buy_by_price");
                throw null;
            }
            byPrice.setSelected(false);
            TextView byAmount = this.buyByAmountView;
            if (byAmount == null) {
                w0.x.c.i.j("tv_buy_by_amount");
                throw null;
            }
            byAmount.setSelected(true);
            priceWatcher = getPriceWatcher();
            decimalPlaces = 6;
        }
        // The decimal limit goes to the watcher returned by getPriceWatcher, which after
        // onViewCreated is the one attached to the edit text.
        priceWatcher.setDecimalPlaces(decimalPlaces);
        tradeMode = n;
    }

    /**
     * Fills the amount and total views from the typed input and the given unit price. If the typed
     * text is empty or fails the check on the formatted string, both views show "--". If the price
     * is null, empty, or not above zero, the views keep whatever they showed before. The price
     * must be a decimal string that BigDecimal can parse.
     */
    public final void updateAmountAndTotal(String price) {
        Locale locale = Locale.US;
        TextInputEditText textInputEditText = this.priceEditText;
        if (textInputEditText == null) {
            w0.x.c.i.j("et_price");
            throw null;
        }
        // The typed text is used as a format string with no arguments under Locale.US; the result
        // is what gets parsed below.
        String formatString = String.format(locale, w0.d0.i.Q(String.valueOf(textInputEditText.getText())).toString(),
                Arrays.copyOf(new Object[0], 0));
        if (formatString.length() > 0 && s0.i.a.c.k.a0.S2(formatString)) {
            // Requiring a price above zero also keeps the divide below from ever getting a zero
            // divisor.
            if (price != null && price.length() != 0 && new BigDecimal(price).compareTo(BigDecimal.ZERO) > 0) {
                TextView view;
                String text;
                if (tradeMode == 1) {
                    TextView totalView = this.totalPriceView;
                    if (totalView == null) {
                        w0.x.c.i.j("tv_total_price");
                        throw null;
                    }
                    totalView.setText(formatString);
                    view = this.amountView;
                    if (view == null) {
                        w0.x.c.i.j("tv_amount");
                        throw null;
                    }
                    // Total mode: amount = total / price, truncated to 6 places. Example: input
                    // 100 at price 7.5 gives 13.333333.
                    text = new BigDecimal(formatString).divide(new BigDecimal(price), 6, RoundingMode.DOWN).toPlainString();
                } else {
                    TextView amount = this.amountView;
                    if (amount == null) {
                        w0.x.c.i.j("tv_amount");
                        throw null;
                    }
                    amount.setText(formatString);
                    view = this.totalPriceView;
                    if (view == null) {
                        w0.x.c.i.j("tv_total_price");
                        throw null;
                    }
                    // Amount mode: total = amount × price, exact. For example, 2 at price 6.95 is
                    // 13.90; the product is then formatted with scale 2 and RoundingMode.UP.
                    BigDecimal total = new BigDecimal(formatString).multiply(new BigDecimal(price));
                    text = s0.i.a.c.k.a0.Y0(total, 2, RoundingMode.UP, true, false);
                }
                view.setText(text);
            }
        } else {
            TextView amount = this.amountView;
            if (amount == null) {
                w0.x.c.i.j("tv_amount");
                throw null;
            }
            amount.setText("--");
            TextView totalView = this.totalPriceView;
            if (totalView == null) {
                w0.x.c.i.j("tv_total_price");
                throw null;
            }
            totalView.setText("--");
        }
    }

    /**
     * The button is enabled only when the input is non-empty and at least one of the bank, wechat
     * or ali layouts is selected. The checks stop at the first selected layout, so later layouts
     * are not null-checked once an earlier one is selected.
     */
    public final void updateBuyButtonState() {
        Button button = this.buyButton;
        if (button == null) {
            w0.x.c.i.j("btn_buy");
            throw null;
        }
        TextInputEditText textInputEditText = this.priceEditText;
        if (textInputEditText == null) {
            w0.x.c.i.j("et_price");
            throw null;
        }
        CharSequence text = textInputEditText.getText();
        boolean enabled = false;
        if (text != null && text.length() != 0) {
            if (bankLayout == null) {
                w0.x.c.i.j("llyt_wait_pay_way_bank");
                throw null;
            }
            if (!bankLayout.isSelected()) {
                if (wechatLayout == null) {
                    w0.x.c.i.j("llyt_wait_pay_way_wechat");
                    throw null;
                }
                if (!wechatLayout.isSelected()) {
                    if (aliLayout == null) {
                        w0.x.c.i.j("llyt_wait_pay_way_ali");
                        throw null;
                    }
                    if (aliLayout.isSelected()) {
                        enabled = true;
                    }
                } else {
                    enabled = true;
                }
            } else {
                enabled = true;
            }
        }
        button.setEnabled(enabled);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        created = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onViewCreated, which has already fetched, so only later resumes
        // (for example, returning from another screen) refetch.
        if (resumed) {
            fetchOrderData();
        }
        resumed = true;
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // All view fields are bound first. The watcher creation, setTradeMode(2) and every
        // listener below read them, and would otherwise end in the null-check throws.
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.tv_buy_by_price);
        this.buyByPriceView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_buy_by_amount);
        this.buyByAmountView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.et_price);
        this.priceEditText = (TextInputEditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_unit);
        this.unitView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.llyt_wait_pay_way_bank);
        this.bankLayout = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.iv_wait_pay_way_bank_selected);
        this.bankSelectedIcon = (AppCompatImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.llyt_wait_pay_way_wechat);
        this.wechatLayout = (LinearLayout) findViewById7;
        View findViewById8 = view.findViewById(R.id.iv_wait_pay_way_wechat_selected);
        this.wechatSelectedIcon = (AppCompatImageView) findViewById8;
        View findViewById9 = view.findViewById(R.id.llyt_wait_pay_way_ali);
        this.aliLayout = (LinearLayout) findViewById9;
        View findViewById10 = view.findViewById(R.id.iv_wait_pay_way_ali_selected);
        this.aliSelectedIcon = (AppCompatImageView) findViewById10;
        View findViewById11 = view.findViewById(R.id.tv_unit_price);
        this.unitPriceView = (TextView) findViewById11;
        View findViewById12 = view.findViewById(R.id.tv_amount);
        this.amountView = (TextView) findViewById12;
        View findViewById13 = view.findViewById(R.id.tv_total_price);
        this.totalPriceView = (TextView) findViewById13;
        View findViewById14 = view.findViewById(R.id.pbtn_buy);
        this.buyButtonLayout = (ProgressButtonLayout) findViewById14;
        View findViewById15 = view.findViewById(R.id.btn_buy);
        this.buyButton = (Button) findViewById15;
        View findViewById16 = view.findViewById(R.id.tv_unit_price_label);
        this.unitPriceLabelView = (TextView) findViewById16;
        View findViewById17 = view.findViewById(R.id.tv_amount_label);
        this.amountLabelView = (TextView) findViewById17;
        View findViewById18 = view.findViewById(R.id.swipe_refresh_layout);
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById18;
        // The watcher is created here, after priceEditText is bound. From now on getPriceWatcher
        // returns it instead of the Lazy one.
        this.viewPriceWatcher = (DecimalInputWatcher) new FastSellPriceWatcher(this, priceEditText, 2);
        // Amount mode is the start mode, and it matches the initial tradeMode value of 2. It sets
        // the hint, unit, tab selection and 6 decimal places before any input arrives.
        setTradeMode(2);
        if (swipeRefreshLayout == null) {
            w0.x.c.i.j("swipe_refresh_layout");
            throw null;
        }
        s0.i.a.c.k.a0.V4(swipeRefreshLayout);
        if (unitPriceLabelView == null) {
            w0.x.c.i.j("tv_unit_price_label");
            throw null;
        }
        // The unit-price label reads "CNY/" followed by the coin code.
        unitPriceLabelView.setText(getString(R.string.c2c_think_unit_price, s0.b.a.a.a.Q("CNY/").append(getCoinCode()).toString()));
        if (amountLabelView == null) {
            w0.x.c.i.j("tv_amount_label");
            throw null;
        }
        amountLabelView.setText(getString(R.string.c2c_amount_coin, getCoinCode()));
        if (swipeRefreshLayout == null) {
            w0.x.c.i.j("swipe_refresh_layout");
            throw null;
        }
        swipeRefreshLayout.setOnRefreshListener(new FastSellRefreshListener(this));
        if (buyByPriceView == null) {
            w0.x.c.i.j("tv_buy_by_price");
            throw null;
        }
        p0.w.v.a(buyByPriceView, new BuyByPriceClickListener(this));
        if (buyByAmountView == null) {
            w0.x.c.i.j("tv_buy_by_amount");
            throw null;
        }
        p0.w.v.a(buyByAmountView, new BuyByAmountClickListener(this));
        if (bankLayout == null) {
            w0.x.c.i.j("llyt_wait_pay_way_bank");
            throw null;
        }
        // One listener class serves all three layouts, told apart by the index 0, 1 or 2 passed
        // in.
        bankLayout.setOnClickListener(new PayTypeClickListener2(0, this));
        if (wechatLayout == null) {
            w0.x.c.i.j("llyt_wait_pay_way_wechat");
            throw null;
        }
        wechatLayout.setOnClickListener(new PayTypeClickListener2(1, this));
        if (aliLayout == null) {
            w0.x.c.i.j("llyt_wait_pay_way_ali");
            throw null;
        }
        aliLayout.setOnClickListener(new PayTypeClickListener2(2, this));
        if (priceEditText == null) {
            w0.x.c.i.j("et_price");
            throw null;
        }
        // The decimal watcher is attached before the second listener, so both react to every edit
        // of the same field.
        priceEditText.addTextChangedListener(getPriceWatcher());
        PriceInputCallback priceInputCallback = new PriceInputCallback(this);
        TextInputEditText editText = priceEditText;
        if (editText == null) {
            w0.x.c.i.j("et_price");
            throw null;
        }
        // The second text listener takes the edit text, the number 300 and the PriceInputCallback
        // built above.
        editText.addTextChangedListener(new s0.a.a.g.a(editText, 300, priceInputCallback));
        if (buyButton == null) {
            w0.x.c.i.j("btn_buy");
            throw null;
        }
        p0.w.v.a(buyButton, new BuyClickListener(this));
        // The session is observed with the view lifecycle. The view-model and event-bus observers
        // below use it too, so they are removed with this view.
        getAssetManager().getSessionLiveData().observe(getViewLifecycleOwner(), new SellStateObserver<>(this));
        // These subscriptions use the view lifecycle owner, so each one ends when the view is
        // destroyed and a recreated view registers a fresh set.
        getViewModel().userAsset.observe(getViewLifecycleOwner(), new AssetQuantitySubscriber(this));
        getViewModel().paymentMethods.observe(getViewLifecycleOwner(), new PayTypeVisibilitySubscriber(this));
        getViewModel().tradeLimit.observe(getViewLifecycleOwner(), new UnitPriceSubscriber(this));
        getViewModel().tradeFee.observe(getViewLifecycleOwner(), new FastBuySubscriber(this));
        LiveEventBus.get().with("fastSellSuccess", String.class).observe(getViewLifecycleOwner(), new FileListState<>(this));
        // The fetch runs last, after every observer is registered, so the responses reach this
        // view's subscribers.
        fetchOrderData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Returns the watcher attached in onViewCreated once it exists. Before that it returns the
     * Lazy fallback, whose first read needs priceEditText to be bound.
     */
    public final DecimalInputWatcher getPriceWatcher() {
        return viewPriceWatcher != null ? viewPriceWatcher : (DecimalInputWatcher) priceTextWatcher$delegate.getValue();
    }

    public final String getCoinCode() {
        return (String) coinCode$delegate.getValue();
    }

    public final SessionManager getAssetManager() {
        return (SessionManager) assetManager$delegate.getValue();
    }

    public final C2cOrderViewModel getViewModel() {
        return (C2cOrderViewModel) fastSellViewModel$delegate.getValue();
    }

    /**
     * Does nothing while the fragment is not added, so calls from resume or visibility changes
     * cannot reach the view model after detaching. Orders are always fetched for the coin against
     * CNY as a BUY. Payment methods are fetched only for a logged-in user.
     */
    public final void fetchOrderData() {
        if (!isAdded()) {
            return;
        }
        getViewModel().fetchOrders(getCoinCode(), "CNY", TradeType.BUY.getType());
        if (getAssetManager().isLoggedIn()) {
            getViewModel().fetchPaymentMethods("CNY");
        }
    }

    /**
     * Only the switch to visible triggers a refetch, and only after onCreate has run; becoming
     * hidden does nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (!created) {
            return;
        }
        if (isVisibleToUser) {
            fetchOrderData();
        }
    }
}
