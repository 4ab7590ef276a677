/*
 * Modal dialog for buying coin from one C2C advertisement. It reads the order passed in its
 * arguments, fills the price, limit and amount labels from it, fetches the ad detail through
 * C2cOrderViewModel and starts a countdown. The coin and currency amount fields are linked through
 * a lazily built TradeAmountHolder. That holder needs the price, real amount and max money that
 * onViewCreated copies from the order, so it must not be touched before that copy. Observers are
 * bound to the view lifecycle, and the coroutine job and view cache are reset in onDestroyView.
 */
package app.c2c.fastbuy;

import app.util.ViewUtils;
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.form.CountdownTimer;
import app.base.loadmore.BaseDialogFragment;
import app.c2c.NumberFormatter;
import app.c2c.order.AssetErrorPoster;
import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.GenericValueSetter;
import app.c2c.order.PendingCancelAction;

import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.livedata.LiveDataResult;
import com.shared.util.outline.Outlines;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderListBean;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class BuyDialogFragment extends BaseDialogFragment implements CoroutineScope {
    /**
     * Resolves C2cOrderViewModel through ViewModelSupplier on first use, with this fragment as the
     * lifecycle owner.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelSupplier(this, null, null));
    /**
     * Reads the order from the fragment arguments under the key "c2cOrderListBean". getOrderBean()
     * casts it to C2COrderListBean.
     */
    public final Lazy orderBeanHolder$delegate = ViewUtils.argumentDelegate(this, "c2cOrderListBean");
    public final SpannableStringBuilder spannableText = new SpannableStringBuilder();
    /**
     * Style value 1 is Typeface.BOLD.
     */
    public final StyleSpan boldSpan = new StyleSpan(1);
    /**
     * Parent job for this fragment's coroutines. Cancelling it in onDestroyView also cancels every
     * coroutine launched in this scope.
     */
    public final kotlinx.coroutines.CompletableJob coroutineScope = kotlinx.coroutines.JobKt.Job(null);
    /**
     * Observed through CountDownObserver and started only as the last step of onViewCreated.
     */
    public final CountdownTimer countdown = new CountdownTimer(this, 60);
    /**
     * These four amounts stay null until onViewCreated copies them from the order.
     * AmountFormWrapper and QuantityFormatter throw an uninitialized-property exception if they
     * read them earlier.
     */
    public BigDecimal price;
    public BigDecimal realAmount;
    public BigDecimal maxMoney;
    public BigDecimal minMoney;
    /**
     * Maps a view id to its View for findView. It is created on the first lookup and cleared when
     * the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Holds the TradeAmountHolder, which AmountFormWrapper builds on first getValue().
     */
    public final Lazy stateHolder$delegate;

    /**
     * Lazy initializer that ties the amount form to this fragment. The QuantityFormatter and
     * CurrencyObserver it creates reach back to the fragment through the fragment field.
     */
    public final class AmountFormWrapper extends Lambda<TradeAmountHolder> implements Function0<TradeAmountHolder> {
        public final BuyDialogFragment fragment;

        public AmountFormWrapper() {
            super(0);
            this.fragment = BuyDialogFragment.this;
        }

        @Override
        public TradeAmountHolder invoke() {
            // Checks price, then realAmount, then maxMoney, and the first one still null raises
            // the exception naming it. So the holder is never built with a missing value. minMoney
            // is not passed here; QuantityFormatter reads it from the fragment directly.
            BigDecimal bigDecimal = BuyDialogFragment.this.price;
            if (bigDecimal != null) {
                BigDecimal bigDecimal2 = BuyDialogFragment.this.realAmount;
                if (bigDecimal2 != null) {
                    BigDecimal bigDecimal3 = BuyDialogFragment.this.maxMoney;
                    if (bigDecimal3 != null) {
                        return (TradeAmountHolder) new TradeAmountHolder(bigDecimal, bigDecimal2, bigDecimal3, new QuantityFormatter(this), new CurrencyObserver(this));
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("maxMoney");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("realAmount");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("price");
            throw null;
        }
    }

    public BuyDialogFragment() {
        // Only the Lazy is created here; the holder itself is not built until its first
        // getValue().
        this.stateHolder$delegate = kotlin.LazyKt.lazy(new AmountFormWrapper());
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns a cached view, or looks the id up in the current view hierarchy. With no view
     * (before onCreateView or after destruction) it returns null and caches nothing. A lookup that
     * finds nothing stores null, and get cannot tell that apart from a missing key, so that id is
     * searched again on the next call.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Accessor used by the nested listeners. The first call builds the TradeAmountHolder, so it
     * must come after onViewCreated has copied the amounts.
     */
    public static final TradeAmountHolder access$getFormWrapper$p(BuyDialogFragment buyDialogFragment) {
        return (TradeAmountHolder) buyDialogFragment.stateHolder$delegate.getValue();
    }

    public final C2cOrderViewModel getViewModel() {
        return (C2cOrderViewModel) this.viewModel$delegate.getValue();
    }

    public final C2COrderListBean getOrderBean() {
        return (C2COrderListBean) this.orderBeanHolder$delegate.getValue();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Coroutines launched from this scope run on the main dispatcher and belong to
        // coroutineScope. Cancelling that job in onDestroyView stops them.
        return Dispatchers.getMain().plus(this.coroutineScope);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment framework attaches the returned view
            // itself.
            return layoutInflater.inflate(R.layout.fragment_dialog_buy, viewGroup, false);
        }
        // A null inflater fails the Kotlin parameter check and throws.
        Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the job stops coroutines still running for this view. The cache is cleared
        // because it holds views of the destroyed hierarchy and would otherwise return them after
        // the view is recreated.
        this.coroutineScope.cancel((java.util.concurrent.CancellationException) null);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String limitPriceUnit = null;
        if (view != null) {
            super.onViewCreated(view, bundle);
            Dialog dialog = getDialog();
            if (dialog != null) {
                // With neither an outside touch nor back able to dismiss it, closing is left to
                // the dialog's own controls and to code.
                dialog.setCanceledOnTouchOutside(false);
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }
            ((TextInputEditText) findView(R.id.et_coin_amount)).addTextChangedListener(new CoinAmountWatcher(this, (TextInputEditText) findView(R.id.et_coin_amount), 6));
            ((TextInputEditText) findView(R.id.et_currency_amount)).addTextChangedListener(new CurrencyAmountWatcher(this, (TextInputEditText) findView(R.id.et_currency_amount), 2));
            TextView textView = (TextView) findView(R.id.tv_buy_all);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_buy_all");
            ViewUtils.setOnThrottledClickListener(textView, new MaxAmountClick(this));
            Button button = (Button) findView(R.id.btn_close);
            Intrinsics.checkNotNullExpressionValue(button, "btn_close");
            ViewUtils.setOnThrottledClickListener(button, new ResetFormClick(this));
            TextView textView2 = (TextView) findView(R.id.btn_buy);
            Intrinsics.checkNotNullExpressionValue(textView2, "btn_buy");
            ViewUtils.setOnThrottledClickListener(textView2, new CoinAmountSubmitAction(this));
            // Each observer uses the view lifecycle owner, so it detaches in onDestroyView and a
            // recreated view does not collect duplicate observers.
            this.countdown.liveData.observe(getViewLifecycleOwner(), new CountDownObserver<>(this));
            LiveData liveData = getViewModel().adDetail;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
            liveData.observe(viewLifecycleOwner2, new AdDetailCallback(this));
            LiveDataResult<Resource<String>> liveDataResult = getViewModel().saveOrderResult;
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner3, "viewLifecycleOwner");
            liveDataResult.observe(viewLifecycleOwner3, new PayCallback(this));
            C2cOrderViewModel viewModel = getViewModel();
            String id = getOrderBean().getId();
            // The ad id is required; a null id throws before any request is made.
            if (id == null) {
                Intrinsics.checkNotNullParameter(null, "id");
                throw null;
            }
            // Request pipeline: the repository call gets the view model's schedulers and adDetail
            // is marked pending. GenericValueSetter then sets a successful value into adDetail,
            // and AssetErrorPoster posts an error into it. The pending result's cancel action
            // holds the disposable, and addDisposable registers the subscription with the view
            // model.
            io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(viewModel.repository.getAdDetail(id), viewModel.schedulers);
            MutableLiveData adDetail = viewModel.adDetail;
            PendingResult pendingResult = Outlines.pendingFor(null, 1, adDetail);
            Disposable disposable = observable.subscribe(new GenericValueSetter<>(adDetail), new AssetErrorPoster<>(adDetail), Functions.EMPTY_ACTION);
            pendingResult.cancelAction = new PendingCancelAction(disposable, adDetail);
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            viewModel.addDisposable(disposable);
            C2COrderListBean orderBean = getOrderBean();
            // Copied before the countdown starts. The amount form reads these values on its first
            // access.
            this.price = orderBean.getPrice();
            this.realAmount = orderBean.getRealAmount();
            this.maxMoney = orderBean.getMaxMoney();
            this.minMoney = orderBean.getMinMoney();
            TextView textView3 = (TextView) findView(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(textView3, "tv_title");
            // Title and buy button both use c2c_buy_coin with the coin id.
            textView3.setText(getString(R.string.c2c_buy_coin, orderBean.getCoinId()));
            TextView textView4 = (TextView) findView(R.id.btn_buy);
            Intrinsics.checkNotNullExpressionValue(textView4, "btn_buy");
            textView4.setText(getString(R.string.c2c_buy_coin, orderBean.getCoinId()));
            TextView textView5 = (TextView) findView(R.id.tv_quantity_unit);
            Intrinsics.checkNotNullExpressionValue(textView5, "tv_quantity_unit");
            textView5.setText(orderBean.getCoinId());
            TextView textView6 = (TextView) findView(R.id.tv_price_unit);
            Intrinsics.checkNotNullExpressionValue(textView6, "tv_price_unit");
            // The price unit is upper-cased with the default locale. A null unit stays null, and
            // setText(null) leaves the label empty.
            String priceUnit = orderBean.getPriceUnit();
            String upperPriceUnit;
            if (priceUnit != null) {
                upperPriceUnit = priceUnit.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperPriceUnit, "(this as java.lang.String).toUpperCase()");
            } else {
                upperPriceUnit = null;
            }
            textView6.setText(upperPriceUnit);
            TextView textView7 = (TextView) findView(R.id.tv_unit_price_currency);
            Intrinsics.checkNotNullExpressionValue(textView7, "tv_unit_price_currency");
            String unitPriceUnit = orderBean.getPriceUnit();
            String upperUnitPriceUnit;
            if (unitPriceUnit != null) {
                upperUnitPriceUnit = unitPriceUnit.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(upperUnitPriceUnit, "(this as java.lang.String).toUpperCase()");
            } else {
                upperUnitPriceUnit = null;
            }
            textView7.setText(getString(R.string.c2c_unit_price_currency, upperUnitPriceUnit));
            TextView textView8 = (TextView) findView(R.id.tv_unit_price);
            Intrinsics.checkNotNullExpressionValue(textView8, "tv_unit_price");
            NumberFormatter numberFormatter = NumberFormatter.instance;
            // All prices and quantities shown here are formatted by NumberFormatter with
            // RoundingMode.FLOOR.
            textView8.setText(numberFormatter.formatPrice(orderBean.getPrice(), RoundingMode.FLOOR, true, true));
            TextView textView9 = (TextView) findView(R.id.tv_limit_price_currency);
            Intrinsics.checkNotNullExpressionValue(textView9, "tv_limit_price_currency");
            String limitPriceUnitRaw = orderBean.getPriceUnit();
            if (limitPriceUnitRaw != null) {
                limitPriceUnit = limitPriceUnitRaw.toUpperCase();
                Intrinsics.checkNotNullExpressionValue(limitPriceUnit, "(this as java.lang.String).toUpperCase()");
            }
            textView9.setText(getString(R.string.c2c_limit_price_currency, limitPriceUnit));
            TextView textView10 = (TextView) findView(R.id.tv_limit_price);
            // The limit label reads as the formatted minMoney, a '-', and the formatted maxMoney.
            Outlines.appendAndSetText(Outlines.checkedBuilder(textView10, "tv_limit_price")
                    .append(numberFormatter.formatPrice(orderBean.getMinMoney(), RoundingMode.FLOOR, true, true)).append('-'),
                    numberFormatter.formatPrice(orderBean.getMaxMoney(), RoundingMode.FLOOR, true, true), textView10);
            TextView textView11 = (TextView) findView(R.id.tv_real_amount_coin);
            Intrinsics.checkNotNullExpressionValue(textView11, "tv_real_amount_coin");
            textView11.setText(getString(R.string.c2c_real_amount_coin, orderBean.getCoinId()));
            TextView textView12 = (TextView) findView(R.id.tv_real_amount);
            Intrinsics.checkNotNullExpressionValue(textView12, "tv_real_amount");
            textView12.setText(numberFormatter.formatQuantity(orderBean.getRealAmount(), RoundingMode.FLOOR, true, true));
            // The countdown starts only after every label is filled and its observer is
            // registered.
            this.countdown.start();
            return;
        }
        // A null view throws, and none of the setup above runs.
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }
}
