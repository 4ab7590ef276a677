/*
 * Switches the deposit screen from the memo check step to the main content. It hides the memo
 * check layout and shows the content, then sets further views from two activity flags,
 * isMemoRequired and isMemoChecked. The view passed in is not used.
 */
package app.assets.ui2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DepositMemoVisibilityLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DepositActivity activity;

    @Override
    public Object invoke(Object view) {
        int i2 = R.id.llyt_memo_check;
        LinearLayout linearLayout = (LinearLayout) this.activity.findCachedView(i2);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "llyt_memo_check");
        // 8 is View.GONE and 0 is View.VISIBLE, here and below.
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = (LinearLayout) this.activity.findCachedView(R.id.llyt_content);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout2, "llyt_content");
        linearLayout2.setVisibility(0);
        // When isMemoRequired is true the memo field and its warning are not touched, so they keep
        // whatever visibility they had before.
        if (!this.activity.isMemoRequired) {
            TextInputLayout textInputLayout = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_memo);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_memo");
            textInputLayout.setVisibility(0);
            TextView textView = (TextView) this.activity.findCachedView(R.id.tv_memo_warn_hint);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_memo_warn_hint");
            textView.setVisibility(0);
        }
        // isMemoChecked true hides the QR code block and the coin warning hint; false shows both.
        // Example: isMemoRequired false and isMemoChecked true leaves the memo field and its
        // warning visible with no QR code.
        if (this.activity.isMemoChecked) {
            LinearLayout linearLayout3 = (LinearLayout) this.activity.findCachedView(R.id.llyt_qr_code);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout3, "llyt_qr_code");
            linearLayout3.setVisibility(8);
            TextView textView2 = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "tv_deposit_coin_warn_hint");
            textView2.setVisibility(8);
        } else {
            LinearLayout linearLayout3 = (LinearLayout) this.activity.findCachedView(R.id.llyt_qr_code);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout3, "llyt_qr_code");
            linearLayout3.setVisibility(0);
            TextView textView2 = (TextView) this.activity.findCachedView(R.id.tv_deposit_coin_warn_hint);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "tv_deposit_coin_warn_hint");
            textView2.setVisibility(0);
        }
        // Returns Unit because the callback is a Kotlin one-argument function.
        return kotlin.Unit.INSTANCE;
    }

    public DepositMemoVisibilityLambda(DepositActivity depositActivity) {
        super(1);
        this.activity = depositActivity;
    }
}
