/*
 * A click handler that walks the user through a three-step payment guide on a
 * PaymentDetailFragment. The fragment's pendingCount serves as the step index and persists across
 * clicks. Each click reads the counter, changes the visibility or text of guide views found by id,
 * and then increments the counter. Step 0 hides the heading and swaps in a warning about transfer
 * remarks. Step 1 hides the content card, shows the second bottom panel and the right arrow, and
 * relabels the heading as step two. Step 2 hides the whole guide and stores isNeedGuide as false.
 */
package app.c2c.fastbuy;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

import io.bithumb.android.c2c.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds the fragment whose counter and views every click reads and changes. The clicked View
 * passed to invoke is not used.
 */
public final class GuideStepHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final PaymentDetailFragment fragment;
    public GuideStepHandler(PaymentDetailFragment fragment) {
        // The arity of 1 matches the single View parameter of invoke.
        super(1);
        this.fragment = fragment;
    }

    // Each click advances the payment guide one step; the last step hides it and stores that it was shown.
    @Override
    public Unit invoke(View view) {
        // The counter is read once per click, and each matched branch increments it, so clicks
        // move it 0 → 1 → 2 → 3. At 3 or above no branch matches, and further clicks change
        // nothing.
        int i = this.fragment.pendingCount;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    LinearLayout linearLayout = (LinearLayout) this.fragment._$_findCachedViewById(R.id.llyt_guide);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "llyt_guide");
                    // 8 is View.GONE, which hides the guide container and everything inside it.
                    linearLayout.setVisibility(8);
                    // Incrementing to 3 here stops any later click from repeating the final step.
                    this.fragment.pendingCount++;
                    // guidePrefs must be set before the last step. If it is null, the Kotlin
                    // helper throws and names the property guideConfig, and the preference is not
                    // written.
                    SharedPreferences sharedPreferences = this.fragment.guidePrefs;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("isNeedGuide", false);
                        // apply queues the write asynchronously, so the click does not wait on
                        // disk.
                        editor.apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("guideConfig");
                        throw null;
                    }
                }
            } else {
                // Step 1 swaps the card for the bottom panel and moves the pointer from the left
                // arrow to the right one.
                MaterialCardView materialCardView = (MaterialCardView) this.fragment._$_findCachedViewById(R.id.cv_guide_content);
                Intrinsics.checkNotNullExpressionValue(materialCardView, "cv_guide_content");
                materialCardView.setVisibility(8);
                LinearLayout linearLayout = (LinearLayout) this.fragment._$_findCachedViewById(R.id.llyt_guide_second_bottom);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "llyt_guide_second_bottom");
                linearLayout.setVisibility(0);
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.fragment._$_findCachedViewById(R.id.iv_guide_down_left);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "iv_guide_down_left");
                appCompatImageView.setVisibility(8);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) this.fragment._$_findCachedViewById(R.id.iv_guide_down_right);
                Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "iv_guide_down_right");
                appCompatImageView2.setVisibility(0);
                TextView textView = (TextView) this.fragment._$_findCachedViewById(R.id.tv_guide_first);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_guide_first");
                // 0 is View.VISIBLE. The heading was hidden at step 0, so it must be shown again
                // before it is relabelled.
                textView.setVisibility(0);
                TextView textView2 = (TextView) this.fragment._$_findCachedViewById(R.id.tv_guide_first);
                Intrinsics.checkNotNullExpressionValue(textView2, "tv_guide_first");
                textView2.setText("第二步：");
                TextView textView3 = (TextView) this.fragment._$_findCachedViewById(R.id.tv_guide_first_content);
                Intrinsics.checkNotNullExpressionValue(textView3, "tv_guide_first_content");
                textView3.setText("转账完成后，请务必及时点击“我已付款”，进行确认付款操作，避免订单超时被取消，造成钱币两空。");
                this.fragment.pendingCount++;
            }
        } else {
            // Step 0 keeps the content text view but replaces its text with the first warning.
            TextView textView = (TextView)this.fragment._$_findCachedViewById(R.id.tv_guide_first);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_guide_first");
            textView.setVisibility(View.GONE);
            textView = (TextView)this.fragment._$_findCachedViewById(R.id.tv_guide_first_content);
            Intrinsics.checkNotNullExpressionValue(textView, "tv_guide_first_content");
            textView.setText((CharSequence)"转账过程中，请勿备注BTC、USDT、数字货币、Acme Exchange等类似信息，防止转账被拦截、账号被冻结等问题。");
            this.fragment.pendingCount++;
        }

        return Unit.INSTANCE;
    }
}
