/*
 * Shows or hides the withdraw screen's memo input for the coin type the activity has selected,
 * once a list of coin types arrives. The first entry whose coin type equals that selection
 * decides: a memo state of 1 shows the memo field and label, anything else hides both. When shown,
 * the memo name picks memo or tag wording for the hint and the label. Errors pass to the base
 * observer after a null check; completion is ignored.
 */
package app.assets.ui2;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.model.remote.CoinType;

import app.base.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public final class CoinTypeObserver extends BaseObserver {
    public final WithdrawActivity activity;

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
    }

    public CoinTypeObserver(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public void onSuccess(Object o) {
        // The payload is taken to be a list of CoinType; any other element type fails the cast
        // inside the loop.
        Iterable coinTypes = (List) o;
        CharSequence selectedCoinType = this.activity.selectedCoinType;
        // With no selection, or an empty one, the list is ignored and the memo views keep their
        // current visibility.
        if (selectedCoinType != null && selectedCoinType.length() != 0) {
            ArrayList<CoinType> matching = new ArrayList<>();
            for (Object item : coinTypes) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((CoinType) item).getCoinType(), this.activity.selectedCoinType)) {
                    matching.add((CoinType) item);
                }
            }
            // No match also leaves the views untouched; with several matches only the first one
            // counts.
            if (!matching.isEmpty()) {
                Integer memoState = matching.get(0).getMemoState();
                // A null memo state hides the field the same as any value other than 1; visibility
                // 8 is View.GONE and 0 below is View.VISIBLE.
                if (memoState == null || memoState.intValue() != 1) {
                    TextInputLayout textInputLayout = (TextInputLayout) this.activity.getCachedView(R.id.tilyt_memo);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_memo");
                    textInputLayout.setVisibility(8);
                    TextView textView = (TextView) this.activity.getCachedView(R.id.tv_memo_label);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_memo_label");
                    textView.setVisibility(8);
                } else {
                    TextInputLayout textInputLayout = (TextInputLayout) this.activity.getCachedView(R.id.tilyt_memo);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_memo");
                    textInputLayout.setVisibility(0);
                    TextView textView = (TextView) this.activity.getCachedView(R.id.tv_memo_label);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tv_memo_label");
                    textView.setVisibility(0);
                    TextView labelView;
                    String label;
                    // Only a memo name exactly equal to "memo" uses memo wording; any other name,
                    // including null, uses tag wording.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(matching.get(0).getMemoName(), "memo")) {
                        TextInputLayout layout = (TextInputLayout) this.activity.getCachedView(R.id.tilyt_memo);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilyt_memo");
                        layout.setHint(this.activity.getString(R.string.assets_memo));
                        labelView = (TextView) this.activity.getCachedView(R.id.tv_memo_label);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelView, "tv_memo_label");
                        WithdrawActivity withdrawActivity = this.activity;
                        // Example: selected coin type X with memo name "memo" formats the label
                        // string with X and the memo word as its two arguments.
                        label = withdrawActivity.getString(R.string.assets_withdraw_memo_label, withdrawActivity.selectedCoinType, withdrawActivity.getString(R.string.assets_memo));
                    } else {
                        TextInputLayout layout = (TextInputLayout) this.activity.getCachedView(R.id.tilyt_memo);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "tilyt_memo");
                        layout.setHint(this.activity.getString(R.string.assets_tag));
                        labelView = (TextView) this.activity.getCachedView(R.id.tv_memo_label);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(labelView, "tv_memo_label");
                        WithdrawActivity withdrawActivity = this.activity;
                        label = withdrawActivity.getString(R.string.assets_withdraw_memo_label, withdrawActivity.selectedCoinType, withdrawActivity.getString(R.string.assets_tag));
                    }
                    labelView.setText(label);
                }
            }
        }
    }

    @Override
    public void onComplete(kotlin.jvm.functions.Function0 action) {}
}
