/*
 * Shows a non-cancelable dialog that quotes one OTC ad for the fiat amount passed in the fragment
 * arguments and lets the user place an order on it. The dialog is built in onCreateDialog, which
 * binds the views, starts the fee-rate and ad loads on the view model, and wires one button whose
 * label selects the next action. Ad results fill the price rows and start the countdown, whose
 * ticks relabel the button; order results swap in the success block. A single Job, combined with
 * the main dispatcher, backs this fragment's coroutine scope and is cancelled before an order is
 * placed and when the view is destroyed.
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
import io.bithumb.android.model.remote.FiatDealPrice;
import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class BuyOtcDialogFragment extends androidx.fragment.app.DialogFragment implements CoroutineScope {
  public AppCompatImageView ivClose;
  public Button btnOkTime;
  public TextView tvDialogTitle;
  public View viewLine;
  public LinearLayout llytSuccess;
  public TextView tvSuccess;
  public ProgressButtonLayout pbtnBuy;
  public TextView tvTotalPrice;
  public TextView tvUnitPrice;
  /**
   * Ad quoted to the user, taken from the first entry of each non-empty ad result; the buy step
   * reads its id.
   */
  public C2CAdBean selectedAd;
  public TextView tvFeeRate;
  public TextView tvIncome;
  public TextView tvOtcBuyDialogHint;
  /**
   * Created on first access through ViewModelInitializer with no qualifier or parameters, so the
   * first getViewModel call in onCreateDialog creates it.
   */
  public final Lazy viewModel =
    kotlin.LazyKt.lazy(new ViewModelInitializer(this,null,null));

  /**
   * Resolves the FiatDealPrice stored under the argument key "fiatDealPrice"; every ad query,
   * price label and order reads its fiat amount and currencies.
   */
  public final Lazy fiatDealPriceArg =
    app.util.ViewUtils.argumentDelegate(this, "fiatDealPrice");
  /**
   * Job with no parent, so its cancellation is driven only by this fragment.
   */
  public final kotlinx.coroutines.CompletableJob scope = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) null);
  /**
   * Built with 30 and this fragment; its secondsLive values drive the button label below.
   */
  public final CountdownTimer countdown = new CountdownTimer(this,30);

  @Override
  public CoroutineContext getCoroutineContext() {
    // Coroutines in this scope run on the main dispatcher and are children of the scope Job, so
    // cancelling that Job stops them.
    kotlinx.coroutines.CoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
    return main.plus(this.scope);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A null inflater throws through Intrinsics before any dialog setup.
    if (inflater == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "inflater");
      throw null;
    }
    Dialog dialog = getDialog();
    if (dialog != null) {
      // Turns off back-press and outside-touch dismissal so the dialog closes only through the
      // close icon or the confirm step.
      dialog.setCancelable(false);
    }
    Dialog dialog2 = getDialog();
    if (dialog2 != null) {
      dialog2.setCanceledOnTouchOutside(false);
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflated with a null parent because the view goes into the AlertDialog built at the end of
    // this method, not into a container.
    View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_buy_otc_channel, null);
    View findViewById = inflate.findViewById(R.id.iv_close);
    Intrinsics.checkNotNullExpressionValue(findViewById, "inflate.findViewById(R.id.iv_close)");
    this.ivClose = (AppCompatImageView) findViewById;
    View findViewById2 = inflate.findViewById(R.id.btn_ok_time);
    Intrinsics.checkNotNullExpressionValue(findViewById2, "inflate.findViewById(R.id.btn_ok_time)");
    this.btnOkTime = (Button) findViewById2;
    View findViewById3 = inflate.findViewById(R.id.tv_otc_buy_dialog_hint);
    Intrinsics.checkNotNullExpressionValue(findViewById3, "inflate.findViewById(R.id.tv_otc_buy_dialog_hint)");
    this.tvOtcBuyDialogHint = (TextView) findViewById3;
    View findViewById4 = inflate.findViewById(R.id.llyt_success);
    Intrinsics.checkNotNullExpressionValue(findViewById4, "inflate.findViewById(R.id.llyt_success)");
    this.llytSuccess = (LinearLayout) findViewById4;
    View findViewById5 = inflate.findViewById(R.id.tv_dialog_title);
    Intrinsics.checkNotNullExpressionValue(findViewById5, "inflate.findViewById(R.id.tv_dialog_title)");
    this.tvDialogTitle = (TextView) findViewById5;
    View findViewById6 = inflate.findViewById(R.id.view_line);
    Intrinsics.checkNotNullExpressionValue(findViewById6, "inflate.findViewById(R.id.view_line)");
    this.viewLine = findViewById6;
    View findViewById7 = inflate.findViewById(R.id.pbtn_buy);
    Intrinsics.checkNotNullExpressionValue(findViewById7, "inflate.findViewById(R.id.pbtn_buy)");
    this.pbtnBuy = (ProgressButtonLayout) findViewById7;
    View findViewById8 = inflate.findViewById(R.id.tv_total_price);
    Intrinsics.checkNotNullExpressionValue(findViewById8, "inflate.findViewById(R.id.tv_total_price)");
    this.tvTotalPrice = (TextView) findViewById8;
    View findViewById9 = inflate.findViewById(R.id.tv_unit_price);
    Intrinsics.checkNotNullExpressionValue(findViewById9, "inflate.findViewById(R.id.tv_unit_price)");
    this.tvUnitPrice = (TextView) findViewById9;
    View findViewById10 = inflate.findViewById(R.id.tv_fee_rare);
    Intrinsics.checkNotNullExpressionValue(findViewById10, "inflate.findViewById(R.id.tv_fee_rare)");
    this.tvFeeRate = (TextView) findViewById10;
    View findViewById11 = inflate.findViewById(R.id.tv_income);
    Intrinsics.checkNotNullExpressionValue(findViewById11, "inflate.findViewById(R.id.tv_income)");
    this.tvIncome = (TextView) findViewById11;
    View findViewById12 = inflate.findViewById(R.id.tv_success);
    Intrinsics.checkNotNullExpressionValue(findViewById12, "inflate.findViewById(R.id.tv_success)");
    this.tvSuccess = (TextView) findViewById12;

    AppCompatImageView appCompatImageView = this.ivClose;
    if (appCompatImageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("ivClose");
      throw null;
    }
    // The close icon only dismisses the dialog; the activity is left open, unlike the confirm
    // step.
    appCompatImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        BuyOtcDialogFragment.this.dismiss();
      }
    });
    // The fee-rate text and the ad list are requested before their observers are registered below.
    getViewModel().loadStringData();
    // Queries ads for the deal's crypto and currency with the SELL trade type and the deal's fiat
    // amount; the refresh branch repeats this exact call.
    getViewModel().loadC2CAds(getFiatDealPrice().getCryptoCurrency(), getFiatDealPrice().getCurrency(), TradeType.SELL.getType(), null, getFiatDealPrice().getFiat());
    Button button = this.btnOkTime;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("btnOkTime");
      throw null;
    }
    // The button text tells which step it stands for: refresh, confirm or buy.
    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    final class OkButtonClickAction extends Lambda<Unit> implements Function1<View, Unit> {
      OkButtonClickAction() {
        super(1);
      }

      @Override
      public Unit invoke(View view) {
        CharSequence text = btnOkTime.getText();
        if (Intrinsics.areEqual(text, getString(R.string.refresh))) {
          // A countdown label such as the action_confirm text plus "(12s)" does not equal the
          // plain action_confirm text, so while the timer runs a tap falls through to the buy
          // branch, not to dismissal.
          getViewModel().loadC2CAds(getFiatDealPrice().getCryptoCurrency(), getFiatDealPrice().getCurrency(), TradeType.SELL.getType(), null, getFiatDealPrice().getFiat());
        } else if (Intrinsics.areEqual(text, getString(R.string.action_confirm))) {
          // The plain action_confirm label is set only after a successful order, so this branch
          // closes both the dialog and its host activity.
          BuyOtcDialogFragment.this.dismiss();
          Activity activity = getActivity();
          if (activity != null) {
            activity.finish();
          }
        } else {
          C2CAdBean bean = selectedAd;
          if (bean != null) {
            String id = bean.getId();
            if (id != null) {
              // Cancels the scope Job before the order request; a cancelled Job stays cancelled,
              // so anything later started in this fragment's scope does not run.
              scope.cancel(null);

              // Does nothing when no ad has been received yet or the ad has no id.
              getViewModel().saveOrder(id, null, getFiatDealPrice().getFiat());
            }
          }
        }
        return Unit.INSTANCE;
      }
    }
    app.util.ViewUtils.setOnThrottledClickListener(button, new OkButtonClickAction());
    getViewModel().stringResultData.observe(this, new BaseObserver() {

      public void onError(Throwable th) {
        if (th == null) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
          throw null;
        }
        super.onError(th);
      }

      public void onSuccess(Object obj) {
        // Shows the loaded string followed by a space and the deal's currency.
        String str = (String) obj;
        TextView textView = tvFeeRate;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        sb.append(getFiatDealPrice().getCurrency());
        textView.setText(sb.toString());
      }

      public void onFinally(Function0 function0) {
      }
    });

    getViewModel().c2cAdData.observe(this, new BaseObserver() {

      public void onError(Throwable th) {
        if (th == null) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
          throw null;
        }
        super.onError(th);
        ProgressButtonLayout progressButtonLayout = pbtnBuy;
        // On a failed ad load, the progress button shows the error and the label becomes refresh,
        // so the next tap retries the query.
        progressButtonLayout.showError(th);
        btnOkTime.setText(getString(R.string.refresh));
      }

      public void onSuccess(Object obj) {
        List<C2CAdBean> list = (List) obj;
        ProgressButtonLayout progressButtonLayout = pbtnBuy;
        // Stops the loading state and starts the countdown even when the list is empty; an empty
        // list leaves selectedAd and the price rows as they were.
        ProgressButtonLayout.hideLoading$default(progressButtonLayout, null, 1);
        countdown.start();
        if (!list.isEmpty()) {
          selectedAd = (C2CAdBean) list.get(0);
          C2CAdBean c2CAdBean = selectedAd;
          if (c2CAdBean != null) {
            TextView textView = tvTotalPrice;
            // The total uses the deal's fiat amount with scale 2 and RoundingMode.FLOOR, so
            // 100.129 is cut to 100.12, then a space and the currency.
            textView.setText(app.util.BigDecimalUtils.formatDecimal(new BigDecimal(getFiatDealPrice().getFiat()), 2, RoundingMode.FLOOR, true, true) + ' ' + getFiatDealPrice().getCurrency());
            if (c2CAdBean.getPrice() != null) {
              TextView textView2 = tvUnitPrice;
              // The unit price row is updated only when the ad has a price, shown as the floored
              // two-decimal price, then its unit and coin, for example price unit over coin id.
              textView2.setText(app.util.BigDecimalUtils.formatDecimal(c2CAdBean.getPrice(), 2, RoundingMode.FLOOR, true, true) + ' ' + c2CAdBean.getPriceUnit() + '/' + c2CAdBean.getCoinId());
            }
            TextView textView3 = tvIncome;
            StringBuilder sb = new StringBuilder();
            BigDecimal realAmount = c2CAdBean.getRealAmount();
            // stripTrailingZeros with toPlainString turns 1.2500 into "1.25" and 1E+2 into "100";
            // a null amount appends the text null.
            sb.append((Object) (realAmount == null ? null : realAmount.stripTrailingZeros().toPlainString()));
            sb.append(' ');
            sb.append((Object) c2CAdBean.getCoinId());
            textView3.setText(sb.toString());
          }
        }
      }

      public void onFinally(Function0 function0) {
        ProgressButtonLayout progressButtonLayout = pbtnBuy;
        // Shows the loading state on the buy button through the BaseObserver onFinally hook.
        progressButtonLayout.showLoading();
      }
    });
    getViewModel().orderResultData.observe(this, new BaseObserver() {

      public void onError(Throwable th) {
        if (th == null) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
          throw null;
        }
        super.onError(th);
        ProgressButtonLayout progressButtonLayout = pbtnBuy;
        progressButtonLayout.showError(th);
        // A failed order shows the error and switches the label to refresh, so the next tap
        // reloads the ads instead of re-sending the order.
        btnOkTime.setText(getString(R.string.refresh));
      }

      public void onSuccess(Object obj) {
        TextView textView = tvDialogTitle;
        // Hides the title, divider and hint and shows the success block; the plain confirm label
        // set after it makes the next tap close the dialog and its activity.
        textView.setVisibility(View.GONE);
        LinearLayout linearLayout = llytSuccess;
        linearLayout.setVisibility(View.VISIBLE);
        TextView textView2 = tvSuccess;
        textView2.setText(getString(R.string.assets_buy_success));
        View view = viewLine;
        view.setVisibility(View.GONE);
        TextView textView3 = tvOtcBuyDialogHint;
        textView3.setVisibility(View.GONE);
        ProgressButtonLayout progressButtonLayout = pbtnBuy;
        ProgressButtonLayout.hideLoading$default(progressButtonLayout, null, 1);
        btnOkTime.setText(getString(R.string.action_confirm));
      }

      public void onFinally(Function0 function0) {
        ProgressButtonLayout progressButtonLayout = pbtnBuy;
        progressButtonLayout.showLoading();
      }
    });
    this.countdown.secondsLive.observe(this, new Observer() {
      @Override
      public void onChanged(Object o) {
        Integer seconds = (Integer) o;
        // A null or zero tick shows refresh; any other value shows the confirm text followed by
        // the seconds, such as "(12s)".
        if (seconds != null && seconds.intValue() != 0) {
          btnOkTime.setText(getString(R.string.action_confirm) + "(" + seconds + "s)");
        } else {
          btnOkTime.setText(getString(R.string.refresh));
        }
      }
    });
    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
    builder.setView(inflate);
    // The dialog itself is also marked non-cancelable, matching the flags set in onCreateView.
    builder.setCancelable(false);
    androidx.appcompat.app.AlertDialog alertDialog = builder.create();
    Intrinsics.checkNotNullExpressionValue(alertDialog, "MaterialAlertDialogBuild\u2026se)\n            .create()");
    return alertDialog;
  }

  public final FiatDealPrice getFiatDealPrice() {
    return (FiatDealPrice) this.fiatDealPriceArg.getValue();
  }

  public final AssetsViewModel getViewModel() {
    return (AssetsViewModel) this.viewModel.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancelling the Job when the view goes away stops coroutines in this scope so they do not
    // touch the released views.
    this.scope.cancel(null);
  }
}
