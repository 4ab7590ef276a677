/*
 * Drives a quick-buy screen where the user enters either a total price in CNY or a coin amount,
 * picks one of three payment-way rows, and sees the derived other quantity. onViewCreated binds
 * every view field, wires click and text listeners and view-lifecycle observers, then requests the
 * order list; the rest depends on that binding, because the static getters and
 * updateBuyButtonState throw while a field is still null. buyMode, set through setFocusModeCode,
 * is shared state: it sets the input's decimal places and tells recalculateTotal which side to
 * derive. The order list is loaded on view creation, on each resume after the first, and when the
 * fragment becomes visible after onCreate.
 */
package app.c2c.fastbuy;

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

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Locale;

import app.base2.BaseFragment;
import app.base.loadmore.DecimalInputWatcher;
import app.session.SessionManager;
import app.c2c.order.C2cOrderViewModel;
import w0.Lazy;
import w0.x.c.Intrinsics;

public final class FastBuyFragment extends BaseFragment {
    public String price;
    /**
     * Set in onCreate; setUserVisibleHint ignores calls made before that, so no order request is
     * sent for a fragment that has not been created.
     */
    public boolean isCreated;
    /**
     * False until the first onResume ends; that first resume skips the reload because
     * onViewCreated has just requested the list, and each later resume reloads it.
     */
    public boolean hasResumed;
    public TextView tvBuyByPrice;
    public TextView tvBuyByAmount;
    public TextInputEditText etPrice;
    public TextView tvUnit;
    public LinearLayout llytWaitPayWayBank;
    public AppCompatImageView ivWaitPayWayBankSelected;
    public LinearLayout llytWaitPayWayWechat;
    public AppCompatImageView ivWaitPayWayWechatSelected;
    public LinearLayout llytWaitPayWayAli;
    public AppCompatImageView ivWaitPayWayAliSelected;
    public TextView tvUnitPrice;
    public TextView tvAmount;
    public TextView tvTotalPrice;
    public ProgressButtonLayout pbtnBuy;
    public Button btnBuy;
    public TextView tvUnitPriceLabel;
    public TextView tvAmountLabel;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Each of these five fields wraps a provider class from this package that resolves its type
     * for this fragment; the instances are read through getValue(), as getViewModel() and the
     * session observer in onViewCreated do.
     */
    public final Lazy userSecurityLoader = s0.i.a.c.k.a0.C3(new SessionStoreLazy(this, null, null));
    public final Lazy kycInfoLoader = s0.i.a.c.k.a0.C3(new CoinRepoLazy(this, null, null));
    public final Lazy viewModel = s0.i.a.c.k.a0.C3(new FastBuyViewModelLazy(this, null, null));
    public final Lazy sessionManager = s0.i.a.c.k.a0.C3(new UserInfoStoreLazy(this, null, null));
    public final Lazy kycDependencies = s0.i.a.c.k.a0.C3(new FastBuyHelperLazy(this, null, null));
    /**
     * getCoin() casts this value to String; it fills both unit labels and is the coin passed to
     * loadOrderList.
     */
    public final Lazy coin = p0.w.v.h(this, "coin");
    /**
     * Starts as the bank payment type's value.
     */
    public String payType = PayType.BANK.getValue();
    // 1: the input is the total price, otherwise it is the coin amount
    public int buyMode = 1;
    /**
     * Built with 2 decimal places to match the default buyMode of 1. Its initializer calls
     * getTiTvPrice, which throws while etPrice is null, so it must not be read before
     * onViewCreated binds that field; onViewCreated first reads it after the binding.
     */
    public final Lazy decimalInputWatcher = s0.i.a.c.k.a0.C3(() -> new PriceInputWatcher(this, getTiTvPrice(this), 2));

    /**
     * Keeps the input watcher's precision in step with buyMode: mode 1 allows 2 decimal places and
     * any other value allows 6, so mode 2 gives 6. The mode is stored after the watcher changes
     * and is read later by recalculateTotal.
     */
    public static final void setFocusModeCode(FastBuyFragment fragment, int mode) {
        if (mode == 1) {
            fragment.getDecimalInputWatcher().setDecimalPlaces(2);
        } else {
            fragment.getDecimalInputWatcher().setDecimalPlaces(6);
        }
        fragment.buyMode = mode;
    }

