/*
 * Shows the remaining countdown in the sell dialog, and dismisses the dialog once the count is
 * null or zero.
 */
package app.c2c.asksdetail;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.bithumb.android.c2c.R;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownObserver<T> implements Observer<Integer> {
    public final SellDialogFragment fragment;

    public CountdownObserver(SellDialogFragment sellDialogFragment) {
        this.fragment = sellDialogFragment;
    }

    @Override
    public void onChanged(Integer num) {
        if (num != null && num.intValue() != 0) {
            String string = this.fragment.getString(R.string.c2c_count_down_close, new Object[]{num});
            Intrinsics.c(string, "getString(R.string.c2c_count_down_close, it)");
            // The shared builder is cleared first, so each tick replaces the previous text instead
            // of appending to it.
            this.fragment.spannableBuilder.clear();
            this.fragment.spannableBuilder.append(string);
            // Bolds all but the last six characters; flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
            // For a 20-character string, the bold covers indexes 0 to 14.
            this.fragment.spannableBuilder.setSpan(this.fragment.boldSpan, 0, string.length() - 6, 34);
            TextView textView = (TextView) this.fragment.findViewCached(R.id.tv_count_down);
            Intrinsics.c(textView, "tv_count_down");
            textView.setText(this.fragment.spannableBuilder);
            return;
        }
        this.fragment.dismiss();
    }
}
