/*
 * Runs an OTC buy flow in a non-cancelable dialog for the coinId, priceUnit and amount passed as
 * fragment arguments. onCreateDialog binds the views, asks the view model for fee text and C2C buy
 * ads, and observes three LiveData streams plus a countdown. A successful ad load stores the first
 * ad, shows prices and starts the countdown. The single action button's text picks what a click
 * does: reload ads, place an order, or finish. Order success swaps in a success layout, and the
 * coroutine job is cancelled when the view is destroyed.
 */
package app.assets.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.asset.viewmodel.AssetsViewModel;
import app.base.BaseObserver;
import app.ui.form.CountdownTimer;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.TradeType;
import io.bithumb.android.model.remote.C2CAdBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * Acts as its own CoroutineScope, whose context comes from getCoroutineContext.
 */
public final class OtcBuyDialog extends androidx.fragment.app.DialogFragment implements CoroutineScope {
    /**
     * Holds the first ad from the latest non-empty load; an order is placed only when this and its
     * id are non-null.
     */
    public C2CAdBean adBean;
    public AppCompatImageView closeIcon;
    /**
     * Argument values are read by key through a lazy delegate and cast to String at each use.
     */
    public final Lazy coinIdArg$delegate = app.util.ViewUtils.argumentDelegate(this, "coinId");
    /**
     * Its seconds LiveData drives the action button's text through CountdownObserver.
     */
    public final CountdownTimer countdown = new CountdownTimer(this, 30);
    public View divider;
    public TextView feeText;
    public TextView hintText;
    public TextView incomeText;
    /**
     * Created with no parent job; it is cancelled both before an order is saved and in
     * onDestroyView.
     */
    public final kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
    public Button okTimeButton;
    public final Lazy priceUnitArg$delegate = app.util.ViewUtils.argumentDelegate(this, "priceUnit");
    public final Lazy amountArg$delegate = app.util.ViewUtils.argumentDelegate(this, "amount");
    public ProgressButtonLayout pbtn_buy;
    public TextView successText;
    public LinearLayout successLayout;
    public TextView titleText;
    public TextView totalPriceText;
    public TextView unitPriceText;
    /**
     * The view model is created on first getViewModel call through OtcViewModelProvider.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new OtcViewModelProvider(this, null, null));

    /**
     * Shows a refresh label when the countdown is null or zero, and a confirm label with the
     * remaining count otherwise.
     */
    public final class CountdownObserver implements Observer<Integer> {
        public CountdownObserver() {
        }

