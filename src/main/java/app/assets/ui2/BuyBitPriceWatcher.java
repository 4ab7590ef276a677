/*
 * Turns edits of the buy screen's price field into an RxJava stream of price strings. Subscribing
 * attaches a DecimalInputWatcher to the field, and cancelling the subscription removes that same
 * watcher through RemoveWatcher. Each edit is read back from the field and parsed as a double;
 * empty, unparsable or zero text is skipped. A non-zero value is emitted only once the activity's
 * requestIdle flag is set, and emitting also clears isAmountInput.
 */
package app.assets.ui2;

import com.google.android.material.textfield.TextInputEditText;

import app.base.loadmore.DecimalInputWatcher;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class BuyBitPriceWatcher<T> implements ObservableOnSubscribe<String> {
    public final BuyBitActivity activity;

    /**
     * Cancellable that detaches the exact watcher instance added in subscribe, so no text listener
     * outlives the subscription.
     */
    final class RemoveWatcher implements Cancellable {
        final DecimalInputWatcher watcher;

        RemoveWatcher(DecimalInputWatcher decimalInputWatcher) {
            this.watcher = decimalInputWatcher;
        }

        @Override
        public final void cancel() {
            ((TextInputEditText) BuyBitPriceWatcher.this.activity._$_findCachedViewById(R.id.et_price)).removeTextChangedListener(this.watcher);
        }
    }

    public BuyBitPriceWatcher(BuyBitActivity $outer) {
        this.activity = $outer;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> it) {
        final ObservableEmitter<String> emitter = it;
        // A new watcher is built on each subscribe, so every subscriber gets its own listener on
        // the same field.
        DecimalInputWatcher watcher = new DecimalInputWatcher((TextInputEditText) this.activity._$_findCachedViewById(R.id.et_price), Integer.valueOf(2)) {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String inputText = app.util.FormatUtils.getText((TextInputEditText) BuyBitPriceWatcher.this.activity._$_findCachedViewById(R.id.et_price), "et_price");
                if (inputText.length() > 0) {
                    Locale locale = Locale.ENGLISH;
                    String format = String.format(locale, inputText, Arrays.copyOf(new Object[0], 0));
                    Double parseDoubleOrNull = kotlin.text.StringsKt.toDoubleOrNull(format);
                    if (parseDoubleOrNull != null) {
                        parseDoubleOrNull.doubleValue();
                        // Example: typing 0 or 0.00 emits nothing and leaves requestIdle
                        // untouched, while 12.5 is emitted if requestIdle is already true.
                        if (!Intrinsics.areEqual(parseDoubleOrNull, 0.0d)) {
                            BuyBitActivity activity = BuyBitPriceWatcher.this.activity;
                            // The first non-zero price only arms the flag; later ones are emitted.
                            if (activity.requestIdle) {
                                activity.isAmountInput = false;
                                emitter.onNext(inputText);
                                return;
                            }
                            activity.requestIdle = true;
                        }
                    }
                }
            }
        };
        ((TextInputEditText) this.activity._$_findCachedViewById(R.id.et_price)).addTextChangedListener(watcher);
        // The cancellable is set after the listener is attached, so disposing the stream detaches
        // that listener.
        it.setCancellable(new RemoveWatcher(watcher));
    }
}
