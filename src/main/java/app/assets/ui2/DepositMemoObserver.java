package app.assets.ui2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.base.ApiSubscriber;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;
import io.bithumb.android.model.remote.CoinType;

import java.util.List;

/**
 * The deposit screen's coin list (the class was missing; written from DepositActivity, which
 * builds it like DepositAddressCallback): for the coin the screen was opened with, a coin whose
 * deposits carry a memo or tag (memoState 1, or 2 when it is required) first shows the
 * confirmation row, with the memo's name ("memo", else "tag") in its texts; other coins show the
 * address at once.
 */
public final class DepositMemoObserver extends ApiSubscriber {
    public final DepositActivity activity;

    public DepositMemoObserver(androidx.fragment.app.FragmentManager ignoredHost, Context ignoredContext, androidx.fragment.app.FragmentManager host, Context context, DepositActivity activity) {
        super(host, context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        String coin = activity.currentCoinType;
        if (coin == null || activity.selectedCoinType != null) {
            return;
        }
        for (CoinType type : (List<CoinType>) data) {
            if (!coin.equals(type.getCoinType())) {
                continue;
            }
            Integer state = type.getMemoState();
            boolean memo = state != null && (state == 1 || state == 2);
            activity.isMemoRequired = state != null && state == 2;
            activity.findCachedView(R.id.llyt_memo_check).setVisibility(memo ? View.VISIBLE : View.GONE);
            activity.findCachedView(R.id.llyt_content).setVisibility(memo ? View.GONE : View.VISIBLE);
            activity.findCachedView(R.id.tilyt_memo).setVisibility(View.GONE);
            activity.findCachedView(R.id.tv_memo_warn_hint).setVisibility(View.GONE);
            if (memo) {
                String name = activity.getString("memo".equals(type.getMemoName()) ? R.string.assets_memo : R.string.assets_tag);
                ((TextInputLayout) activity.findCachedView(R.id.tilyt_memo)).setHint(name);
                String warning = activity.getString(R.string.assets_deposit_warn_hint, coin, name);
                ((TextView) activity.findCachedView(R.id.tv_deposit_warn_hint)).setText(warning);
                ((TextView) activity.findCachedView(R.id.tv_memo_warn_hint)).setText(warning);
                ((TextView) activity.findCachedView(R.id.cb_memo)).setText(activity.getString(R.string.assets_deposit_check_memo_label, name));
            }
            return;
        }
    }
}