    /**
     * Enables the buy button only when the input holds at least one character and at least one
     * payment-way row is selected. Rows are checked in the order llytWaitPayWayBank,
     * llytWaitPayWayWechat, llytWaitPayWayAli, stopping at the first selected one; input "100"
     * with no row selected disables the button, and null or empty text disables it without reading
     * the rows. A needed view that is still null makes the method throw a NullPointerException.
     */
    public static final void updateBuyButtonState(FastBuyFragment fragment) {
        Button button = fragment.btnBuy;
        if (button == null) {
            Intrinsics.j("btn_buy");
            throw null;
        }
        TextInputEditText textInputEditText = fragment.etPrice;
        if (textInputEditText == null) {
            Intrinsics.j("et_price");
            throw null;
        }
        CharSequence text = textInputEditText.getText();
        boolean enabled = true;
        if (text != null && text.length() != 0) {
            LinearLayout bank = fragment.llytWaitPayWayBank;
            if (bank == null) {
                Intrinsics.j("llyt_wait_pay_way_bank");
                throw null;
            }
            if (!bank.isSelected()) {
                LinearLayout wechat = fragment.llytWaitPayWayWechat;
                if (wechat == null) {
                    Intrinsics.j("llyt_wait_pay_way_wechat");
                    throw null;
                }
                if (!wechat.isSelected()) {
                    LinearLayout ali = fragment.llytWaitPayWayAli;
                    if (ali == null) {
                        Intrinsics.j("llyt_wait_pay_way_ali");
                        throw null;
                    }
                    if (!ali.isSelected()) {
                        enabled = false;
                    }
                }
            }
        } else {
            enabled = false;
        }
        button.setEnabled(enabled);
    }

    /**
     * Binding must come first: every later step and every static getter reads these fields and
     * throws if one is still null.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.tvBuyByPrice = (TextView) view.findViewById(R.id.tv_buy_by_price);
        this.tvBuyByAmount = (TextView) view.findViewById(R.id.tv_buy_by_amount);
        this.etPrice = (TextInputEditText) view.findViewById(R.id.et_price);
        this.tvUnit = (TextView) view.findViewById(R.id.tv_unit);
        this.llytWaitPayWayBank = (LinearLayout) view.findViewById(R.id.llyt_wait_pay_way_bank);
        this.ivWaitPayWayBankSelected = (AppCompatImageView) view.findViewById(R.id.iv_wait_pay_way_bank_selected);
        this.llytWaitPayWayWechat = (LinearLayout) view.findViewById(R.id.llyt_wait_pay_way_wechat);
        this.ivWaitPayWayWechatSelected = (AppCompatImageView) view.findViewById(R.id.iv_wait_pay_way_wechat_selected);
        this.llytWaitPayWayAli = (LinearLayout) view.findViewById(R.id.llyt_wait_pay_way_ali);
        this.ivWaitPayWayAliSelected = (AppCompatImageView) view.findViewById(R.id.iv_wait_pay_way_ali_selected);
        this.tvUnitPrice = (TextView) view.findViewById(R.id.tv_unit_price);
        this.tvAmount = (TextView) view.findViewById(R.id.tv_amount);
        this.tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
        this.pbtnBuy = (ProgressButtonLayout) view.findViewById(R.id.pbtn_buy);
        this.btnBuy = (Button) view.findViewById(R.id.btn_buy);
        this.tvUnitPriceLabel = (TextView) view.findViewById(R.id.tv_unit_price_label);
        this.tvAmountLabel = (TextView) view.findViewById(R.id.tv_amount_label);
        s0.i.a.c.k.a0.V4(this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout));
        TextView textView = this.tvBuyByPrice;
        if (textView == null) {
            Intrinsics.j("tv_buy_by_price");
            throw null;
        }
        // Starts on the buy-by-price tab, matching the default buyMode of 1.
        textView.setSelected(true);
        TextView textView2 = this.tvBuyByAmount;
        if (textView2 == null) {
            Intrinsics.j("tv_buy_by_amount");
            throw null;
        }
        textView2.setSelected(false);
        TextView textView3 = this.tvUnitPriceLabel;
        if (textView3 == null) {
            Intrinsics.j("tv_unit_price_label");
            throw null;
        }
        // The format argument is "CNY/" followed by the coin, so a coin of "BTC" passes "CNY/BTC".
        textView3.setText(getString(R.string.c2c_think_unit_price, new StringBuilder("CNY/").append(getCoin()).toString()));
        TextView textView4 = this.tvAmountLabel;
        if (textView4 == null) {
            Intrinsics.j("tv_amount_label");
            throw null;
        }
        textView4.setText(getString(R.string.c2c_amount_coin, getCoin()));
        SwipeRefreshLayout swipeRefresh = this.swipeRefreshLayout;
        if (swipeRefresh == null) {
            Intrinsics.j("swipe_refresh_layout");
            throw null;
        }
        swipeRefresh.setOnRefreshListener(new FastBuyRefreshListener(this));
        TextView textView5 = this.tvBuyByPrice;
        if (textView5 == null) {
            Intrinsics.j("tv_buy_by_price");
            throw null;
        }
        p0.w.v.a(textView5, new BuyByPriceClickListener(this));
        TextView textView6 = this.tvBuyByAmount;
        if (textView6 == null) {
            Intrinsics.j("tv_buy_by_amount");
            throw null;
        }
        p0.w.v.a(textView6, new BuyByAmountClickListener(this));
        LinearLayout linearLayout = this.llytWaitPayWayBank;
        if (linearLayout == null) {
            Intrinsics.j("llyt_wait_pay_way_bank");
            throw null;
        }
        // The integer given to each PayWayClickListener is 0 for the bank layout, 1 for the wechat
        // layout and 2 for the ali layout, as the fields are named.
        linearLayout.setOnClickListener(new unnamed.PayWayClickListener(0, this));
        LinearLayout linearLayout2 = this.llytWaitPayWayWechat;
        if (linearLayout2 == null) {
            Intrinsics.j("llyt_wait_pay_way_wechat");
            throw null;
        }
        linearLayout2.setOnClickListener(new unnamed.PayWayClickListener(1, this));
        LinearLayout linearLayout3 = this.llytWaitPayWayAli;
        if (linearLayout3 == null) {
            Intrinsics.j("llyt_wait_pay_way_ali");
            throw null;
        }
        linearLayout3.setOnClickListener(new unnamed.PayWayClickListener(2, this));
        TextInputEditText textInputEditText = this.etPrice;
        if (textInputEditText == null) {
            Intrinsics.j("et_price");
            throw null;
        }
        // The decimal watcher is added before the callback wrapper below, so it receives each text
        // change first.
        textInputEditText.addTextChangedListener(getDecimalInputWatcher());
        PriceChangedCallback priceChangedCallback = new PriceChangedCallback(this);
        TextInputEditText textInputEditText2 = this.etPrice;
        if (textInputEditText2 == null) {
            Intrinsics.j("et_price");
            throw null;
        }
        textInputEditText2.addTextChangedListener(new s0.a.a.g.a(textInputEditText2, 300, priceChangedCallback));
        Button button = this.btnBuy;
        if (button == null) {
            Intrinsics.j("btn_buy");
            throw null;
        }
        p0.w.v.a(button, new BuyClickListener(this));
        ((SessionManager) this.sessionManager.getValue()).getSessionState().observe(getViewLifecycleOwner(), new TradeStateObserver<>(this));
        getViewModel().tradeLimit.observe(getViewLifecycleOwner(), new UnitPriceSubscriber(this));
        getViewModel().tradeFee.observe(getViewLifecycleOwner(), new FastBuySubmitSubscriber(this));
        // Listens for String events posted under the "fastBuySuccess" key of the event bus.
        LiveEventBus.get().with("fastBuySuccess", String.class).observe(getViewLifecycleOwner(), new PriceFormResetObserver<>(this));
        // Initial load; it is the reason onResume skips its first call.
        requestOrderList();
    }

    /**
     * These static getters return a bound view or throw a NullPointerException while it is still
     * null, giving code outside the class the same check the instance methods use.
     */
    public static final AppCompatImageView getIvBankSelected(FastBuyFragment fragment) {
        AppCompatImageView imageView = fragment.ivWaitPayWayBankSelected;
        if (imageView == null) {
            Intrinsics.j("iv_wait_pay_way_bank_selected");
            throw null;
        }
        return imageView;
    }

