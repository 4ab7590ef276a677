/*
 * Observer for the asset list that fills the staking buy screen once the list loads. On success it
 * takes the first asset's count as the available balance, falling back to zero. It then writes the
 * project name, the coin suffix and the minimum-amount hint, the remaining quota, a placeholder
 * for returns and the formatted balance. Errors and loading are reported on the stateful list
 * view. The activity's project and quantityPrecision drive every number shown.
 */
package app.staking.detail;

import app.util.BigDecimalUtils;

import android.widget.TextView;

import com.github.talriren.stateful.StatefulView;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseObserver;
import io.bithumb.android.model.remote.AssetListBean;
import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingBuyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public final class StakingBuyListObserver extends BaseObserver {
    public final StakingBuyActivity activity;

    @Override
    public void onSuccess(Object list) {
        List<AssetListBean> list2 = (List) list;
        ((StatefulView) this.activity.findCachedView(R.id.stateful_list)).b(false);
        // Only the first asset's count is used. With a null or empty list, the activity keeps
        // whatever balance it already held.
        if (!(list2 == null || list2.isEmpty())) {
            this.activity.availableBalance = ((AssetListBean) list2.get(0)).getCount();
        }
        // Zero is the fallback, so after this step the balance is non-null even when the first
        // asset had no count.
        if (this.activity.availableBalance == null) {
            this.activity.availableBalance = new BigDecimal(0);
        }
        TextView textView = (TextView) this.activity.findCachedView(R.id.tv_project_name);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_project_name");
        textView.setText((String) this.activity.projectName.getValue());
        String coinType = this.activity.getProjectBean().getCoinType();
        // Without a coin type, the input suffix is left unchanged.
        if (coinType != null) {
            TextInputLayout textInputLayout = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_invest_amount);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_invest_amount");
            ViewUtils.setInputSuffix(textInputLayout, coinType, true);
        }
        TextInputLayout textInputLayout2 = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_invest_amount);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "tilyt_invest_amount");
        // The hint shows the project's minimum quantity, formatted at quantityPrecision with
        // RoundingMode.FLOOR, followed by the coin type.
        textInputLayout2.setHint(this.activity.getString(R.string.staking_investing_min_count_hint, new Object[]{BigDecimalUtils.formatDecimal(this.activity.getProjectBean().getMixQuantity(), this.activity.quantityPrecision, RoundingMode.FLOOR, true, true), this.activity.getProjectBean().getCoinType()}));
        TextView textView2 = (TextView) this.activity.findCachedView(R.id.tv_project_remaining);
        Intrinsics.checkNotNullExpressionValue(textView2, "tv_project_remaining");
        // Both totals must be present; a null total or invested total throws a
        // NullPointerException. The remaining amount is total minus invested, for example 1000
        // minus 250.5 gives 749.5, formatted with RoundingMode.UP.
        BigDecimal total = this.activity.getProjectBean().getTotal();
        if (total == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        BigDecimal investTotal = this.activity.getProjectBean().getInvestTotal();
        if (investTotal == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        BigDecimal subtract = total.subtract(investTotal);
        Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
        textView2.setText(BigDecimalUtils.formatDecimal(subtract, this.activity.quantityPrecision, RoundingMode.UP, true, true));
        TextView textView3 = (TextView) this.activity.findCachedView(R.id.tv_prospective_returns);
        // Expected returns are not computed here; the view shows "-- " followed by the coin type.
        StringBuilder returnsText = new StringBuilder("-- ");
        returnsText.append(this.activity.getProjectBean().getCoinType());
        textView3.setText(returnsText.toString());
        TextView textView4 = (TextView) this.activity.findCachedView(R.id.tv_available_balance);
        StringBuilder balanceText = new StringBuilder();
        StakingBuyActivity stakingBuyActivity = this.activity;
        BigDecimal bigDecimal = stakingBuyActivity.availableBalance;
        if (bigDecimal != null) {
            // The balance is formatted with RoundingMode.UP, and the coin type is appended
            // directly after it with no space.
            balanceText.append(BigDecimalUtils.formatDecimal(bigDecimal, stakingBuyActivity.quantityPrecision, RoundingMode.UP, true, true));
            balanceText.append(this.activity.getProjectBean().getCoinType());
            textView4.setText(balanceText.toString());
            return;
        }
        Intrinsics.throwJavaNpe();
        throw null;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable throws. Otherwise the base observer handles the error before the list
        // view receives the message from BigDecimalUtils.getErrorMessage.
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
        super.onError(th);
        ((StatefulView) this.activity.findCachedView(R.id.stateful_list)).d(BigDecimalUtils.getErrorMessage(th, null, 1));
    }

    @Override
    public void showLoading(Function0 function0) {
        // The passed function is ignored; the list view's loading call takes nothing from it.
        StatefulView.f((StatefulView) this.activity.findCachedView(R.id.stateful_list), null, 1);
    }

    public StakingBuyListObserver(StakingBuyActivity activity) {
        this.activity = activity;
    }
}
