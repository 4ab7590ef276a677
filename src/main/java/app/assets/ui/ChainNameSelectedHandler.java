/*
 * Reacts to the user picking a withdrawal chain on the wallet withdraw page. It records the chain
 * and shows its name. It then collects the coin configs whose coin type equals the chain's chain
 * name. When at least one matches, the first match refreshes the fee text, the withdraw precision,
 * the minimum-amount formatter, minWithdrawCount and the minimum-amount hint. The page is reached
 * through Outer, and every write goes to that page's fields.
 */
package app.assets.ui;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetWithdrawAddress;
import io.bithumb.android.model.remote.ChainNameBean;

import java.math.BigDecimal;
import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChainNameSelectedHandler extends Lambda implements Function1 {

    // Holder whose this$0 is the page that every step reads and writes.
    public final Outer this$0;

    /** The picker's provider this handler was created in; its this$0 is the wallet withdraw page. */
    public static final class Outer {
        public final WithdrawToWalletFragment this$0;

        public Outer(WithdrawToWalletFragment fragment) {
            this.this$0 = fragment;
        }
    }

    @Override
    public Object invoke(Object obj) {
        ChainNameBean chainNameBean = (ChainNameBean) obj;
        if (chainNameBean != null) {
            WithdrawToWalletFragment withdrawToWalletFragment = this.this$0.this$0;
            // selectedChain is assigned before the filter loop because the loop reads it back from
            // the page for each config.
            withdrawToWalletFragment.selectedChain = chainNameBean;
            ((SelectTextLayout) withdrawToWalletFragment.getChildViewById(R.id.stlyt_address_type)).setText(chainNameBean.getName());
            Iterable collection = this.this$0.this$0.coinConfigs;
            // If coinConfigs is not loaded, only the chain and its label change; fee, precision
            // and limits keep whatever values they had.
            if (collection != null) {
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : collection) {
                    String coinType = ((AssetCoinConfig) obj2).getCoinType();
                    ChainNameBean chainNameBean2 = this.this$0.this$0.selectedChain;
                    if (chainNameBean2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (Intrinsics.areEqual(coinType, chainNameBean2.getChainName())) {
                        arrayList.add(obj2);
                    }
                }
                // When no config matches, fee, precision, minimum and hint are likewise left
                // untouched.
                if (!arrayList.isEmpty()) {
                    AssetWithdrawAddress assetWithdrawAddress = this.this$0.this$0.withdrawAddress;
                    Integer type = assetWithdrawAddress != null ? assetWithdrawAddress.getType() : null;
                    TextView textView;
                    String feeText;
                    // addresses of type 2 or 3 are internal and charge no fee
                    if (type != null && (type.intValue() == 2 || type.intValue() == 3)) {
                        textView = (TextView) this.this$0.this$0.getChildViewById(R.id.tv_fee);
                        Intrinsics.checkNotNullExpressionValue(textView, "tv_fee");
                        // Internal address types show a fixed no-fees string instead of the fee,
                        // yet the fee is still added to minWithdrawCount below.
                        feeText = this.this$0.this$0.getString(R.string.hint_no_fees_internal_address);
                    } else {
                        textView = (TextView) this.this$0.this$0.getChildViewById(R.id.tv_fee);
                        StringBuilder builder = app.util.FormatUtils.newEmptyBuilder(textView, "tv_fee");
                        // When several configs share the coin type, only the first matching one is
                        // used.
                        app.util.FormatUtils.appendWithdrawFee((AssetCoinConfig) arrayList.get(0), builder, ' ');
                        feeText = builder.append(this.this$0.this$0.coinType).toString();
                    }
                    textView.setText(feeText);
                    this.this$0.this$0.withdrawPrecision = ((AssetCoinConfig) arrayList.get(0)).getWithdrawPrec();
                    // The precision is stored on the page and pushed into the min-amount formatter
                    // together, so both follow the selected chain.
                    this.this$0.this$0.getMinAmountFormatter().setPrecision(this.this$0.this$0.withdrawPrecision);
                    WithdrawToWalletFragment withdrawToWalletFragment2 = this.this$0.this$0;
                    // The stored and displayed minimum includes the fee: a minimum of 0.01 with a
                    // fee of 0.0005 gives 0.0105.
                    BigDecimal add = ((AssetCoinConfig) arrayList.get(0)).getMinWithdrawCount().add(((AssetCoinConfig) arrayList.get(0)).getWithdrawFee());
                    Intrinsics.checkNotNullExpressionValue(add, "assetCoinConfig[0].minWi…oinConfig[0].withdrawFee)");
                    withdrawToWalletFragment2.minWithdrawCount = add;
                    TextInputLayout textInputLayout = (TextInputLayout) this.this$0.this$0.getChildViewById(R.id.tilyt_min_amount);
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilyt_min_amount");
                    WithdrawToWalletFragment withdrawToWalletFragment3 = this.this$0.this$0;
                    int i = R.string.assets_withdraw_min_count_hint;
                    Object[] objArr = new Object[1];
                    StringBuilder sb = new StringBuilder();
                    String minCount = this.this$0.this$0.minWithdrawCount.toString();
                    Intrinsics.checkNotNullExpressionValue(minCount, "minWithdrawCount.toString()");
                    if (!(minCount.length() == 0)) {
                        // strip trailing zeros and a trailing decimal point
                        if (StringsKt.indexOf(minCount, ".", 0, false) > 0) {
                            minCount = app.util.FormatUtils.replaceInString("[.]$", app.util.FormatUtils.replaceInString("0+?$", minCount, ""), "");
                        }
                    }
                    sb.append(minCount);
                    sb.append(' ');
                    sb.append(this.this$0.this$0.coinType);
                    objArr[0] = sb.toString();
                    textInputLayout.setHint(withdrawToWalletFragment3.getString(i, objArr));
                }
            }
            return Unit.INSTANCE;
        }
        // A null chain is refused with an exception rather than clearing the selection.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }

    // An arity of 1 matches Function1. The page is wrapped in Outer, so invoke reaches it as
    // this$0.this$0.
    public ChainNameSelectedHandler(WithdrawToWalletFragment withdrawFragment) {
        super(1);
        this.this$0 = new Outer(withdrawFragment);
    }
}