    public static final AppCompatImageView getIvWechatSelected(FastBuyFragment fragment) {
        AppCompatImageView imageView = fragment.ivWaitPayWayWechatSelected;
        if (imageView == null) {
            Intrinsics.j("iv_wait_pay_way_wechat_selected");
            throw null;
        }
        return imageView;
    }

    public static final LinearLayout getLlytAli(FastBuyFragment fragment) {
        LinearLayout linearLayout = fragment.llytWaitPayWayAli;
        if (linearLayout == null) {
            Intrinsics.j("llyt_wait_pay_way_ali");
            throw null;
        }
        return linearLayout;
    }

    public static final LinearLayout getLlytBank(FastBuyFragment fragment) {
        LinearLayout linearLayout = fragment.llytWaitPayWayBank;
        if (linearLayout == null) {
            Intrinsics.j("llyt_wait_pay_way_bank");
            throw null;
        }
        return linearLayout;
    }

    public static final LinearLayout getLlytWechat(FastBuyFragment fragment) {
        LinearLayout linearLayout = fragment.llytWaitPayWayWechat;
        if (linearLayout == null) {
            Intrinsics.j("llyt_wait_pay_way_wechat");
            throw null;
        }
        return linearLayout;
    }

    public static final SwipeRefreshLayout getSwipeRefresh(FastBuyFragment fragment) {
        SwipeRefreshLayout swipeRefreshLayout = fragment.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        Intrinsics.j("swipe_refresh_layout");
        throw null;
    }

