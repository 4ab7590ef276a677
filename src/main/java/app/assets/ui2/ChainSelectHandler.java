/*
 * Applies a chain chosen in the withdraw form. The chain is stored on the activity and its name is
 * shown in the address-type selector. When coin configs are loaded, the first config whose coin
 * type equals the chain name sets the fee text, the decimal places of the amount watcher, and the
 * minimum withdraw amount with its hint. With no configs loaded, or no matching config, only the
 * selection and its label change.
 */
package app.assets.ui2;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.ChainNameBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.util.FormatUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChainSelectHandler extends Lambda<Unit> implements Function1<ChainNameBean, Unit> {
    public final WithdrawFormSetup holder;

    public ChainSelectHandler(WithdrawFormSetup holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Unit invoke(ChainNameBean it) {
        holder.activity.selectedChain = it;
        CharSequence text = it.getName();

        ((SelectTextLayout) holder.activity.findCachedView(R.id.stlyt_address_type)).setText(text);
        // A null coinConfigs leaves the fee, precision and minimum as they were.
        Iterable<AssetCoinConfig> coinConfig = holder.activity.coinConfigs;
        if (coinConfig != null) {
            List<AssetCoinConfig> matched = new ArrayList<>();
            Iterator<AssetCoinConfig> iterator1 = coinConfig.iterator();
            while (iterator1.hasNext()) {
                AssetCoinConfig element = iterator1.next();
                // The field is read again for each element; it holds the argument assigned at the
                // top of the method.
                ChainNameBean selectedChain = holder.activity.selectedChain;
                if (selectedChain == null) {
                    throw new NullPointerException();
                }
                if (Objects.equals(element.getCoinType(), selectedChain.getChainName())) {
                    matched.add(element);
                }
            }
            // Several configs may match, but only the first one is used below.
            List<AssetCoinConfig> assetCoinConfig = matched;
            if (!assetCoinConfig.isEmpty()) {
                WithdrawActivity withdrawActivity = holder.activity;
                AssetWithdrawAddress a = withdrawActivity.selectedAddress;
                TextView tv_fee1;
                String str;
                Integer type = a != null ? a.getType() : null;
                // Selected addresses of type 2 or 3 show the no-fees hint instead of a fee. Any
                // other type, or no selected address, shows the first config's withdraw fee
                // followed by the coin unit.
                if (type != null && type.intValue() == 2 || type != null && type.intValue() == 3) {
                    tv_fee1 = (TextView) holder.activity.findCachedView(R.id.tv_fee);
                    str = holder.activity.getString(R.string.hint_no_fees_internal_address);
                } else {
                    tv_fee1 = (TextView) holder.activity.findCachedView(R.id.tv_fee);
                    StringBuilder stringBuilder = FormatUtils.newEmptyBuilder(tv_fee1, "tv_fee");
                    FormatUtils.appendWithdrawFee(assetCoinConfig.get(0), stringBuilder, ' ');
                    str = stringBuilder.append(holder.activity.coinUnit).toString();
                }
                tv_fee1.setText(str);

                // The stored withdraw precision also becomes the decimal places of the amount
                // input's watcher.
                withdrawActivity.withdrawPrecision = assetCoinConfig.get(0).getWithdrawPrec();
                holder.activity.getDecimalInputWatcher().setDecimalPlaces(holder.activity.withdrawPrecision);
                // The minimum that is stored and shown is the config minimum plus the withdraw
                // fee: a minimum of 0.01 and a fee of 0.0005 give 0.0105.
                BigDecimal minWithdrawCount = assetCoinConfig.get(0).getMinWithdrawCount()
                        .add(assetCoinConfig.get(0).getWithdrawFee());
                holder.activity.minWithdrawCount = minWithdrawCount;
                TextInputLayout tilyt_min_amount = (TextInputLayout) holder.activity.findCachedView(R.id.tilyt_min_amount);
                Activity activity = holder.activity;
                String count = holder.activity.minWithdrawCount.toString();
                // strip trailing zeros and a dangling decimal point
                String plainCount = count.length() != 0
                        ? count.indexOf(".") > 0
                                ? FormatUtils.replaceInString("[.]$", FormatUtils.replaceInString("0+?$", count, ""), "")
                                : count
                        : "";
                tilyt_min_amount.setHint(activity.getString(R.string.assets_withdraw_min_count_hint,
                        new StringBuilder().append(plainCount).append(' ').append(holder.activity.coinUnit).toString()));
            }
        }
        return Unit.INSTANCE;
    }
}
