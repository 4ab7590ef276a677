/*
 * Drives the dialog's countdown line: each nonzero value rewrites it with the seconds bolded, zero
 * closes the dialog, and null is ignored.
 */
package app.c2c.fastbuy;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import io.bithumb.android.c2c.R;

/** Shows the seconds left before the dialog closes itself (the ad's price may have changed); at 0 it closes. */
public final class CountDownObserver<T> implements Observer<Integer> {
    public final BuyDialogFragment fragment;

    public CountDownObserver(BuyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Integer seconds) {
        if (seconds != null && seconds.intValue() != 0) {
            String text = this.fragment.getString(R.string.c2c_count_down_close, seconds);
            // One shared spannable is reused on each tick, so it is cleared before the new text
            // goes in.
            this.fragment.spannableText.clear();
            this.fragment.spannableText.append(text);
            // Bold covers all but the last six characters; a text of six or fewer gives an empty
            // range.
            this.fragment.spannableText.setSpan(this.fragment.boldSpan, 0, Math.max(0, text.length() - 6), 34);
            ((TextView) this.fragment.findView(R.id.tv_count_down)).setText(this.fragment.spannableText);
            return;
        }
        if (seconds != null) {
            this.fragment.dismiss();
        }
    }
}
