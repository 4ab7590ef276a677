/*
 * Confirmation dialog for an option order. onCreateDialog builds it through v, which inflates the
 * layout and stores its views in public fields. v also reads the direction, name and amount
 * arguments and subscribes to market data for the option. Two observers are attached with the
 * fragment as lifecycle owner; they call back into updateExercisePrice and write the premium and
 * maximum payoff into tvPremium and tvAtMost. The view fields and optionDirection are set only in
 * v, so the observers depend on v having run first.
 */
package app.trading.options;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;

import io.bithumb.android.model.option.OptionMarketDataDetails;
import io.bithumb.android.model.option.enums.OptionDirection;
import io.bithumb.android.trading.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.kline2.OptionMarketDataRepository;
import unnamed.OrderWarnConfirmListener;

/**
 * Confirmation dialog shown before placing an option order. Displays the order summary
 * including amount, mark price, premium and maximum payoff.
 */
public final class OptionOrderConfirmDialog extends androidx.fragment.app.DialogFragment {

  /** The order amount argument. */
  public final kotlin.Lazy amountArgument = app.util.ViewUtils.argumentDelegate(this, "amount");

  /** The option instrument name. */
  public final kotlin.Lazy optionNameArgument = app.util.ViewUtils.argumentDelegate(this, "optionName");

  /**
   * Created on first access through getMarketViewModel, which resolves the repository from the
   * Koin root scope.
   */
  public final kotlin.Lazy marketViewModel =
      kotlin.LazyKt.lazy(
          new ViewModelInjector(this, null, null));

  public MaterialCheckBox noAskCheckBox;

  /**
   * These views stay null until v has inflated the layout; the market observers write into
   * tvPremium, tvAtMost and tvExercisePrice.
   */
  public TextView tvPremium;

  public TextView tvExercisePrice;

  public TextView tvAtMost;

  public TextView tvAmount;

  /** The option direction read from the arguments. */
  public OptionDirection optionDirection;

  public interface OnOrderConfirmedListener {
    void onOrderConfirmed(
        OptionDirection optionDirection, String optionNameStr, String quantityStr);}

  public final String getAmount() {
    return (String) this.amountArgument.getValue();
  }

  public final OptionMarketDataRepository getMarketViewModel() {
    return (OptionMarketDataRepository) this.marketViewModel.getValue();
  }

