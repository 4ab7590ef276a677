/*
 * Non-cancelable dialog for selling coin against one C2C order. Two lazy values, keyed
 * c2cOrderListBean and c2cAvailableAsset, give the order and the user's available asset.
 * onViewCreated copies price, real amount and min and max money from the order into fields, fills
 * the labels and the max-sell hint, and wires the two amount inputs and the sell-all, close and
 * sell buttons. It also observes the countdown and the view model's ad-detail and save-order
 * results. The amount calculator is built lazily from those copied fields, so it can only be read
 * after onViewCreated.
 */
package app.c2c.asksdetail;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.form.CountdownTimer;
import app.base.loadmore.BaseDialogFragment;
import app.c2c.NumberFormatter;
import app.c2c.order.C2cOrderViewModel;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SellDialogFragment extends BaseDialogFragment implements CoroutineScope {
    /**
     * Per-view cache of findViewById results, keyed by boxed id. It is created on first lookup and
     * cleared when the view or dialog goes away.
     */
    public HashMap _$_findViewCache;
    /**
     * These amounts stay null until onViewCreated copies them from the order. The calculator
     * factory throws if price, realAmount or maxMoney is still null when it is first read.
     */
    public BigDecimal maxMoney;
    public BigDecimal minMoney;
    public BigDecimal price;
    public BigDecimal realAmount;
    /**
     * Available asset read lazily under key c2cAvailableAsset. It feeds the asset label, the
     * max-sell hint and the calculator.
     */
    public final Lazy availableAsset$delegate = p0.w.v.h(this, "c2cAvailableAsset");
    /**
     * Countdown created with this fragment and 60. It is started at the end of onViewCreated and
     * watched through countdownData.
     */
    public final CountdownTimer countdown = new CountdownTimer(this, 60);
    /**
     * StyleSpan style 1 is Typeface.BOLD.
     */
    public final StyleSpan boldSpan = new StyleSpan(1);
    public final Lazy orderListBean$delegate = p0.w.v.h(this, "c2cOrderListBean");
    /**
     * Parent job for this fragment's coroutine scope; getCoroutineContext combines it with the
     * Main dispatcher.
     */
    public final CompletableJob scope;
    /**
     * Lazy AmountInputState produced by SellCalculatorFactory when it is first read.
     */
    public final Lazy sellCalculator$delegate;
    public final SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
    public final Lazy viewModel$delegate;

    @Override // kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        return Dispatchers.getMain().plus(this.scope);
    }

    public final BigDecimal getAvailableAsset() {
        return (BigDecimal) this.availableAsset$delegate.getValue();
    }

    public final C2cOrderViewModel getViewModel() {
        return (C2cOrderViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Builds the calculator from price, realAmount, maxMoney and the available asset, plus coin
     * and currency formatters that hold this factory. If any of the three fields is still null,
     * the call ends in an exception naming that field, so the first read must come after
     * onViewCreated.
     */
    static final class SellCalculatorFactory extends Lambda implements Function0<AmountInputState> {
        public final /* synthetic */ SellDialogFragment $this_sellCalculator$delegate;

        public SellCalculatorFactory(SellDialogFragment sellDialogFragment) {
            super(0);
            this.$this_sellCalculator$delegate = sellDialogFragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public AmountInputState invoke() {
            BigDecimal bigDecimal = this.$this_sellCalculator$delegate.price;
            if (bigDecimal != null) {
                BigDecimal bigDecimal2 = this.$this_sellCalculator$delegate.realAmount;
                if (bigDecimal2 != null) {
                    BigDecimal bigDecimal3 = this.$this_sellCalculator$delegate.maxMoney;
                    if (bigDecimal3 != null) {
                        return new AmountInputState(bigDecimal, bigDecimal2, bigDecimal3, this.$this_sellCalculator$delegate.getAvailableAsset(), new CoinAmountFormatter(this), new CurrencyAmountFormatter(this));
                    }
                    w0.x.c.i.j("maxMoney");
                    throw null;
                }
                w0.x.c.i.j("realAmount");
                throw null;
            }
            w0.x.c.i.j("price");
            throw null;
        }
    }

    /**
     * Static accessor for the lazy calculator; the first call runs SellCalculatorFactory, and
     * later calls return the same instance.
     */
    public static final AmountInputState getSellCalculator(SellDialogFragment sellDialogFragment) {
        return (AmountInputState) sellDialogFragment.sellCalculator$delegate.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because a fragment's view is attached by the fragment
            // framework, not by the inflater.
            return layoutInflater.inflate(R.layout.fragment_dialog_sell, viewGroup, false);
        }
        w0.x.c.i.i("inflater");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        w0.b0.t.b.w0.m.o1.c.s(this.scope, null, 1, null);
        // Clearing the cache stops views of the destroyed hierarchy from being returned if the
        // fragment builds a new view later.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override // app.base.loadmore.BaseDialogFragment
    public void onDestroyHook() {
        // The same cache clear, run from the base dialog's destroy hook.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Checks the cache first, then falls back to the current view's findViewById and stores the
     * result. With no view it returns null without caching. An id that is not found is stored as
     * null, which reads as a miss, so it is looked up again next time.
     */
    public View findViewCached(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        String str;
        String str2;
        String str3;
        C2COrderListBean c2COrderListBean;
        int i;
        if (view != null) {
            super.onViewCreated(view, bundle);
            Dialog dialog = k;
            // Each flag is set only when a dialog exists. Together they stop outside taps and back
            // presses from dismissing it.
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
            Dialog dialog2 = k;
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
            TextInputEditText et_coin_amount = (TextInputEditText) findViewCached(R.id.et_coin_amount);
            // Each amount input gets a watcher bound to the same field it listens on, with 6 for
            // the coin field and 2 for the currency field.
            et_coin_amount.addTextChangedListener(new CoinAmountWatcher(this, (TextInputEditText) findViewCached(R.id.et_coin_amount), 6));
            TextInputEditText et_currency_amount = (TextInputEditText) findViewCached(R.id.et_currency_amount);
            et_currency_amount.addTextChangedListener(new CurrencyAmountWatcher(this, (TextInputEditText) findViewCached(R.id.et_currency_amount), 2));
            TextView tv_sell_all = (TextView) findViewCached(R.id.tv_sell_all);
            w0.x.c.i.c(tv_sell_all, "tv_sell_all");
            // The sell-all, close and sell buttons each get a click action that holds this
            // fragment.
            p0.w.v.a(tv_sell_all, new MaxAmountAction(this));
            Button btn_close = (Button) findViewCached(R.id.btn_close);
            w0.x.c.i.c(btn_close, "btn_close");
            p0.w.v.a(btn_close, new ResetAmountAction(this));
            TextView btn_sell = (TextView) findViewCached(R.id.btn_sell);
            w0.x.c.i.c(btn_sell, "btn_sell");
            p0.w.v.a(btn_sell, new SubmitOrderAction(this));
            // All three observers are tied to the view lifecycle, so they stop with the view and
            // are registered again if onViewCreated runs again.
            this.countdown.countdownData.observe(getViewLifecycleOwner(), new CountdownObserver<>(this));
            LiveData liveData = getViewModel().adDetail;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            w0.x.c.i.c(viewLifecycleOwner, "viewLifecycleOwner");
            liveData.observe(viewLifecycleOwner, new AdDetailSubscriber(this));
            s0.h.c.b.b.c<s0.h.c.d.e<String>> liveDataResult = getViewModel().saveOrderResult;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            w0.x.c.i.c(viewLifecycleOwner2, "viewLifecycleOwner");
            liveDataResult.observe(viewLifecycleOwner2, new SubmitResultObserver(this));
            TextView tv_use_asset = (TextView) findViewCached(R.id.tv_use_asset);
            w0.x.c.i.c(tv_use_asset, "tv_use_asset");
            NumberFormatter numberFormatter = NumberFormatter.INSTANCE;
            // The asset is shown rounded with FLOOR, so the label never shows more than the asset
            // value.
            tv_use_asset.setText(numberFormatter.formatQuantity(getAvailableAsset(), RoundingMode.FLOOR, true, true));
            // The order is read once, and its amounts are copied into fields before anything can
            // build the lazy calculator.
            C2COrderListBean c2COrderListBean2 = (C2COrderListBean) this.orderListBean$delegate.getValue();
            this.price = c2COrderListBean2.getPrice();
            this.realAmount = c2COrderListBean2.getRealAmount();
            this.maxMoney = c2COrderListBean2.getMaxMoney();
            this.minMoney = c2COrderListBean2.getMinMoney();
            TextView tv_title = (TextView) findViewCached(R.id.tv_title);
            w0.x.c.i.c(tv_title, "tv_title");
            tv_title.setText(getString(R.string.c2c_sell_coin, new Object[]{c2COrderListBean2.getCoinId()}));
            TextView btn_sell2 = (TextView) findViewCached(R.id.btn_sell);
            w0.x.c.i.c(btn_sell2, "btn_sell");
            btn_sell2.setText(getString(R.string.c2c_sell_coin, new Object[]{c2COrderListBean2.getCoinId()}));
            TextView tv_quantity_unit = (TextView) findViewCached(R.id.tv_quantity_unit);
            w0.x.c.i.c(tv_quantity_unit, "tv_quantity_unit");
            tv_quantity_unit.setText(c2COrderListBean2.getCoinId());
            TextView tv_price_unit = (TextView) findViewCached(R.id.tv_price_unit);
            w0.x.c.i.c(tv_price_unit, "tv_price_unit");
            String priceUnit = c2COrderListBean2.getPriceUnit();
            // A null price unit gives the label null text, and TextView shows that as empty
            // instead of failing.
            if (priceUnit != null) {
                str = priceUnit.toUpperCase();
                w0.x.c.i.c(str, "(this as java.lang.String).toUpperCase()");
            } else {
                str = null;
            }
            tv_price_unit.setText(str);
            // largest sellable amount: limited by max money, the order's real amount and the available asset
            BigDecimal scale = c2COrderListBean2.getMaxMoney().divide(c2COrderListBean2.getPrice(), 7, RoundingMode.DOWN).min(c2COrderListBean2.getRealAmount().min(getAvailableAsset())).setScale(6, RoundingMode.DOWN);
            TextInputEditText et_coin_amount2 = (TextInputEditText) findViewCached(R.id.et_coin_amount);
            w0.x.c.i.c(et_coin_amount2, "et_coin_amount");
            // The hint shows the plain decimal of the capped amount, not the floor-formatted style
            // used by the labels.
            et_coin_amount2.setHint(getString(R.string.c2c_max_sell_amount_hint, scale.toString()));
            TextView tv_use_asset_coin = (TextView) findViewCached(R.id.tv_use_asset_coin);
            w0.x.c.i.c(tv_use_asset_coin, "tv_use_asset_coin");
            tv_use_asset_coin.setText(getString(R.string.c2c_my_available_asset, c2COrderListBean2.getCoinId()));
            TextView tv_unit_price_currency = (TextView) findViewCached(R.id.tv_unit_price_currency);
            w0.x.c.i.c(tv_unit_price_currency, "tv_unit_price_currency");
            Object[] objArr = new Object[1];
            String priceUnit2 = c2COrderListBean2.getPriceUnit();
            // Both branches set the resource id, so the shared getString below runs whether the
            // unit is null or not.
            if (priceUnit2 != null) {
                c2COrderListBean = c2COrderListBean2;
                str3 = priceUnit2.toUpperCase();
                w0.x.c.i.c(str3, "(this as java.lang.String).toUpperCase()");
                i = R.string.c2c_unit_price_currency;
            } else {
                c2COrderListBean = c2COrderListBean2;
                i = R.string.c2c_unit_price_currency;
                str3 = null;
            }
            objArr[0] = str3;
            tv_unit_price_currency.setText(getString(i, objArr));
            TextView tv_unit_price = (TextView) findViewCached(R.id.tv_unit_price);
            w0.x.c.i.c(tv_unit_price, "tv_unit_price");
            // The unit price uses the same floor rounding and flags as the asset label, but
            // through the price formatter.
            tv_unit_price.setText(numberFormatter.formatPrice(c2COrderListBean.getPrice(), RoundingMode.FLOOR, true, true));
            TextView tv_limit_price_currency = (TextView) findViewCached(R.id.tv_limit_price_currency);
            w0.x.c.i.c(tv_limit_price_currency, "tv_limit_price_currency");
            Object[] objArr2 = new Object[1];
            String priceUnit3 = c2COrderListBean.getPriceUnit();
            if (priceUnit3 != null) {
                str2 = priceUnit3.toUpperCase();
                w0.x.c.i.c(str2, "(this as java.lang.String).toUpperCase()");
            } else {
                str2 = null;
            }
            objArr2[0] = str2;
            tv_limit_price_currency.setText(getString(R.string.c2c_limit_price_currency, objArr2));
            TextView tv_limit_price = (TextView) findViewCached(R.id.tv_limit_price);
            // Min money and a '-' are appended to a builder made for the limit label; that
            // builder, the max money text and the view then go to the final helper call.
            s0.b.a.a.a.o0(s0.b.a.a.a.O(tv_limit_price, "tv_limit_price").append(numberFormatter.formatPrice(c2COrderListBean.getMinMoney(), RoundingMode.FLOOR, true, true)).append('-'), numberFormatter.formatPrice(c2COrderListBean.getMaxMoney(), RoundingMode.FLOOR, true, true), tv_limit_price);
            TextView tv_real_amount_coin = (TextView) findViewCached(R.id.tv_real_amount_coin);
            w0.x.c.i.c(tv_real_amount_coin, "tv_real_amount_coin");
            tv_real_amount_coin.setText(getString(R.string.c2c_real_amount_coin, c2COrderListBean.getCoinId()));
            TextView tv_real_amount = (TextView) findViewCached(R.id.tv_real_amount);
            w0.x.c.i.c(tv_real_amount, "tv_real_amount");
            // The real amount is floor-rounded with the quantity formatter, the same way as the
            // available asset.
            tv_real_amount.setText(numberFormatter.formatQuantity(c2COrderListBean.getRealAmount(), RoundingMode.FLOOR, true, true));
            // Started last, after its observer was registered and every label was filled.
            this.countdown.start();
            return;
        }
        // A null view ends in an exception before any setup runs.
        w0.x.c.i.i("view");
        throw null;
    }

    public SellDialogFragment() {
        // Only factories are stored here; the view model and calculator are read through
        // Lazy.getValue in their getters.
        this.viewModel$delegate = s0.i.a.c.k.a0.C3(new SellDialogFragment$ViewModelLambda(this, null, null));
        this.scope = w0.b0.t.b.w0.m.o1.c.b(null, 1);
        this.sellCalculator$delegate = s0.i.a.c.k.a0.C3(new SellCalculatorFactory(this));
    }
}
