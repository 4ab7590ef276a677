/*
 * Observable source for the BuyBitActivity amount field. Subscribing attaches a
 * DecimalInputWatcher to et_amount, and disposal removes it again. Emission depends on the
 * activity's requestIdle flag, and each emission also sets isAmountInput to true.
 */
package app.assets.ui2;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;
import app.base.loadmore.DecimalInputWatcher;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;

import java.util.Arrays;
import java.util.Locale;

public final class AmountTextWatcherSubscriber<T> implements ObservableOnSubscribe<String> {
    public final BuyBitActivity activity;

    public AmountTextWatcherSubscriber(BuyBitActivity buyBitActivity) {
        this.activity = buyBitActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> emitter) {
        DecimalInputWatcher watcher = new DecimalInputWatcher((TextInputEditText) this.activity.findCachedView(R.id.et_amount), Integer.valueOf(8)) {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                super.onTextChanged(charSequence, i, i2, i3);
                // The text is read again from the view through FormatUtils.getText instead of from
                // the charSequence argument.
                String amount = app.util.FormatUtils.getText((TextInputEditText) AmountTextWatcherSubscriber.this.activity.findCachedView(R.id.et_amount), "et_amount");
                int notEmpty = 1;
                if (amount.length() <= 0) {
                    notEmpty = 0;
                }
                if (notEmpty != 0) {
                    Locale locale = Locale.ENGLISH;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "Locale.ENGLISH");
                    String format = String.format(locale, amount, Arrays.copyOf(new Object[0], 0));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                    Double value = kotlin.text.StringsKt.toDoubleOrNull(format);
                    if (value != null) {
                        value.doubleValue();
                        // A zero value such as 0 or 0.00 neither emits nor arms the flag. Typing 0
                        // and then 5 gives 05, which arms the flag, and the next non-zero change
                        // emits.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(value, 0.0)) {
                            // the first non-zero change only arms the flag, later ones are emitted
                            BuyBitActivity buyBitActivity = AmountTextWatcherSubscriber.this.activity;
                            if (buyBitActivity.requestIdle) {
                                buyBitActivity.isAmountInput = true;
                                // The raw text is emitted, not the parsed double.
                                emitter.onNext(amount);
                                return;
                            }
                            buyBitActivity.requestIdle = true;
                        }
                    }
                }
            }
        };
        ((TextInputEditText) this.activity.findCachedView(R.id.et_amount)).addTextChangedListener(watcher);
        // On disposal the same watcher instance is removed, so later edits no longer reach a
        // finished emitter.
        emitter.setCancellable(new Cancellable() {
            @Override
            public final void cancel() {
                ((TextInputEditText) AmountTextWatcherSubscriber.this.activity.findCachedView(R.id.et_amount)).removeTextChangedListener(watcher);
            }
        });
    }
}
