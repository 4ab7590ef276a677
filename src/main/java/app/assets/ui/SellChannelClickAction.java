/*
 * Click action for SellCryptoFragment that opens SellCryptoChannelsActivity. It runs only when
 * both selectedAddress and selectedChain are set, and otherwise returns Unit without navigating.
 * The intent carries the address as "coinId", the chain as "priceUnit" and the trimmed amount text
 * as "amount". It also carries the fragment's minAmount as "coinAsset" when that value is
 * non-null.
 */
package app.assets.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.bithumb.android.assets.activity.SellCryptoChannelsActivity;

import java.math.BigDecimal;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SellChannelClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SellCryptoFragment controller;

    public SellChannelClickAction(SellCryptoFragment sellCryptoFragment) {
        super(1);
        this.controller = sellCryptoFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String selectedChain;
        View view = (View) obj;
        String str = this.controller.selectedAddress;
        // If either the address or the chain is null, the block is skipped and nothing opens.
        if (str != null && (selectedChain = this.controller.selectedChain) != null) {
            Context requireContext = this.controller.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            SellCryptoFragment sellCryptoFragment = this.controller;
            String str2 = sellCryptoFragment.selectedAddress;
            if (str2 != null) {
                androidx.appcompat.widget.AppCompatEditText etAmount = sellCryptoFragment.amountInput;
                if (etAmount == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("et_amount");
                    throw null;
                }
                // String.valueOf turns a null Editable into "null". Surrounding spaces are
                // trimmed, so "  0.5 " becomes "0.5", and empty input is sent as "".
                String amount = kotlin.text.StringsKt.trim((CharSequence) String.valueOf(etAmount.getText())).toString();
                BigDecimal coinAsset = this.controller.minAmount;
                if (amount == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "amount");
                    throw null;
                }
                // open the list of sell channels
                Intent intent = new Intent(requireContext, SellCryptoChannelsActivity.class);
                intent.putExtra("coinId", str2);
                // The selected chain is sent under the key "priceUnit".
                intent.putExtra("priceUnit", selectedChain);
                intent.putExtra("amount", amount);
                // When minAmount is null the extra is left out entirely rather than stored as
                // null.
                if (coinAsset != null) {
                    intent.putExtra("coinAsset", coinAsset);
                }
                requireContext.startActivity(intent);
            } else {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
