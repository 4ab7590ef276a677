/*
 * Receives the list of coin types from a request made by the edit-withdraw-address screen and
 * adapts the memo input to the coin of the address being edited. On success it takes the first
 * coin type whose code equals the address's coin type and stores it on the activity. It then shows
 * or hides the memo field and label by that entry's memo state, wording them as memo or tag.
 * Errors go to the base observer's handling, and the start hook does nothing.
 */
package app.assets.ui2;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import io.bithumb.android.model.remote.CoinType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.base.BaseObserver;
import kotlin.jvm.internal.Intrinsics;

public final class WithdrawCoinTypeObserver extends BaseObserver {
    /**
     * The screen whose views and withdraw address this observer reads and writes; results are
     * applied directly to it.
     */
    public final EditWithdrawAddressActivity activity;

    public WithdrawCoinTypeObserver(EditWithdrawAddressActivity editWithdrawAddressActivity) {
        this.activity = editWithdrawAddressActivity;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable is refused with a parameter check and a throw. A real one is passed
        // unchanged to the base onError.
        if (th != null) {
            super.onError(th);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // The result is treated as a list of CoinType, and each element is cast when the loop
        // below reads it.
        List list = (List) obj;
        EditWithdrawAddressActivity editWithdrawAddressActivity = this.activity;
        int i2 = EditWithdrawAddressActivity.DEFAULT_INDEX;
        boolean z = true;
        // An empty coin type on the address skips all work, so the memo views and the stored
        // coinType keep whatever they had.
        if (!(editWithdrawAddressActivity.getWithdrawAddress().getCoinType().length() > 0)) {
            z = false;
        }
        if (z) {
            List arrayList = new ArrayList();
            // Keeps only entries whose code equals the address's code. For an ETH address and a
            // list holding BTC and ETH, only the ETH entry remains.
            for (Object coin : list) {
                if (Intrinsics.areEqual(((CoinType) coin).getCoinType(), this.activity.getWithdrawAddress().getCoinType())) {
                    arrayList.add(coin);
                }
            }
            // No match leaves the views and the stored coinType untouched.
            if (!arrayList.isEmpty()) {
                EditWithdrawAddressActivity editWithdrawAddressActivity2 = this.activity;
                // When several entries share the code, the first in list order is used.
                CoinType coinType = (CoinType) arrayList.get(0);
                // Throws NullPointerException if the activity reference is null, before any of its
                // views are touched.
                Objects.requireNonNull(editWithdrawAddressActivity2);
                // A null first entry skips this block of view updates.
                if (coinType != null) {
                    Integer memoState = coinType.getMemoState();
                    // Any memo state other than 1, null included, hides both memo views.
                    // Visibility 8 is View.GONE, so they also give up their layout space.
                    if (memoState == null || memoState.intValue() != 1) {
                        TextInputLayout tilyt_memo = (TextInputLayout) editWithdrawAddressActivity2.findCachedView(R.id.tilyt_memo);
                        Intrinsics.checkNotNullExpressionValue(tilyt_memo, "tilyt_memo");
                        tilyt_memo.setVisibility(8);
                        TextView tv_memo_label = (TextView) editWithdrawAddressActivity2.findCachedView(R.id.tv_memo_label);
                        Intrinsics.checkNotNullExpressionValue(tv_memo_label, "tv_memo_label");
                        tv_memo_label.setVisibility(8);
                    } else {
                        TextInputLayout tilyt_memo2 = (TextInputLayout) editWithdrawAddressActivity2.findCachedView(R.id.tilyt_memo);
                        Intrinsics.checkNotNullExpressionValue(tilyt_memo2, "tilyt_memo");
                        // Value 0 is View.VISIBLE, which shows both the input layout and its
                        // label.
                        tilyt_memo2.setVisibility(0);
                        TextView tv_memo_label2 = (TextView) editWithdrawAddressActivity2.findCachedView(R.id.tv_memo_label);
                        Intrinsics.checkNotNullExpressionValue(tv_memo_label2, "tv_memo_label");
                        tv_memo_label2.setVisibility(0);
                        // A memo name equal to memo gives the memo hint and label. Any other name,
                        // null included, gets the tag wording.
                        if (Intrinsics.areEqual(coinType.getMemoName(), "memo")) {
                            TextInputLayout tilyt_memo3 = (TextInputLayout) editWithdrawAddressActivity2.findCachedView(R.id.tilyt_memo);
                            Intrinsics.checkNotNullExpressionValue(tilyt_memo3, "tilyt_memo");
                            tilyt_memo3.setHint(editWithdrawAddressActivity2.getString(R.string.assets_memo));
                            TextView tv_memo_label3 = (TextView) editWithdrawAddressActivity2.findCachedView(R.id.tv_memo_label);
                            Intrinsics.checkNotNullExpressionValue(tv_memo_label3, "tv_memo_label");
                            // assets_withdraw_memo_label is formatted with two arguments: the
                            // entry's coin code and the chosen word, here the memo string.
                            tv_memo_label3.setText(editWithdrawAddressActivity2.getString(R.string.assets_withdraw_memo_label, coinType.getCoinType(), editWithdrawAddressActivity2.getString(R.string.assets_memo)));
                        } else {
                            TextInputLayout tilyt_memo4 = (TextInputLayout) editWithdrawAddressActivity2.findCachedView(R.id.tilyt_memo);
                            Intrinsics.checkNotNullExpressionValue(tilyt_memo4, "tilyt_memo");
                            tilyt_memo4.setHint(editWithdrawAddressActivity2.getString(R.string.assets_tag));
                            TextView tv_memo_label4 = (TextView) editWithdrawAddressActivity2.findCachedView(R.id.tv_memo_label);
                            Intrinsics.checkNotNullExpressionValue(tv_memo_label4, "tv_memo_label");
                            tv_memo_label4.setText(editWithdrawAddressActivity2.getString(R.string.assets_withdraw_memo_label, coinType.getCoinType(), editWithdrawAddressActivity2.getString(R.string.assets_tag)));
                        }
                    }
                }
                // The matched entry is stored on the activity after the first round of view
                // updates.
                editWithdrawAddressActivity2.coinType = coinType;
                // The same visibility and wording rules run again from the first matched entry.
                Integer memoState2 = ((CoinType) arrayList.get(0)).getMemoState();
                if (memoState2 == null || memoState2.intValue() != 1) {
                    TextInputLayout tilyt_memo5 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_memo);
                    Intrinsics.checkNotNullExpressionValue(tilyt_memo5, "tilyt_memo");
                    tilyt_memo5.setVisibility(8);
                    TextView tv_memo_label5 = (TextView) this.activity.findCachedView(R.id.tv_memo_label);
                    Intrinsics.checkNotNullExpressionValue(tv_memo_label5, "tv_memo_label");
                    tv_memo_label5.setVisibility(8);
                    // Returns after hiding, so the hint and label text are left as they were.
                    return;
                }
                TextInputLayout tilyt_memo6 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_memo);
                Intrinsics.checkNotNullExpressionValue(tilyt_memo6, "tilyt_memo");
                tilyt_memo6.setVisibility(0);
                TextView tv_memo_label6 = (TextView) this.activity.findCachedView(R.id.tv_memo_label);
                Intrinsics.checkNotNullExpressionValue(tv_memo_label6, "tv_memo_label");
                tv_memo_label6.setVisibility(0);
                if (Intrinsics.areEqual(((CoinType) arrayList.get(0)).getMemoName(), "memo")) {
                    TextInputLayout tilyt_memo7 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_memo);
                    Intrinsics.checkNotNullExpressionValue(tilyt_memo7, "tilyt_memo");
                    tilyt_memo7.setHint(this.activity.getString(R.string.assets_memo));
                    TextView tv_memo_label7 = (TextView) this.activity.findCachedView(R.id.tv_memo_label);
                    Intrinsics.checkNotNullExpressionValue(tv_memo_label7, "tv_memo_label");
                    EditWithdrawAddressActivity editWithdrawAddressActivity3 = this.activity;
                    // Here the label's coin argument comes from the withdraw address rather than
                    // from the entry. The two are equal because of the filter above.
                    tv_memo_label7.setText(editWithdrawAddressActivity3.getString(R.string.assets_withdraw_memo_label, editWithdrawAddressActivity3.getWithdrawAddress().getCoinType(), this.activity.getString(R.string.assets_memo)));
                    return;
                }
                TextInputLayout tilyt_memo8 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_memo);
                Intrinsics.checkNotNullExpressionValue(tilyt_memo8, "tilyt_memo");
                tilyt_memo8.setHint(this.activity.getString(R.string.assets_tag));
                TextView tv_memo_label8 = (TextView) this.activity.findCachedView(R.id.tv_memo_label);
                Intrinsics.checkNotNullExpressionValue(tv_memo_label8, "tv_memo_label");
                EditWithdrawAddressActivity editWithdrawAddressActivity4 = this.activity;
                // Tag wording for the same label, again built from the address's coin type and the
                // tag string.
                tv_memo_label8.setText(editWithdrawAddressActivity4.getString(R.string.assets_withdraw_memo_label, editWithdrawAddressActivity4.getWithdrawAddress().getCoinType(), this.activity.getString(R.string.assets_tag)));
            }
        }
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 function0) {
    }
}