    /**
     * Also called by the decimalInputWatcher initializer, which is why that watcher must first be
     * read after onViewCreated.
     */
    public static final TextInputEditText getTiTvPrice(FastBuyFragment fragment) {
        TextInputEditText textInputEditText = fragment.etPrice;
        if (textInputEditText != null) {
            return textInputEditText;
        }
        Intrinsics.j("et_price");
        throw null;
    }

    public static final AppCompatImageView getIvAliSelected(FastBuyFragment fragment) {
        AppCompatImageView imageView = fragment.ivWaitPayWayAliSelected;
        if (imageView == null) {
            Intrinsics.j("iv_wait_pay_way_ali_selected");
            throw null;
        }
        return imageView;
    }

    /**
     * Derives the side the user did not type, with str as the unit price; the typed text becomes
     * amount through String.format under Locale.US with no arguments. When amount is empty or
     * fails S2, both results show "--"; when the price is null, empty or not above zero, nothing
     * is written and the views keep earlier values.
     */
    public final void recalculateTotal(String str) {
        Locale locale = Locale.US;
        Intrinsics.c(locale, "Locale.US");
        TextInputEditText textInputEditText = this.etPrice;
        if (textInputEditText == null) {
            Intrinsics.j("et_price");
            throw null;
        }
        String amount = String.format(locale, w0.d0.i.Q(String.valueOf(textInputEditText.getText())).toString(), Arrays.copyOf(new Object[0], 0));
        Intrinsics.c(amount, "java.lang.String.format(locale, format, *args)");
        if (!(amount.length() > 0) || !s0.i.a.c.k.a0.S2(amount)) {
            TextView textView = this.tvAmount;
            if (textView == null) {
                Intrinsics.j("tv_amount");
                throw null;
            }
            textView.setText("--");
            TextView textView2 = this.tvTotalPrice;
            if (textView2 != null) {
                textView2.setText("--");
                return;
            } else {
                Intrinsics.j("tv_total_price");
                throw null;
            }
        }
        BigDecimal bigDecimal = null;
        // new BigDecimal throws NumberFormatException if a non-empty price is not a decimal
        // number.
        if (str != null && str.length() != 0) {
            bigDecimal = new BigDecimal(str);
        }
        // The positive-price check also keeps the division below from dividing by zero.
        if (bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) > 0) {
            // Mode 1: the input is the total, and the amount is total divided by price, cut to 6
            // places toward zero; total "100" at price "7.03" gives 14.224751.
            if (this.buyMode == 1) {
                TextView textView3 = this.tvTotalPrice;
                if (textView3 == null) {
                    Intrinsics.j("tv_total_price");
                    throw null;
                }
                textView3.setText(amount);
                TextView textView4 = this.tvAmount;
                if (textView4 == null) {
                    Intrinsics.j("tv_amount");
                    throw null;
                }
                BigDecimal divide = new BigDecimal(amount).divide(new BigDecimal(str), 6, RoundingMode.DOWN);
                textView4.setText(divide.toPlainString());
                return;
            }
            // Other modes: the input is the coin amount and the total is amount times price,
            // handed to Y0 with scale 2 and RoundingMode.UP; amount "0.5" at price "7.03" gives a
            // product of 3.515 before that call.
            TextView textView5 = this.tvAmount;
            if (textView5 == null) {
                Intrinsics.j("tv_amount");
                throw null;
            }
            textView5.setText(amount);
            TextView textView6 = this.tvTotalPrice;
            if (textView6 == null) {
                Intrinsics.j("tv_total_price");
                throw null;
            }
            BigDecimal multiply = new BigDecimal(amount).multiply(new BigDecimal(str));
            Intrinsics.c(multiply, "BigDecimal(amount).multiply(BigDecimal(price))");
            textView6.setText(s0.i.a.c.k.a0.Y0(multiply, 2, RoundingMode.UP, true, false));
        }
    }

    public final C2cOrderViewModel getViewModel() {
        return (C2cOrderViewModel) this.viewModel.getValue();
    }

    public final String getCoin() {
        return (String) this.coin.getValue();
    }

    public final DecimalInputWatcher getDecimalInputWatcher() {
        return (DecimalInputWatcher) this.decimalInputWatcher.getValue();
    }

    /**
     * Returns without a request while the fragment is not added; otherwise asks the view model for
     * orders of this coin, priced in "CNY", of the sell trade type.
     */
    public final void requestOrderList() {
        if (!isAdded()) {
            return;
        }
        getViewModel().loadOrderList(getCoin(), "CNY", TradeType.SELL.getType());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.isCreated = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.hasResumed) {
            requestOrderList();
        }
        this.hasResumed = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Visibility changes before onCreate are ignored; becoming visible afterwards reloads the
        // list, and becoming hidden does nothing.
        if (!this.isCreated) {
            return;
        }
        if (isVisibleToUser) {
            requestOrderList();
        }
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(R.layout.fragment_c2c_coin_fast_buy);
    }
}