  public final String getOptionName() {
    return (String) this.optionNameArgument.getValue();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Creates and configures the confirmation dialog.
   *
   * <p>Displays order summary including premium cost, maximum payoff cap, and provides options to
   * confirm or cancel the trade.
   *
   * @param savedInstanceState Previously saved state, or null if this is first creation
   * @return The configured AlertDialog instance
   */
  public Dialog v(Bundle savedInstanceState) {
    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext());
    LayoutInflater inflater = LayoutInflater.from(requireContext());
    View inflate = inflater.inflate(R.layout.dialog_options_place_order_confirm, null);
    View findViewById = inflate.findViewById(R.id.tv_amount);
    this.tvAmount = (TextView) findViewById;
    View findViewById2 = inflate.findViewById(R.id.tv_exercise_price);
    this.tvExercisePrice = (TextView) findViewById2;
    View findViewById3 = inflate.findViewById(R.id.tv_premium);
    this.tvPremium = (TextView) findViewById3;
    View findViewById4 = inflate.findViewById(R.id.tv_at_most);
    this.tvAtMost = (TextView) findViewById4;
    View findViewById5 = inflate.findViewById(R.id.cb_no_ask);
    this.noAskCheckBox = (MaterialCheckBox) findViewById5;
    // The direction argument must be an OptionDirection constant name. A missing one ends in a
    // NullPointerException here, and an unknown one makes valueOf throw IllegalArgumentException.
    Bundle arg = requireArguments();
    String string = arg.getString("optionDirection");
    if (string == null) {
      throw null;
    }
    optionDirection = OptionDirection.valueOf(string);

    TextView findViewById6;
    StringBuilder title;

    // The title is the buy text, a space, the option name and the bull text for CALL; every other
    // direction gets the bear text.
    if (optionDirection == OptionDirection.CALL) {
      findViewById6 = inflate.findViewById(R.id.tv_title);
      title = new StringBuilder();
      title.append(getString(R.string.buy));
      title.append(" ");
      title.append(getOptionName());
      title.append(getString(R.string.bull));
    } else {
      findViewById6 = inflate.findViewById(R.id.tv_title);
      title = new StringBuilder();
      title.append(getString(R.string.buy));
      title.append(" ");
      title.append(getOptionName());
      title.append(getString(R.string.bear));
    }
    findViewById6.setText(title.toString());

    // The close button, close icon and confirm button share one listener class, told apart by the
    // index 0, 1 or 2 passed along with the dialog.
    inflate.findViewById(R.id.btn_close)
            .setOnClickListener(new OrderWarnConfirmListener(0, this));

    inflate.findViewById(R.id.iv_close).setOnClickListener(new OrderWarnConfirmListener(1, this));

    inflate
        .findViewById(R.id.btn_confirm)
        .setOnClickListener(new OrderWarnConfirmListener(2, this));

    // The part of the option name before the first "-" is shown next to the amount
    String baseAsset =
        (String) kotlin.text.StringsKt.split(getOptionName(), new String[] {"-"}, false, 0).get(0);
    // For amount "2" and name "X-Y" the label reads "2 X"; a name without "-" is shown whole.
    this.tvAmount.setText(getAmount() + ' ' + baseAsset);

    // getMarketData is asked twice for the same name. The details observer watches the first
    // result, and the mark price observer watches the second while rereading the first.
    LiveData liveData = this.getMarketViewModel().getMarketData(this.getOptionName());
    this.getMarketViewModel().subscribe(this.getOptionName());
    // A null LiveData leaves that observer unattached, so its lines keep whatever the layout
    // shows.
    if (liveData != null) {
      // Observing with the fragment rather than a view owner ties both observers to the dialog
      // fragment's own lifecycle.
      liveData.observe(this, new OptionMarketDetailsObserver<Object>(this));}

    LiveData localReferenceObj = this.getMarketViewModel().getMarketData(this.getOptionName());
    if (localReferenceObj != null) {
      OptionMarkPriceObserver observer =new OptionMarkPriceObserver<Object>(this, liveData);
      localReferenceObj.observe(this, observer);}

    builder.setView(inflate);
    androidx.appcompat.app.AlertDialog dialog = builder.create();
    return dialog;}

  /** Shows the mark price, formatted with the quantity accuracy when available. */
  @SuppressLint({"SetTextI18n"})
  public final void updateExercisePrice(OptionMarketDataDetails details) {
    BigDecimal getMarkPrice = null;
    String markPrice = details.getMarkPrice();
    if (markPrice != null) {
      getMarkPrice = kotlin.text.StringsKt.toBigDecimalOrNull(markPrice);}

    // The format comes from NumberFormats.createFormat with the quantity accuracy. Without an
    // accuracy, the raw mark price text is shown unchanged.
    DecimalFormat priceFormat = null;
    Number quantityAccuracy = details.getQuantityAccuracy();
    if (quantityAccuracy != null) {
      int intValue = quantityAccuracy.intValue();
      priceFormat = NumberFormats.instance.createFormat(intValue);}

    // A mark price that is missing or not a number falls through to the raw text, still followed
    // by " USDT".
    if (getMarkPrice != null) {
      TextView textView = this.tvExercisePrice;
      StringBuilder builder = new StringBuilder();
      builder.append(priceFormat != null ? priceFormat.format(getMarkPrice) : markPrice);
      builder.append(" ");
      builder.append("USDT");
      textView.setText(builder.toString());
      return;
    }

    TextView textView2 = this.tvExercisePrice;
    textView2.setText(details.getMarkPrice() + " USDT");
  }

  public static final int DEFAULT_FLAG = 0;

  /** The order's confirmation, given to the hosting activity or parent fragment that implements it. */
  public interface ConfirmListener {
    void onConfirm(OptionDirection optionDirection, String optionName, String amount);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The whole dialog, views and observers included, is built by v on each call.
    return v(savedInstanceState);
  }

  /** Closes the dialog (DialogFragment's dismiss under R8's name; its callers pass false, false). */
  public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
    dismiss();
  }
}