        @Override
        public void onChanged(Integer num) {
            Integer num2 = num;
            // Example: 12 gives the confirm string followed by (12s). That text never equals the
            // plain confirm string, so a click during the countdown takes the order branch.
            if (num2 == null || num2.intValue() == 0) {
                OtcBuyDialog.getOkTimeButton(OtcBuyDialog.this).setText(OtcBuyDialog.this.getString(R.string.refresh));
            } else {
                OtcBuyDialog.getOkTimeButton(OtcBuyDialog.this).setText(OtcBuyDialog.this.getString(R.string.action_confirm) + '(' + num2 + "s)");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater fails Kotlin's parameter check and throws.
        if (layoutInflater != null) {
            Dialog dialog = getDialog();
            // getDialog can return null, so both no-cancel settings are applied only when a dialog
            // exists.
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                dialog2.setCanceledOnTouchOutside(false);
            }
            return super.onCreateView(layoutInflater, viewGroup, bundle);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "inflater");
        throw null;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Inflated without a parent because the view is given to the alert dialog builder below.
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_buy_otc_channel, null);
        View findViewById = inflate.findViewById(R.id.iv_close);
        // Each binding throws at once if the layout lacks the id, so every later access to these
        // views can rely on them being set.
        Intrinsics.checkNotNullExpressionValue(findViewById, "inflate.findViewById(R.id.iv_close)");
        this.closeIcon = (AppCompatImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.btn_ok_time);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "inflate.findViewById(R.id.btn_ok_time)");
        this.okTimeButton = (Button) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.tv_otc_buy_dialog_hint);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "inflate.findViewById(R.id.tv_otc_buy_dialog_hint)");
        this.hintText = (TextView) findViewById3;
        View findViewById4 = inflate.findViewById(R.id.llyt_success);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "inflate.findViewById(R.id.llyt_success)");
        this.successLayout = (LinearLayout) findViewById4;
        View findViewById5 = inflate.findViewById(R.id.tv_dialog_title);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "inflate.findViewById(R.id.tv_dialog_title)");
        this.titleText = (TextView) findViewById5;
        View findViewById6 = inflate.findViewById(R.id.view_line);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "inflate.findViewById(R.id.view_line)");
        this.divider = findViewById6;
        View findViewById7 = inflate.findViewById(R.id.pbtn_buy);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "inflate.findViewById(R.id.pbtn_buy)");
        this.pbtn_buy = (ProgressButtonLayout) findViewById7;
        View findViewById8 = inflate.findViewById(R.id.tv_total_price);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "inflate.findViewById(R.id.tv_total_price)");
        this.totalPriceText = (TextView) findViewById8;
        View findViewById9 = inflate.findViewById(R.id.tv_unit_price);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "inflate.findViewById(R.id.tv_unit_price)");
        this.unitPriceText = (TextView) findViewById9;
        View findViewById10 = inflate.findViewById(R.id.tv_fee_rare);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "inflate.findViewById(R.id.tv_fee_rare)");
        this.feeText = (TextView) findViewById10;
        View findViewById11 = inflate.findViewById(R.id.tv_income);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "inflate.findViewById(R.id.tv_income)");
        this.incomeText = (TextView) findViewById11;
        View findViewById12 = inflate.findViewById(R.id.tv_success);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "inflate.findViewById(R.id.tv_success)");
        this.successText = (TextView) findViewById12;
        AppCompatImageView appCompatImageView = this.closeIcon;
        if (appCompatImageView != null) {
            appCompatImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    OtcBuyDialog.this.dismiss();
                }
            });
            // Both loads start as soon as the dialog is built. Their results arrive through the
            // observers registered below, whose lifecycle owner is this fragment.
            getViewModel().loadStringData();
            // The trade type is fixed to BUY, and the same three arguments are reused by the
            // refresh branch of the click handler.
            getViewModel().loadC2CAds((String) this.coinIdArg$delegate.getValue(), (String) this.priceUnitArg$delegate.getValue(), TradeType.BUY.getType(), (String) this.amountArg$delegate.getValue(), null);
            Button button = this.okTimeButton;
            if (button != null) {
                // Button text decides the action: reload quotes, close after success, or place the order
                final class OkTimeClick extends Lambda<Unit> implements Function1<View, Unit> {
                    OkTimeClick() {
                        super(1);
                    }

                    @Override
                    public Unit invoke(View view) {
                        String str;
                        CharSequence text = OtcBuyDialog.getOkTimeButton(OtcBuyDialog.this).getText();
                        // The comparison is on exact text, so labels set elsewhere must match
                        // these strings exactly.
                        if (Intrinsics.areEqual(text, OtcBuyDialog.this.getString(R.string.refresh))) {
                            OtcBuyDialog.this.getViewModel().loadC2CAds((String) OtcBuyDialog.this.coinIdArg$delegate.getValue(), getPriceUnit(OtcBuyDialog.this), TradeType.BUY.getType(), getAmount(OtcBuyDialog.this), null);
                        } else if (Intrinsics.areEqual(text, OtcBuyDialog.this.getString(R.string.action_confirm))) {
                            OtcBuyDialog.this.dismiss();
                            Activity activity = OtcBuyDialog.this.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        } else {
                            // This is reached while the countdown label is showing. Without a
                            // loaded ad or an ad id, the click does nothing.
                            C2CAdBean bean = OtcBuyDialog.this.adBean;
                            if (bean != null && (str = bean.getId()) != null) {
                                // Cancelling the job also cancels any coroutine launched in this
                                // scope before the order request is made.
                                OtcBuyDialog.this.job.cancel(null);
                                OtcBuyDialog.this.getViewModel().saveOrder(str, getAmount(OtcBuyDialog.this), null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                app.util.ViewUtils.setOnThrottledClickListener(button, new OkTimeClick());
                // Fee text is shown as the emitted string plus the price unit, for example 0.5
                // USD.
                getViewModel().stringResultData.observe(this, new BaseObserver() {
                    @Override
                    public void onError(Throwable th) {
                        if (th != null) {
                            super.onError(th);
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
                            throw null;
                        }
                    }

                    // Nothing happens here, unlike the other two observers, which put the buy
                    // button into its loading state.
                    @Override
                    public void onRetry(Function0 function0) {
                    }

                    @Override
                    public void onNext(Object obj) {
                        String str2 = (String) obj;
                        TextView feeText = OtcBuyDialog.this.feeText;
                        if (feeText != null) {
                            feeText.setText(str2 + " " + OtcBuyDialog.getPriceUnit(OtcBuyDialog.this));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tv_fee_rare");
                        throw null;
                    }
                });
                getViewModel().c2cAdData.observe(this, new BaseObserver() {
                    @Override
                    public void onError(Throwable th) {
                        if (th != null) {
                            super.onError(th);
                            // A failed ad load shows the error on the buy button and resets the
                            // label to refresh, so the next click reloads ads.
                            OtcBuyDialog.getBuyButton(OtcBuyDialog.this).showError(th);
                            OtcBuyDialog.getOkTimeButton(OtcBuyDialog.this).setText(OtcBuyDialog.this.getString(R.string.refresh));
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
                        throw null;
                    }

                    @Override
                    public void onRetry(Function0 function0) {
                        OtcBuyDialog.getBuyButton(OtcBuyDialog.this).showLoading();
                    }

                    @Override
                    public void onNext(Object obj) {
                        List list = (List) obj;
                        // The content view and the countdown restart on every successful load,
                        // even when the list is empty.
                        ProgressButtonLayout.showContent(OtcBuyDialog.getBuyButton(OtcBuyDialog.this), null, 1);
                        OtcBuyDialog.this.countdown.startCountdown();
                        // An empty list leaves adBean and the price texts as they were from any
                        // earlier load.
                        if (!list.isEmpty()) {
                            // Only the first ad is used; any others in the list are ignored.
                            OtcBuyDialog.this.adBean = (C2CAdBean) list.get(0);
                            OtcBuyDialog otcBuyDialog = OtcBuyDialog.this;
                            C2CAdBean bean = otcBuyDialog.adBean;
                            if (bean != null) {
                                TextView totalPriceText = otcBuyDialog.totalPriceText;
                                if (totalPriceText == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("tv_total_price");
                                    throw null;
                                }
                                // The total line repeats the requested amount with the coin id; it
                                // is not computed from the price.
                                totalPriceText.setText(OtcBuyDialog.getAmount(OtcBuyDialog.this) + " " + (String) OtcBuyDialog.this.coinIdArg$delegate.getValue());
                                if (bean.getPrice() != null) {
                                    TextView unitPriceText = OtcBuyDialog.this.unitPriceText;
                                    if (unitPriceText == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("tv_unit_price");
                                        throw null;
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    BigDecimal price = bean.getPrice();
                                    if (price == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    // Price is formatted to two places with FLOOR rounding, then
                                    // price unit and coin id are appended, giving a form such as
                                    // 1234.56 USD/BTC.
                                    unitPriceText.setText(builder.append(app.util.BigDecimalUtils.formatDecimal(price, 2, RoundingMode.FLOOR, true, true))
                                            .append(' ').append(bean.getPriceUnit()).append('/').append(bean.getCoinId())
                                            .toString());
                                }
                                BigDecimal price = bean.getPrice();
                                if (price != null) {
                                    // Income is amount times price. For example, 0.5 times 1000.25
                                    // gives 500.125 before formatting with FLOOR rounding. A
                                    // non-numeric amount argument makes the BigDecimal constructor
                                    // throw NumberFormatException.
                                    BigDecimal income = new BigDecimal(OtcBuyDialog.getAmount(OtcBuyDialog.this)).multiply(price);
                                    TextView incomeText = OtcBuyDialog.this.incomeText;
                                    if (incomeText == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("tv_income");
                                        throw null;
                                    }
                                    Intrinsics.checkNotNullExpressionValue(income, "income");
                                    incomeText.setText(app.util.BigDecimalUtils.formatDecimal(income, 2, RoundingMode.FLOOR, true, true) + " "
                                            + OtcBuyDialog.getPriceUnit(OtcBuyDialog.this));
                                }
                            }
                        }
                    }
                });
                getViewModel().orderResultData.observe(this, new BaseObserver() {
                    @Override
                    public void onError(Throwable th) {
                        if (th != null) {
                            super.onError(th);
                            // A failed order also resets the label to refresh, so the next click
                            // reloads ads instead of retrying the order.
                            OtcBuyDialog.getBuyButton(OtcBuyDialog.this).showError(th);
                            OtcBuyDialog.getOkTimeButton(OtcBuyDialog.this).setText(OtcBuyDialog.this.getString(R.string.refresh));
                            return;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
                        throw null;
                    }

                    @Override
                    public void onRetry(Function0 function0) {
                        OtcBuyDialog.getBuyButton(OtcBuyDialog.this).showLoading();
                    }

                    @Override
                    public void onNext(Object obj) {
                        TextView textView = OtcBuyDialog.this.titleText;
                        if (textView != null) {
                            // Visibility 8 is View.GONE and 0 is View.VISIBLE: the title, divider
                            // and hint are removed and the success block is shown.
                            textView.setVisibility(8);
                            LinearLayout linearLayout = OtcBuyDialog.this.successLayout;
                            if (linearLayout != null) {
                                linearLayout.setVisibility(0);
                                OtcBuyDialog otcBuyDialog = OtcBuyDialog.this;
                                TextView textView2 = otcBuyDialog.successText;
                                if (textView2 != null) {
                                    textView2.setText(otcBuyDialog.getString(R.string.assets_sell_success));
                                    View view = OtcBuyDialog.this.divider;
                                    if (view != null) {
                                        view.setVisibility(8);
                                        TextView textView3 = OtcBuyDialog.this.hintText;
                                        if (textView3 != null) {
                                            textView3.setVisibility(8);
                                            ProgressButtonLayout.showContent(OtcBuyDialog.getBuyButton(OtcBuyDialog.this), null, 1);
                                            // Setting the plain confirm text is what sends the
                                            // next click to the close-and-finish branch.
                                            OtcBuyDialog.getOkTimeButton(OtcBuyDialog.this).setText(OtcBuyDialog.this.getString(R.string.action_confirm));
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tvOtcBuyDialogHint");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("viewLine");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tv_success");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("llytSuccess");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tvDialogTitle");
                        throw null;
                    }
                });
                // Registered last so the button text follows the countdown from its first value.
                this.countdown.secondsLive.observe(this, new CountdownObserver());
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
                builder.setView(inflate);
                // Marked non-cancelable on the builder as well as in onCreateView.
                builder.setCancelable(false);
                androidx.appcompat.app.AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild…se)\n            .create()");
                return dialog;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnOkTime");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
        throw null;
    }

    /**
     * Always returns the same instance, the one created by the lazy delegate on first access.
     */
    public final AssetsViewModel getViewModel() {
        return (AssetsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops coroutines running in this scope once the view is gone.
        this.job.cancel(null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // Every call builds a new context from the main dispatcher and the one shared job, so
        // cancelling that job affects all of them.
        return dispatcher.plus(this.job);
    }

    public static final String getAmount(OtcBuyDialog otcBuyDialog) {
        return (String) otcBuyDialog.amountArg$delegate.getValue();
    }

    public static final String getPriceUnit(OtcBuyDialog otcBuyDialog) {
        return (String) otcBuyDialog.priceUnitArg$delegate.getValue();
    }

    /**
     * This throws if called before onCreateDialog has bound the button.
     */
    public static final Button getOkTimeButton(OtcBuyDialog otcBuyDialog) {
        Button button = otcBuyDialog.okTimeButton;
        if (button != null) {
            return button;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnOkTime");
        throw null;
    }

    /**
     * Same rule as getOkTimeButton: valid only after onCreateDialog has run.
     */
    public static final ProgressButtonLayout getBuyButton(OtcBuyDialog otcBuyDialog) {
        ProgressButtonLayout progressButtonLayout = otcBuyDialog.pbtn_buy;
        if (progressButtonLayout != null) {
            return progressButtonLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pbtn_buy");
        throw null;
    }
}
