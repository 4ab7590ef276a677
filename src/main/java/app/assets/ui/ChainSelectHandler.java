/*
 * Reacts to the user choosing a chain on the fragment reached through the owner. invoke records
 * the chosen chain and shows its name, then picks the fragment's coin configs whose coinType
 * equals that chain's chainName. The first match drives the fee text, the amount watcher's
 * precision, the minimum withdraw count and the minimum-amount hint. When the config list is null
 * or nothing matches, those values stay as they were.
 */
package app.assets.ui;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.ChainNameBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChainSelectHandler extends Lambda implements Function1<ChainNameBean, Unit> {
    public final ChainSelectOwner owner;

    public ChainSelectHandler(ChainSelectOwner chainSelectOwner) {
        super(1);
        this.owner = chainSelectOwner;
    }

    @Override
    public Unit invoke(ChainNameBean chainBean) {
        // Stored before filtering, because the loop below reads selectedChain back from the
        // fragment rather than from the parameter.
        this.owner.fragment.selectedChain = chainBean;
        ((SelectTextLayout) this.owner.fragment._$_findCachedViewById(R.id.stlyt_address_type)).setText(chainBean.getName());
        List list = this.owner.fragment.assetCoinConfigs;
        if (list != null) {
            ArrayList filtered = new ArrayList();
            for (Object element : list) {
                String coinType = ((AssetCoinConfig) element).getCoinType();
                if (Objects.equals(coinType, this.owner.fragment.selectedChain.getChainName())) {
                    filtered.add(element);
                }
            }
            // Only filtered.get(0) is used; further matches for the same chain are ignored.
            if (!filtered.isEmpty()) {
                TextView feeView = (TextView) this.owner.fragment._$_findCachedViewById(R.id.tv_fee);
                StringBuilder feeBuilder = s0.b.a.a.a.O(feeView, "tv_fee");
                s0.b.a.a.a.h0((AssetCoinConfig) filtered.get(0), feeBuilder, ' ');
                s0.b.a.a.a.o0(feeBuilder, this.owner.fragment.coinType, feeView);
                this.owner.fragment.withdrawPrecision = ((AssetCoinConfig) filtered.get(0)).getWithdrawPrec();
                // The precision is pushed into the amount watcher, so text typed afterwards
                // follows the selected chain's withdraw precision.
                this.owner.fragment.getAmountWatcher().setPrecision(this.owner.fragment.withdrawPrecision);
                this.owner.fragment.minWithdrawCount = ((AssetCoinConfig) filtered.get(0)).getMinWithdrawCount();
                TextInputLayout minAmountLayout = (TextInputLayout) this.owner.fragment._$_findCachedViewById(R.id.tilyt_min_amount);
                Fragment hintFragment = this.owner.fragment;
                int i = R.string.assets_withdraw_min_count_hint;
                Object[] objArr = new Object[1];
                StringBuilder sb = new StringBuilder();
                String charSequence = this.owner.fragment.minWithdrawCount.toString();
                boolean hasDot = false;
                boolean isEmpty = charSequence.length() == 0;
                // strip trailing zeros and a trailing decimal point
                if (!isEmpty) {
                    if (w0.d0.i.i(charSequence, ".", 0, false) > 0) {
                        hasDot = true;
                    }
                    // Trimming runs only when hasDot was set, so text without that flag, such as
                    // an empty string, passes through unchanged.
                    charSequence = !hasDot ? charSequence : s0.b.a.a.a.w("[.]$", s0.b.a.a.a.w("0+?$", charSequence, ""), "");
                }
                // The hint argument is the trimmed count, a space and the coin type; for example,
                // a count of 0.0100 with coin type ABC gives "0.01 ABC".
                objArr[0] = sb.append(charSequence).append(' ').append(this.owner.fragment.coinType).toString();
                minAmountLayout.setHint(hintFragment.getString(i, objArr));
            }
        }

        return Unit.INSTANCE;
    }
}
