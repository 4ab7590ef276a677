/*
 * Receives the list of coin withdraw configs and stores it on the withdraw page. From the first
 * config that matches the current coin or selected chain, it sets the fee text, the amount
 * precision, the minimum withdraw amount and the amount field's hint. When the page lists chain
 * names, matching uses the selected chain's name, and having no selection shows "--"; otherwise
 * matching uses the page coin type. NetworkFeeSubscriber later reads the stored configs to redraw
 * only the fee text when the address type changes.
 */
package app.assets.ui;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseObserver;
import app.util.FormatUtils;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetWithdrawAddress;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeeHintSubscriber extends BaseObserver
	{
		public final WithdrawToWalletFragment withdrawView;

		@Override
		public void onError(Throwable throwable) {
			super.onError(throwable);
		}

		@Override
		public void onSuccess(Object T) {
			String withDrawHint;
			TextInputLayout minAmountLayout;
			String minCountHint;
			String minCountText = "";
			List<AssetCoinConfig> dataConfigs = (List<AssetCoinConfig>) T;
			// Stored before any early return, so the configs are kept even when nothing matches.
			withdrawView.coinConfigs = dataConfigs;
			if(withdrawView.chainNames == null || withdrawView.chainNames.isEmpty()){
				List<AssetCoinConfig> matched = new ArrayList<>();
				for (AssetCoinConfig config : dataConfigs) {
					if (Intrinsics.areEqual(config.getCoinType(), withdrawView.coinType)) {
						matched.add(config);
					}
				}
				// No config for this coin leaves fee, precision, minimum and hint as they were.
				if (matched.isEmpty()) {
					return;
				}
				AssetWithdrawAddress address = withdrawView.withdrawAddress;
				Integer types = address != null ? address.getType() : null;
				TextView feeView = (TextView) withdrawView.getChildViewById(R.id.tv_fee);
				// Address types 2 and 3 show the no-fee hint string instead of a computed fee; a
				// missing address takes the fee path.
				if((types!=null&&types == 2) || (types!=null&&types == 3)){
					withDrawHint = withdrawView.getString(R.string.hint_no_fees_internal_address);
				}else{
					StringBuilder builder = FormatUtils.newEmptyBuilder(feeView, "tv_fee");
					FormatUtils.appendWithdrawFee(matched.get(0), builder, ' ');
					withDrawHint = builder.append(withdrawView.coinType).toString();
				}
				feeView.setText(withDrawHint);
				withdrawView.withdrawPrecision = matched.get(0).getWithdrawPrec();
				withdrawView.getMinAmountFormatter().setPrecision(withdrawView.withdrawPrecision);
				// The minimum a user may enter includes the fee, e.g. a minimum of 1.00 plus a fee
				// of 0.50 gives 1.50.
				BigDecimal minCount = matched.get(0).getMinWithdrawCount().add(matched.get(0).getWithdrawFee());
				withdrawView.minWithdrawCount = minCount;
				minAmountLayout = (TextInputLayout)withdrawView.getChildViewById(R.id.tilyt_min_amount);
				String hintFormat = withdrawView.getString(R.string.assets_withdraw_min_count_hint);
				String countText = withdrawView.minWithdrawCount.toString();
				if (countText.length() != 0) {
					// drop trailing zeros and a dangling decimal point
					if (kotlin.text.StringsKt.indexOf(countText, ".", 0, false) > 0) {
						minCountText = FormatUtils.replaceRegex("[.]$", FormatUtils.replaceRegex("0+?$", countText, ""), "");
					} else {
						minCountText = countText;
					}
				}
				// The format string gets a single argument, such as 1.5 followed by a space and
				// the coin type.
				minCountHint = String.format(hintFormat, Arrays.copyOf(new Object[]{minCountText + ' ' + withdrawView.coinType}, 1));
			}else{
				// With chains listed but none chosen, the fee cannot be known, so "--" is shown
				// and precision, minimum and hint stay unset.
				if(withdrawView.selectedChain==null){
					TextView feeView = (TextView)withdrawView.getChildViewById(R.id.tv_fee);
					feeView.setText("--");
					return;
				}
				List<AssetCoinConfig> matched = new ArrayList<>();
				for (AssetCoinConfig config : dataConfigs) {
					// Here configs are keyed by chain name, yet the fee text below still ends with
					// the page coin type.
					if (Intrinsics.areEqual(config.getCoinType(), withdrawView.selectedChain.getChainName())) {
						matched.add(config);
					}
				}
				if (matched.isEmpty()) {
					return;
				}
				AssetWithdrawAddress address = withdrawView.withdrawAddress;
				Integer types = address != null ? address.getType() : null;
				TextView feeView = (TextView) withdrawView.getChildViewById(R.id.tv_fee);
				if((types!=null&&types == 2) || (types!=null&&types == 3)){
					withDrawHint = withdrawView.getString(R.string.hint_no_fees_internal_address);
				}else{
					StringBuilder builder = FormatUtils.newEmptyBuilder(feeView, "tv_fee");
					FormatUtils.appendWithdrawFee(matched.get(0), builder, ' ');
					withDrawHint = builder.append(withdrawView.coinType).toString();
				}
				feeView.setText(withDrawHint);
				withdrawView.withdrawPrecision = matched.get(0).getWithdrawPrec();
				withdrawView.getMinAmountFormatter().setPrecision(withdrawView.withdrawPrecision);
				BigDecimal minCount = matched.get(0).getMinWithdrawCount().add(matched.get(0).getWithdrawFee());
				withdrawView.minWithdrawCount = minCount;
				minAmountLayout = (TextInputLayout)withdrawView.getChildViewById(R.id.tilyt_min_amount);
				String hintFormat = withdrawView.getString(R.string.assets_withdraw_min_count_hint);
				String countText = withdrawView.minWithdrawCount.toString();
				if (countText.length() != 0) {
					// drop trailing zeros and a dangling decimal point
					if (kotlin.text.StringsKt.indexOf(countText, ".", 0, false) > 0) {
						minCountText = FormatUtils.replaceRegex("[.]$", FormatUtils.replaceRegex("0+?$", countText, ""), "");
					} else {
						minCountText = countText;
					}
				}
				minCountHint = String.format(hintFormat, Arrays.copyOf(new Object[]{minCountText + ' ' + withdrawView.coinType}, 1));
			}
			// Reached only after a branch has set the hint; every early return above skips it.
			minAmountLayout.setHint(minCountHint);
		}

		public FeeHintSubscriber(WithdrawToWalletFragment withdrawView) {
			super();
			this.withdrawView = withdrawView;
		}

		@Override
		public void onSubscribe(kotlin.jvm.functions.Function0 action) {}
	}
