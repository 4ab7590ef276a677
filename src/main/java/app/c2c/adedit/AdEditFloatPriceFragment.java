/*
 * Drives a form for editing a C2C ad's floating price, quantity and min/max limits from the ad
 * passed in the fragment's arguments. onViewCreated loads the label arrays and fills hints and
 * current values. It then attaches input watchers, a form validator and a shared submit-button
 * updater, and picks the starting float type and orientation. Three view models come lazily from
 * Koin; two are built with parameters taken from the ad. Ad detail and quote price requests feed
 * LiveData fields whose observers, registered against the view lifecycle, update the screen. Views
 * are looked up through an id cache that is cleared when the view goes away.
 */
package app.c2c.adedit;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.loadmore.DecimalInputWatcher;
import app.base.loadmore.ViewOverlayDrawable;
import app.base2.BaseFragment;
import app.c2c.order.CoinOrderLoader;
import app.c2c.order.UserAssetTask;

import io.bithumb.android.c2c.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.C2CAdBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AdEditFloatPriceFragment extends BaseFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Resolved once from the "c2c_ad" argument on first access, so every getAdBean call afterwards
     * returns the same bean.
     */
    public final Lazy adBean = app.util.ViewUtils.argumentDelegate(this, "c2c_ad");
    /**
     * Resolved on first getValue, with this fragment as lifecycle owner and no Koin parameters.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new Function0<PlaceAdViewModel>() {
        @Override
        public PlaceAdViewModel invoke() {
            return (PlaceAdViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(
                    AdEditFloatPriceFragment.this,
                    Reflection.getOrCreateKotlinClass(PlaceAdViewModel.class),
                    null,
                    null);
        }
    });
    /**
     * Assigned in the constructor because its parameter function reads the ad bean; that function
     * runs only on first access, after the arguments are available.
     */
    public final Lazy quoteViewModel;
    public final Lazy floatViewModel;
    /**
     * Maps view ids to views already found; created on demand by findViewCached and emptied when
     * the view is destroyed.
     */
    public HashMap viewCache;
    /**
     * Index into floatPriceTypes: 0 means the proportion input is shown, and any other value means
     * the spread input is shown.
     */
    public int floatType;
    public String[] floatPriceTypes;
    /**
     * Index into floatPriceOrientations; onViewCreated sets it to 0 when the ad's trade type is 1,
     * otherwise to 1.
     */
    public int floatOrientation;
    public String[] floatPriceOrientations;

    public AdEditFloatPriceFragment() {
        // Koin parameters for the quote view model: coin id and trade type of the ad
        final Function0<org.koin.core.parameter.DefinitionParameters> quoteParameters = new Function0<org.koin.core.parameter.DefinitionParameters>() {
            @Override
            public org.koin.core.parameter.DefinitionParameters invoke() {
                // Positional parameters for the quote view model: coin id first, trade type
                // second; swapping them changes what Koin injects.
                Object[] parameters = new Object[2];
                String coinId = AdEditFloatPriceFragment.this.getAdBean().getCoinId();
                // A null coin id makes the first access to quoteViewModel throw
                // NullPointerException instead of building the view model.
                if (coinId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                parameters[0] = coinId;
                parameters[1] = AdEditFloatPriceFragment.this.getAdBean().getTradeType();
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(parameters);
            }
        };
        this.quoteViewModel = kotlin.LazyKt.lazy(new Function0<CoinOrderLoader>() {
            @Override
            public CoinOrderLoader invoke() {
                return (CoinOrderLoader) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(
                        AdEditFloatPriceFragment.this,
                        Reflection.getOrCreateKotlinClass(CoinOrderLoader.class),
                        null,
                        quoteParameters);
            }
        });
        // Koin parameters for the float view model: coin id of the ad
        final Function0<org.koin.core.parameter.DefinitionParameters> floatParameters = new Function0<org.koin.core.parameter.DefinitionParameters>() {
            @Override
            public org.koin.core.parameter.DefinitionParameters invoke() {
                // Only the coin id is passed here; it gets the same null check as the quote
                // parameters.
                Object[] parameters = new Object[1];
                String coinId = AdEditFloatPriceFragment.this.getAdBean().getCoinId();
                if (coinId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                parameters[0] = coinId;
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf(parameters);
            }
        };
        this.floatViewModel = kotlin.LazyKt.lazy(new Function0<UserAssetTask>() {
            @Override
            public UserAssetTask invoke() {
                return (UserAssetTask) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(
                        AdEditFloatPriceFragment.this,
                        Reflection.getOrCreateKotlinClass(UserAssetTask.class),
                        null,
                        floatParameters);
            }
        });
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_ad_edit_float_price;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache stops views from the old hierarchy being returned after the view is
        // recreated.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int layoutId;
        // A null view is rejected with an exception before any setup runs.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Both label arrays must be loaded before updateFloatType and updateFloatOrientation run
        // at the end of this method, because both throw when their array is still null.
        String[] stringArray = context.getResources().getStringArray(R.array.ad_float_price_type);
        Intrinsics.checkNotNullExpressionValue(stringArray, "requireContext().resourc\u2026rray.ad_float_price_type)");
        this.floatPriceTypes = stringArray;
        Context orientationContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(orientationContext, "requireContext()");
        stringArray = orientationContext.getResources().getStringArray(R.array.ad_float_price_orientation);
        Intrinsics.checkNotNullExpressionValue(stringArray, "requireContext().resourc\u2026_float_price_orientation)");
        this.floatPriceOrientations = stringArray;
        C2CAdBean bean = this.getAdBean();
        String coinId = bean.getCoinId();
        if (coinId != null) {
            // Locale.US keeps upper-casing independent of the device language, e.g. "btc" always
            // becomes "BTC".
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.US");
            String coinName = coinId.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(coinName, "(this as java.lang.String).toUpperCase(locale)");
            String priceUnit = bean.getPriceUnit();
            if (priceUnit != null) {
                Locale unitLocale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(unitLocale, "Locale.US");
                String unitName = priceUnit.toUpperCase(unitLocale);
                Intrinsics.checkNotNullExpressionValue(unitName, "(this as java.lang.String).toUpperCase(locale)");
                // Hints and prefilled values are set only when both coin id and price unit are
                // non-null; otherwise these inputs keep their layout defaults.
                layoutId = R.id.text_input_transaction_quantity;
                TextInputLayout quantityLayout = (TextInputLayout)this.findViewCached(layoutId);
                Intrinsics.checkNotNullExpressionValue(quantityLayout, "text_input_transaction_quantity");
                quantityLayout.setHint((CharSequence)this.getString(R.string.format_hint_transaction_quantity, coinName));
                // The test comes down to trade type not equal to 2: the quantity helper text is
                // turned off and cleared. Only for trade type 2 is the float view model result
                // observed, by SellAllBalanceObserver.
                if (bean.getTradeType() == 1 || bean.getTradeType() != 2) {
                    quantityLayout = (TextInputLayout)this.findViewCached(layoutId);
                    Intrinsics.checkNotNullExpressionValue(quantityLayout, "text_input_transaction_quantity");
                    quantityLayout.setHelperTextEnabled(false);
                    quantityLayout = (TextInputLayout)this.findViewCached(layoutId);
                    Intrinsics.checkNotNullExpressionValue(quantityLayout, "text_input_transaction_quantity");
                    quantityLayout.setHelperText((CharSequence)null);
                } else {
                    this.getFloatViewModel().resultLiveData.observe(getViewLifecycleOwner(), new SellAllBalanceObserver(this));
                }

                // stripTrailingZeros plus toPlainString shows 1.500000 as "1.5" and 1E+3 as
                // "1000", never in scientific notation.
                BigDecimal realAmount = bean.getRealAmount();
                if (realAmount != null) {
                    ((TextInputEditText)this.findViewCached(R.id.et_input_transaction_quantity)).setText((CharSequence)realAmount.stripTrailingZeros().toPlainString());
                }

                layoutId = R.id.text_input_minimum_limit;
                TextInputLayout limitLayout = (TextInputLayout)this.findViewCached(layoutId);
                Intrinsics.checkNotNullExpressionValue(limitLayout, "text_input_minimum_limit");
                limitLayout.setHint((CharSequence)this.getString(R.string.format_hint_minimum_limit, unitName));
                String money = bean.getMinMoney();
                if (money != null) {
                    ((TextInputEditText)this.findViewCached(R.id.et_minimum_limit)).setText((CharSequence)money);
                }

                limitLayout = (TextInputLayout)this.findViewCached(R.id.text_input_maximum_limit);
                Intrinsics.checkNotNullExpressionValue(limitLayout, "text_input_maximum_limit");
                limitLayout.setHint((CharSequence)this.getString(R.string.format_hint_c2c_maximum_limit, unitName));
                money = bean.getMaxMoney();
                if (money != null) {
                    ((TextInputEditText)this.findViewCached(R.id.et_maximum_limit)).setText((CharSequence)money);
                }
            }
        }

        // Proportion, maximum, spread and minimum inputs each get a DecimalInputWatcher built with
        // 2 and 8; the quantity input uses 6 in place of 2.
        int editTextId = R.id.et_proportion;
        Integer decimalDigits = 2;
        Integer maxDigits = 8;
        ((TextInputEditText)this.findViewCached(editTextId)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(editTextId), decimalDigits, maxDigits));
        editTextId = R.id.et_maximum_limit;
        ((TextInputEditText)this.findViewCached(editTextId)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(editTextId), decimalDigits, maxDigits));
        editTextId = R.id.et_spread_price;
        ((TextInputEditText)this.findViewCached(editTextId)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(editTextId), decimalDigits, maxDigits));
        editTextId = R.id.et_minimum_limit;
        ((TextInputEditText)this.findViewCached(editTextId)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(editTextId), decimalDigits, maxDigits));
        editTextId = R.id.et_input_transaction_quantity;
        ((TextInputEditText)this.findViewCached(editTextId)).addTextChangedListener(new DecimalInputWatcher((TextInputEditText)this.findViewCached(editTextId), 6, maxDigits));
        // Validation rules for the form are set up by PlaceAdFormConfigurer through the vvalidator
        // form builder.
        com.afollestad.vvalidator.VvalidatorKt.form(this, new PlaceAdFormConfigurer(this));
        // One updater instance is shared by the spread, quantity, minimum, maximum and
        // fund-password inputs, each watched with a delay argument of 300, so an edit in any of
        // them re-runs the same submit-button update.
        SubmitButtonUpdater submitButtonUpdater = new SubmitButtonUpdater(this);
        TextInputEditText editText = (TextInputEditText)this.findViewCached(R.id.et_spread_price);
        Intrinsics.checkNotNullExpressionValue(editText, "et_spread_price");
        app.util.ViewUtils.addDebouncedTextWatcher(editText, 300, submitButtonUpdater);
        editText = (TextInputEditText)this.findViewCached(R.id.et_input_transaction_quantity);
        Intrinsics.checkNotNullExpressionValue(editText, "et_input_transaction_quantity");
        app.util.ViewUtils.addDebouncedTextWatcher(editText, 300, submitButtonUpdater);
        editText = (TextInputEditText)this.findViewCached(R.id.et_minimum_limit);
        Intrinsics.checkNotNullExpressionValue(editText, "et_minimum_limit");
        app.util.ViewUtils.addDebouncedTextWatcher(editText, 300, submitButtonUpdater);
        editText = (TextInputEditText)this.findViewCached(R.id.et_maximum_limit);
        Intrinsics.checkNotNullExpressionValue(editText, "et_maximum_limit");
        app.util.ViewUtils.addDebouncedTextWatcher(editText, 300, submitButtonUpdater);
        editText = (TextInputEditText)this.findViewCached(R.id.et_fund_password);
        Intrinsics.checkNotNullExpressionValue(editText, "et_fund_password");
        app.util.ViewUtils.addDebouncedTextWatcher(editText, 300, submitButtonUpdater);
        // Builds the labels "1%" through "100%": slot 0 holds "1%" and slot 99 holds "100%".
        int index = 0;
        String[] percentLabels = new String[100];

        while(index < 100) {
            int next = index + 1;
            percentLabels[index] = String.valueOf(next) + "%";
            index = next;
        }

        // A bold "%" label shown as the end icon of the proportion input
        TextView percentView = new AppCompatTextView(this.requireContext(), null);
        percentView.setText((CharSequence)"%");
        percentView.setTextSize(14.0F);
        context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        percentView.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.textColorSecondary));
        TextPaint paint = percentView.getPaint();
        Intrinsics.checkNotNullExpressionValue(paint, "textView.paint");
        paint.setFakeBoldText(true);
        TextInputLayout proportionLayout = (TextInputLayout)this.findViewCached(R.id.text_input_proportion);
        Intrinsics.checkNotNullExpressionValue(proportionLayout, "text_input_proportion");
        // The end icon mode is set to custom (-1) first, so the drawable set next is the one
        // displayed.
        proportionLayout.setEndIconMode(-1);
        proportionLayout = (TextInputLayout)this.findViewCached(R.id.text_input_proportion);
        // The bold "%" text view is drawn as the proportion field's end icon through
        // ViewOverlayDrawable.
        proportionLayout.setEndIconDrawable(new ViewOverlayDrawable(percentView));
        // Starts on type 0, which shows the proportion input and hides the spread input.
        this.updateFloatType(0);
        ((SelectTextLayout)this.findViewCached(R.id.select_float_type)).setOnClickListener(new PriceTypeClickListener(this));
        // The starting orientation depends only on trade type: 0 for trade type 1, 1 for any
        // other.
        if (this.getAdBean().getTradeType() == 1) {
            this.updateFloatOrientation(0);
        } else {
            this.updateFloatOrientation(1);
        }

        ((SelectTextLayout)this.findViewCached(R.id.select_float_orientation)).setOnClickListener(new PriceOrientationClickListener(this));
        // Observers are bound to the view lifecycle owner, so they stop receiving updates when the
        // view is destroyed and are added again on recreation.
        this.getViewModel().submitResult.observe(getViewLifecycleOwner(), new PlaceAdGroupCallback(this));
        this.getViewModel().adDetail.observe(getViewLifecycleOwner(), new AdDetailLoadCallback(this));
        this.getViewModel().errorMessage.observe(getViewLifecycleOwner(), new QuotePriceHintCallback(this));
        ((CoinOrderLoader)this.quoteViewModel.getValue()).observeNetwork();
        if (this.getAdBean().getTradeType() == 2) {
            this.getFloatViewModel().observeNetwork();
        }

        // Ad detail is requested only when the ad has an id and its quote type is 2.
        if (this.getAdBean().getId() != null) {
            Integer quoteType = this.getAdBean().getQuoteType();
            if (quoteType != null && quoteType == 2) {
                PlaceAdViewModel placeAdViewModel = this.getViewModel();
                String adId = this.getAdBean().getId();
                if (adId == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (adId == null) {
                    Intrinsics.checkNotNullParameter(null, "id");
                    throw null;
                }

                io.reactivex.rxjava3.functions.Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                // The detail request runs on the view model's schedulers. Success and failure are
                // written into adDetail, which AdDetailLoadCallback observes.
                io.reactivex.rxjava3.core.Observable detailSource = app.util.BigDecimalUtils.applySchedulers(placeAdViewModel.c2cDataSource.getAdDetail(adId), placeAdViewModel.appSchedulers);
                MutableLiveData adDetail = placeAdViewModel.adDetail;
                app.ui.resource.PendingResult pendingResult = app.util.FormatUtils.attachEmptyHolder(null, 1, adDetail);
                // The subscription is stored as the pending result's cancel action and also
                // registered with the view model, which can dispose it.
                io.reactivex.rxjava3.disposables.Disposable disposable = detailSource.subscribe(new ResultConsumer<>(adDetail), new ErrorConsumer<>(adDetail), emptyAction);
                pendingResult.cancelAction = new CancelAction(disposable, adDetail);
                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                placeAdViewModel.addDisposable(disposable);
            }
        }

        // The quote price is requested only when both coin id and price unit are present, with
        // both values upper-cased and the ad's trade type passed through.
        if (this.getAdBean().getCoinId() != null && this.getAdBean().getPriceUnit() != null) {
            PlaceAdViewModel placeAdViewModel = this.getViewModel();
            String adCoinId = this.getAdBean().getCoinId();
            if (adCoinId == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                String adPriceUnit = this.getAdBean().getPriceUnit();
                if (adPriceUnit == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    int tradeType = this.getAdBean().getTradeType();
                    if (adCoinId == null) {
                        Intrinsics.checkNotNullParameter(null, "coinId");
                        throw null;
                    } else if (adPriceUnit == null) {
                        Intrinsics.checkNotNullParameter(null, "currency");
                        throw null;
                    } else {
                        Locale quoteLocale = Locale.US;
                        Intrinsics.checkNotNullExpressionValue(quoteLocale, "Locale.US");
                        String upperCoinId = adCoinId.toUpperCase(quoteLocale);
                        Intrinsics.checkNotNullExpressionValue(upperCoinId, "(this as java.lang.String).toUpperCase(locale)");
                        Intrinsics.checkNotNullExpressionValue(quoteLocale, "Locale.US");
                        String upperCurrency = adPriceUnit.toUpperCase(quoteLocale);
                        Intrinsics.checkNotNullExpressionValue(upperCurrency, "(this as java.lang.String).toUpperCase(locale)");
                        // mapToData turns the service response into its data payload before the
                        // schedulers are applied.
                        io.reactivex.rxjava3.core.Observable quoteSource = app.util.BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(placeAdViewModel.c2cDataSource.c2cService.getQuotePrice(upperCoinId, upperCurrency, tradeType)), placeAdViewModel.appSchedulers);
                        // The quote result is written into the view model's errorMessage LiveData,
                        // which QuotePriceHintCallback observes.
                        MutableLiveData errorMessage = placeAdViewModel.errorMessage;
                        app.ui.resource.PendingResult pendingResult = app.util.FormatUtils.attachEmptyHolder(null, 1, errorMessage);
                        io.reactivex.rxjava3.disposables.Disposable disposable = quoteSource.subscribe(new ResultConsumer<>(errorMessage), new ErrorConsumer<>(errorMessage), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                        pendingResult.cancelAction = new CancelAction(disposable, errorMessage);
                        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                        placeAdViewModel.addDisposable(disposable);
                    }
                }
            }
        }
    }

    /**
     * Shows exactly one of the proportion and spread inputs, then sets the selector label from
     * floatPriceTypes. A type outside the array's range throws before floatType is changed.
     */
    public final void updateFloatType(int type) {
        TextInputLayout proportionLayout = (TextInputLayout)this.findViewCached(R.id.text_input_proportion);
        Intrinsics.checkNotNullExpressionValue(proportionLayout, "text_input_proportion");
        // Visibility 0 is VISIBLE and 8 is GONE, so the hidden input takes up no space.
        if (type == 0) {
            proportionLayout.setVisibility(0);
            TextInputLayout spreadLayout = (TextInputLayout)this.findViewCached(R.id.text_input_spread_price);
            Intrinsics.checkNotNullExpressionValue(spreadLayout, "text_input_spread_price");
            spreadLayout.setVisibility(8);
        } else {
            proportionLayout.setVisibility(8);
            TextInputLayout spreadLayout = (TextInputLayout)this.findViewCached(R.id.text_input_spread_price);
            Intrinsics.checkNotNullExpressionValue(spreadLayout, "text_input_spread_price");
            spreadLayout.setVisibility(0);
        }

        SelectTextLayout typeLayout = (SelectTextLayout)this.findViewCached(R.id.select_float_type);
        String[] types = this.floatPriceTypes;
        if (types == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatPriceTypeArray");
            throw null;
        } else {
            typeLayout.setText((CharSequence)types[type]);
            this.floatType = type;
        }
    }

    public final PlaceAdViewModel getViewModel() {
        return (PlaceAdViewModel)this.viewModel.getValue();
    }

    /**
     * Sets the orientation selector's label from floatPriceOrientations and records the index. It
     * needs the array loaded in onViewCreated, and an out-of-range index throws before
     * floatOrientation changes.
     */
    public final void updateFloatOrientation(int orientation) {
        SelectTextLayout orientationLayout = (SelectTextLayout)this.findViewCached(R.id.select_float_orientation);
        String[] orientations = this.floatPriceOrientations;
        if (orientations == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatPriceOrientationArray");
            throw null;
        } else {
            orientationLayout.setText((CharSequence)orientations[orientation]);
            this.floatOrientation = orientation;
        }
    }

    @Override
    public void onViewDestroyed() {
        // Clears cached views here as well as in onDestroyView, so no view outlives its hierarchy
        // in the cache.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns the cached view for an id, or looks it up under the fragment's root view and caches
     * it. When the fragment has no view, it returns null and caches nothing. A null lookup result
     * is stored, but it reads as a miss the next time, so the lookup is repeated.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        View result = cached;
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            result = root.findViewById(id);
            this.viewCache.put(id, result);
        }

        return result;
    }

    public final C2CAdBean getAdBean() {
        return (C2CAdBean)this.adBean.getValue();
    }

    /**
     * The first call resolves the UserAssetTask through Koin with the coin-id parameters built in
     * the constructor.
     */
    public final UserAssetTask getFloatViewModel() {
        return (UserAssetTask)this.floatViewModel.getValue();
    }
}
