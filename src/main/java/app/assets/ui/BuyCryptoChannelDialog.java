/*
 * A non-cancellable dialog asks the user to accept a partner's terms before it creates a buy order
 * with the channel named by the "source" argument. onCreateDialog builds the view, turns the terms
 * phrase in the message into a styled clickable span, and observes three AssetsViewModel live
 * results. Pressing OK runs ClickListener action 1, which builds a request from the price argument
 * matching the channel (Banxa, MoonPay, or a fiat deal for any other source). It then posts a
 * pending result and subscribes, and the reply reaches one of those three live results. Each
 * observer drives the progress button, opens the returned URL or HTML in a web view and dismisses
 * the dialog.
 */
package app.assets.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.assets.picker.ChannelType;
import app.asset.viewmodel.AssetsViewModel;
import app.asset.viewmodel.CancelDisposableAction;
import app.asset.viewmodel.ErrorConsumer;
import app.asset.viewmodel.ValueConsumer;
import app.base.BaseObserver;
import app.web.navigation.starter.AssetNavigator;
import app.account.remote.AssetsRepository;
import app.account.remote.UrlMapper;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.BanxaOrderBean;
import io.bithumb.android.model.remote.BanxaPriceBean;
import io.bithumb.android.model.remote.BaseCurrency;
import io.bithumb.android.model.remote.Currency;
import io.bithumb.android.model.remote.FiatDealPrice;
import io.bithumb.android.model.remote.MoonpayPriceBean;
import io.bithumb.android.model.remote.Prices;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BuyCryptoChannelDialog extends DialogFragment {
    /** The companion's flag the terms link reads before it opens a partner's terms (it uses none). */
    public static final int DEFAULT_FLAG = 0;

    /**
     * The view fields are assigned only in onCreateDialog, so the listeners and observers read
     * them after inflation.
     */
    public AppCompatImageView ivClose;
    public CheckBox cbAgreement;
    public Button btnOk;
    public TextView tvMessage;
    public ProgressButtonLayout pbtn_buy;
    /**
     * The view model is resolved through Koin the first time getViewModel is called.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelInitializer(this, null, null));
    public final Lazy source = app.util.ViewUtils.argumentDelegate(this, "source");
    /**
     * The three price arguments default to null when absent; a null price makes the OK click for
     * that channel do nothing.
     */
    public final Lazy fiatDealPriceLive = app.util.ViewUtils.argumentOrDefault(this, "fiatDealPrice", null);
    public final Lazy banxaPriceLive = app.util.ViewUtils.argumentOrDefault(this, "banxaPriceBean", null);
    public final Lazy moonpayPriceLive = app.util.ViewUtils.argumentOrDefault(this, "moonpayPriceBean", null);

    /**
     * getDialog can return null here, hence the checks; back presses and outside taps cannot close
     * the dialog, so only the close icon or a successful order dismisses it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            dialog1.setCanceledOnTouchOutside(false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated without a parent because the view is handed to the alert builder
        // below.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_buy_crypto_channel, null);
        ivClose = inflate.findViewById(R.id.iv_close);
        cbAgreement = inflate.findViewById(R.id.cb_agreement);
        btnOk = inflate.findViewById(R.id.btn_ok);
        tvMessage = inflate.findViewById(R.id.tv_message);
        pbtn_buy = inflate.findViewById(R.id.pbtn_buy);

        // The source is capitalized for display, so a source of "banxa" reads as "Banxa" in the
        // message.
        SpannableString spannableString = new SpannableString(
                getString(R.string.message_buy_crypto_channel, kotlin.text.StringsKt.capitalize(getSource())));
        // The terms text is compiled as a regex and searched in the same message string, so the
        // span covers the first place the terms phrase occurs.
        Matcher matcher = Pattern.compile(getString(R.string.assets_buy_crypto_channel_terms_of_use,
                kotlin.text.StringsKt.capitalize(getSource())))
                .matcher(getString(R.string.message_buy_crypto_channel, kotlin.text.StringsKt.capitalize(getSource())));
        // The message is set only when the phrase is found; otherwise tvMessage keeps whatever
        // text the layout gives it.
        if (matcher.find()) {
            TermsLinkSpan termsLinkSpan = new TermsLinkSpan(this);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and StyleSpan(1) is Typeface.BOLD, so
            // the matched phrase is colored, bold and clickable.
            spannableString.setSpan(new ForegroundColorSpan(app.util.ViewUtils.resolveThemeColor(requireContext(), R.attr.colorWarn)),
                    matcher.start(), matcher.end(), 33);
            spannableString.setSpan(new StyleSpan(1), matcher.start(), matcher.end(), 33);
            spannableString.setSpan(termsLinkSpan, matcher.start(), matcher.end(), 33);
            tvMessage.setText(spannableString);
            // Without LinkMovementMethod, taps on the clickable span would not be delivered.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }

        ivClose.setOnClickListener(new ClickListener(0, this));

        // From the first change on, OK stays enabled exactly while the agreement box is checked.
        cbAgreement.setOnCheckedChangeListener((button, isChecked) -> btnOk.setEnabled(isChecked));

        btnOk.setOnClickListener(new ClickListener(1, this));

        // This observer receives the fiat-deal checkout result, which arrives as a URL or as HTML
        // depending on the channel.
        getViewModel().stringData.observe(this, new BaseObserver() {
            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                progressButton(BuyCryptoChannelDialog.this).fail(throwable);
            }

            @Override
            public void onSuccess(Object data) {
                String ret = (String) data;
                ProgressButtonLayout.successWithDefaults(progressButton(BuyCryptoChannelDialog.this), null, 1);
                String homeUrl = (String) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(BuyCryptoChannelDialog.this).getProperty("BG_HOME_URL");
                Context context = BuyCryptoChannelDialog.this.requireContext();
                // homeUrl is used as a format pattern whose placeholder receives the language code
                // of the app locale.
                String redirectUrl = String.format(homeUrl,
                        new Object[]{app.util.BigDecimalUtils.languageCode(app.util.BigDecimalUtils.appLocale(context))});
                // Latamex returns a payment form, and the page wrapper submits the element with id
                // payment_form on load. The resulting HTML string then falls through to the web
                // view below.
                if (Objects.equals(BuyCryptoChannelDialog.this.getSource(), ChannelType.LATAMEX.channel())) {
                    // Wrap the returned payment form in a page that submits it on load
                    ret = "<html><head><title>Latamex</title></head><body>" +
                            ret.replace("redirectUrlValue", redirectUrl) +
                            "</body>" +
                            "<script>\n" +
                            "     window.onload=function(){\n" +
                            "        var id=document.getElementById('payment_form');\n" +
                            "        id.submit()\n" +
                            "    }\n" +
                            "</script>\n" +
                            "</html>";
                } else if (ret.contains("redirectUrlValue")) {
                    // Other sources whose reply contains the placeholder get the redirect URL
                    // substituted before display; replies without it are shown unchanged.
                    AssetNavigator navigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(BuyCryptoChannelDialog.this).getRootScope()
                            .get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
                    Context context1 = BuyCryptoChannelDialog.this.requireContext();
                    navigator.showWebView(context1, ret.replace("redirectUrlValue", redirectUrl));
                    BuyCryptoChannelDialog.this.dismiss();
                    return;
                }
                AssetNavigator navigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(BuyCryptoChannelDialog.this).getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
                Context context1 = BuyCryptoChannelDialog.this.requireContext();
                navigator.showWebView(context1, ret);
                BuyCryptoChannelDialog.this.dismiss();
            }

            @Override
            public void onLoading(Function0 cl) {
                progressButton(BuyCryptoChannelDialog.this).start();
            }
        });

        // This observer receives the Banxa order and opens its checkout URL.
        getViewModel().banxaOrderData.observe(this, new BaseObserver() {
            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                progressButton(BuyCryptoChannelDialog.this).fail(throwable);
            }

            @Override
            public void onSuccess(Object data) {
                BanxaOrderBean bean = (BanxaOrderBean) data;
                ProgressButtonLayout.successWithDefaults(progressButton(BuyCryptoChannelDialog.this), null, 1);
                AssetNavigator navigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(BuyCryptoChannelDialog.this).getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
                Context context = BuyCryptoChannelDialog.this.requireContext();
                navigator.showWebView(context, bean.getCheckout_url());
                BuyCryptoChannelDialog.this.dismiss();
            }

            @Override
            public void onLoading(Function0 cl) {
                progressButton(BuyCryptoChannelDialog.this).start();
            }
        });

        // This observer receives the MoonPay order URL.
        getViewModel().stringEventData.observe(this, new BaseObserver() {
            @Override
            public void onFail(Throwable throwable) {
                super.onFail(throwable);
                progressButton(BuyCryptoChannelDialog.this).fail(throwable);
            }

            @Override
            public void onSuccess(Object data) {
                String url = (String) data;
                ProgressButtonLayout.successWithDefaults(progressButton(BuyCryptoChannelDialog.this), null, 1);
                AssetNavigator navigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(BuyCryptoChannelDialog.this).getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
                Context context = BuyCryptoChannelDialog.this.requireContext();
                navigator.showWebView(context, url);
                BuyCryptoChannelDialog.this.dismiss();
            }

            @Override
            public void onLoading(Function0 cl) {
                progressButton(BuyCryptoChannelDialog.this).start();
            }
        });

        // The builder's setCancelable(false) repeats the onCreateView setting at the dialog level.
        return new MaterialAlertDialogBuilder(requireContext())
                .setView(inflate)
                .setCancelable(false)
                .create();
    }

    /**
     * This static accessor lets the anonymous observers reach the progress button.
     */
    public static final ProgressButtonLayout progressButton(BuyCryptoChannelDialog dialog) {
        return dialog.pbtn_buy;
    }

    public final String getSource() {
        return (String) source.getValue();
    }

    public final AssetsViewModel getViewModel() {
        return (AssetsViewModel) viewModel.getValue();
    }

    /**
     * Action 0 closes the dialog, action 1 creates an order for the selected channel.
     */
    public static final class ClickListener implements View.OnClickListener {
        public final int action;
        public final Object target;

        @Override
        public final void onClick(View view) {
            int currentAction = action;
            // Action 0 falls through to dismiss; any value other than 0 or 1 hits throw null,
            // which raises a NullPointerException.
            if (currentAction != 0) {
                if (currentAction != 1) {
                    throw null;
                }
                // The empty action serves as the completion callback, so only value and error
                // reach the live result.
                io.reactivex.rxjava3.functions.Action emptyAction = io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION;
                BuyCryptoChannelDialog dialog = (BuyCryptoChannelDialog) target;
                String source = dialog.getSource();
                if (Objects.equals(source, ChannelType.BANXA.channel())) {
                    BanxaPriceBean value = (BanxaPriceBean) ((BuyCryptoChannelDialog) target).banxaPriceLive.getValue();
                    if (value != null) {
                        Prices prices = value.getPrices();
                        // All five Banxa price fields must be non-null. If any is missing, the
                        // click does nothing at all: no pending state is posted and no progress is
                        // shown.
                        if (prices != null && prices.getFiat_code() != null && prices.getCoin_code() != null
                                && prices.getFiat_amount() != null && prices.getPayment_method_id() != null) {
                            AssetsViewModel viewModel = ((BuyCryptoChannelDialog) target).getViewModel();
                            String fiat_code = prices.getFiat_code();
                            String coin_code = prices.getCoin_code();
                            String fiat_amount = prices.getFiat_amount();
                            String payment_method_id = prices.getPayment_method_id();
                            AssetsRepository repository = viewModel.repository;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("source", fiat_code);
                            map.put("target", coin_code);
                            map.put("sourceAmount", fiat_amount);
                            map.put("paymentMethodId", payment_method_id);
                            io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(
                                    ApiResultKt.mapToData(repository.assetsService.createBanxaOrder(map)),
                                    viewModel.schedulerProvider);
                            app.ui.livedata.LiveDataResult liveData = viewModel.banxaOrderData;
                            // The pending result is posted before subscribing, so the observer's
                            // onLoading starts the progress button before any reply can arrive.
                            app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
                            app.util.ViewUtils.updateValue(liveData, pending);
                            io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new ValueConsumer<>(liveData),
                                    new ErrorConsumer<>(liveData), emptyAction);
                            // Cancelling the pending result disposes the subscription, and the
                            // view model also keeps the disposable.
                            pending.onCancel = new CancelDisposableAction(disposable, liveData);
                            viewModel.addDisposable(disposable);
                        }
                    }
                } else if (Objects.equals(source, ChannelType.MOONPAY.channel())) {
                    MoonpayPriceBean value = (MoonpayPriceBean) ((BuyCryptoChannelDialog) target).moonpayPriceLive.getValue();
                    // MoonPay needs both currency objects, but the base currency amount is put
                    // into the request as-is, even when it is null.
                    if (value != null && value.getBaseCurrency() != null && value.getCurrency() != null) {
                        AssetsViewModel viewModel = ((BuyCryptoChannelDialog) target).getViewModel();
                        BaseCurrency baseCurrency = value.getBaseCurrency();
                        String fiat = baseCurrency.getCode();
                        Currency currency = value.getCurrency();
                        String coinType = currency.getCode();
                        String fiatAmount = value.getBaseCurrencyAmount();
                        AssetsRepository repository = viewModel.repository;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("source", fiat);
                        map.put("target", coinType);
                        map.put("sourceAmount", fiatAmount);
                        io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(
                                ApiResultKt.mapToData(repository.assetsService.createMoonpayOrder(map)),
                                viewModel.schedulerProvider);
                        app.ui.livedata.LiveDataResult liveData = viewModel.stringEventData;
                        app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
                        app.util.ViewUtils.updateValue(liveData, pending);
                        io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new ValueConsumer<>(liveData),
                                new ErrorConsumer<>(liveData), emptyAction);
                        pending.onCancel = new CancelDisposableAction(disposable, liveData);
                        viewModel.addDisposable(disposable);
                    }
                } else {
                    // Any source other than Banxa or MoonPay goes through the generic checkout.
                    // The source is passed along with the fiat deal's query map, and the reply is
                    // mapped by UrlMapper into stringData.
                    FiatDealPrice value = (FiatDealPrice) ((BuyCryptoChannelDialog) target).fiatDealPriceLive.getValue();
                    if (value != null) {
                        AssetsViewModel viewModel = ((BuyCryptoChannelDialog) target).getViewModel();
                        String dealSource = ((BuyCryptoChannelDialog) target).getSource();
                        AssetsRepository repository = viewModel.repository;
                        Map<String, String> queryParams = value.toMap2();
                        io.reactivex.rxjava3.core.Observable checkout = repository.assetsService.getCheckout(dealSource, queryParams)
                                .map(UrlMapper.INSTANCE);
                        io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(checkout, viewModel.schedulerProvider);
                        MutableLiveData liveData = viewModel.stringData;
                        app.ui.resource.PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
                        app.util.ViewUtils.updateValue(liveData, pending);
                        io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new ValueConsumer<>(liveData),
                                new ErrorConsumer<>(liveData), emptyAction);
                        pending.onCancel = new CancelDisposableAction(disposable, liveData);
                        viewModel.addDisposable(disposable);
                    }
                }
                return;
            }
            ((BuyCryptoChannelDialog) target).dismiss();
        }

        public ClickListener(int action, Object target) {
            this.action = action;
            this.target = target;
        }
    }

    /**
     * invoke resolves AssetsViewModel for the owner through Koin, using the stored qualifier and
     * parameters. The constructor sets both of these to null.
     */
    public static final class ViewModelInitializer extends Lambda<AssetsViewModel> implements Function0<AssetsViewModel> {
        public final LifecycleOwner owner;
        public final org.koin.core.qualifier.Qualifier qualifier;
        public final Function0 parameters;

        @Override
        public AssetsViewModel invoke() {
            LifecycleOwner lifecycleOwner = owner;
            org.koin.core.qualifier.Qualifier viewModelQualifier = qualifier;
            Function0 viewModelParameters = parameters;
            return (AssetsViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(lifecycleOwner,
                    Reflection.getOrCreateKotlinClass(AssetsViewModel.class), viewModelQualifier, viewModelParameters);
        }

        public ViewModelInitializer(LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.owner = owner;
            this.qualifier = null;
            this.parameters = null;
        }
    }
}
