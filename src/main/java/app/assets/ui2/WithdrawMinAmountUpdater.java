/*
 * Observer for the coin-config list on the withdrawal screen that stores the list and then updates
 * the fee line, amount precision, minimum withdrawal amount and its hint from the first matching
 * config. When the activity has no chain names, configs are matched by the activity's coin type;
 * otherwise they are matched by the selected chain's name. With chain names but no selected chain
 * the fee shows -- and nothing else changes. Both matching paths then run the same steps.
 */
package app.assets.ui2;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseObserver;
import app.util.FormatUtils;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.ChainNameBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WithdrawMinAmountUpdater extends BaseObserver {
    public final WithdrawActivity activity;

    public WithdrawMinAmountUpdater(WithdrawActivity withdrawActivity) {
        this.activity = withdrawActivity;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void onSuccess(Object obj) {
        List list = (List) obj;
        WithdrawActivity withdrawActivity = this.activity;
        // The list is stored before any matching, so it stays on the activity even when no config
        // matches and the method returns early.
        withdrawActivity.coinConfigs = list;
        Collection collection = withdrawActivity.chainNames;
        // i is 1 when chainNames is null or empty, choosing the coin-type match, and 0 otherwise.
        int i = collection == null || collection.isEmpty() ? 1 : 0;
        String str = "";
        TextInputLayout textInputLayout;
        String hint;
        if (i != 0) {
            List<AssetCoinConfig> arrayList = new ArrayList<>();
            for (Object item : list) {
                if (Intrinsics.areEqual(((AssetCoinConfig) item).getCoinType(), this.activity.coinType)) {
                    arrayList.add((AssetCoinConfig) item);
                }
            }
            // No config for the coin type leaves fee, precision and hint untouched.
            if (arrayList.isEmpty()) {
                return;
            }
            TextView textView;
            String feeText;
            AssetWithdrawAddress assetWithdrawAddress = this.activity.withdrawAddress;
            Integer type = assetWithdrawAddress != null ? assetWithdrawAddress.getType() : null;
            // Address types 2 and 3 are internal addresses without a fee
            if (type != null && (type.intValue() == 2 || type.intValue() == 3)) {
                textView = (TextView) this.activity.findCachedView(R.id.tv_fee);
                feeText = this.activity.getString(R.string.hint_no_fees_internal_address);
            } else {
                textView = (TextView) this.activity.findCachedView(R.id.tv_fee);
                // Otherwise the fee text is built from the first match's withdrawal fee followed
                // by the coin type.
                StringBuilder newEmptyBuilder = FormatUtils.newEmptyBuilder(textView, "tv_fee");
                FormatUtils.appendWithdrawFee(arrayList.get(0), newEmptyBuilder, ' ');
                feeText = newEmptyBuilder.append(this.activity.coinType).toString();
            }
            textView.setText(feeText);
            // The withdrawal precision is set both on the activity and on its amount filter, so
            // the two stay in step.
            this.activity.withdrawPrecision = arrayList.get(0).getWithdrawPrec();
            this.activity.getAmountFilter().setPrecision(this.activity.withdrawPrecision);
            WithdrawActivity withdrawActivity2 = this.activity;
            // The minimum shown includes the fee: e.g. a minimum of 0.01 and a fee of 0.0005 give
            // 0.0105.
            BigDecimal add = arrayList.get(0).getMinWithdrawCount().add(arrayList.get(0).getWithdrawFee());
            withdrawActivity2.minWithdrawCount = add;
            textInputLayout = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_min_amount);
            String format = this.activity.getString(R.string.assets_withdraw_min_count_hint);
            StringBuilder stringBuilder = new StringBuilder();
            String minCount = this.activity.minWithdrawCount.toString();
            if (minCount.length() != 0) {
                // Drop trailing zeros and a trailing decimal point
                if (StringsKt.indexOf(minCount, ".", 0, false) > 0) {
                    str = FormatUtils.replaceInString("[.]$", FormatUtils.replaceInString("0+?$", minCount, ""), "");
                } else {
                    str = minCount;
                }
            }
            stringBuilder.append(str).append(' ').append(this.activity.coinType);
            // The hint format gets one argument, the trimmed amount and the coin type joined by a
            // space, e.g. 0.0105 BTC.
            hint = String.format(format, Arrays.copyOf(new Object[]{stringBuilder.toString()}, 1));
        } else {
            // With chain names present but no chain selected, the fee line shows -- and the stored
            // configs are the only other change.
            if (withdrawActivity.selectedChain == null) {
                TextView textView = (TextView) withdrawActivity.findCachedView(R.id.tv_fee);
                textView.setText("--");
                return;
            }
            List<AssetCoinConfig> arrayList2 = new ArrayList<>();
            for (Object item : list) {
                String coinType = ((AssetCoinConfig) item).getCoinType();
                ChainNameBean chainName = this.activity.selectedChain;
                // Configs are matched by comparing their coin type with the selected chain's name,
                // not with the activity's coin type.
                if (Intrinsics.areEqual(coinType, chainName.getChainName())) {
                    arrayList2.add((AssetCoinConfig) item);
                }
            }
            if (arrayList2.isEmpty()) {
                return;
            }
            TextView textView2;
            String feeText2;
            AssetWithdrawAddress assetWithdrawAddress2 = this.activity.withdrawAddress;
            Integer type2 = assetWithdrawAddress2 != null ? assetWithdrawAddress2.getType() : null;
            // Address types 2 and 3 are internal addresses without a fee
            if (type2 != null && (type2.intValue() == 2 || type2.intValue() == 3)) {
                textView2 = (TextView) this.activity.findCachedView(R.id.tv_fee);
                feeText2 = this.activity.getString(R.string.hint_no_fees_internal_address);
            } else {
                textView2 = (TextView) this.activity.findCachedView(R.id.tv_fee);
                StringBuilder newEmptyBuilder2 = FormatUtils.newEmptyBuilder(textView2, "tv_fee");
                FormatUtils.appendWithdrawFee(arrayList2.get(0), newEmptyBuilder2, ' ');
                // The fee text still ends with the activity's coin type, not the chain name.
                feeText2 = newEmptyBuilder2.append(this.activity.coinType).toString();
            }
            textView2.setText(feeText2);
            this.activity.withdrawPrecision = arrayList2.get(0).getWithdrawPrec();
            this.activity.getAmountFilter().setPrecision(this.activity.withdrawPrecision);
            WithdrawActivity withdrawActivity3 = this.activity;
            // Same minimum as above: the matched config's minimum plus its fee.
            BigDecimal add2 = arrayList2.get(0).getMinWithdrawCount().add(arrayList2.get(0).getWithdrawFee());
            withdrawActivity3.minWithdrawCount = add2;
            textInputLayout = (TextInputLayout) this.activity.findCachedView(R.id.tilyt_min_amount);
            String format2 = this.activity.getString(R.string.assets_withdraw_min_count_hint);
            StringBuilder stringBuilder2 = new StringBuilder();
            String minCount2 = this.activity.minWithdrawCount.toString();
            if (minCount2.length() != 0) {
                // Drop trailing zeros and a trailing decimal point
                if (StringsKt.indexOf(minCount2, ".", 0, false) > 0) {
                    str = FormatUtils.replaceInString("[.]$", FormatUtils.replaceInString("0+?$", minCount2, ""), "");
                } else {
                    str = minCount2;
                }
            }
            stringBuilder2.append(str).append(' ').append(this.activity.coinType);
            hint = String.format(format2, Arrays.copyOf(new Object[]{stringBuilder2.toString()}, 1));
        }
        // Both paths reach here with a hint; the early returns skip this step.
        textInputLayout.setHint(hint);
    }

    @Override
    public void onStart(Function0 function0) {
        // Nothing to show while loading
    }
}
