package app.assets.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import io.bithumb.android.assets.activity.SellCryptoChannelsActivity;

import java.math.BigDecimal;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SellChannelClickAction extends w0.x.c.j implements w0.x.b.l<View, w0.r> {
    // Fragment whose selected address, chain, amount field and minimum are read on each click.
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
        // Nothing happens until both an address and a chain are selected; the click is silently
        // ignored.
        if (str != null && (selectedChain = this.controller.selectedChain) != null) {
            Context requireContext = this.controller.requireContext();
            w0.x.c.i.c(requireContext, "requireContext()");
            SellCryptoFragment sellCryptoFragment = this.controller;
            String str2 = sellCryptoFragment.selectedAddress;
            if (str2 != null) {
                p0.b.f.k etAmount = sellCryptoFragment.et_amount;
                if (etAmount == null) {
                    w0.x.c.i.j("et_amount");
                    throw null;
                }
                // Surrounding whitespace is trimmed before the amount is sent; an empty field is
                // still passed on as an empty string.
                String amount = w0.d0.i.Q(String.valueOf(etAmount.getText())).toString();
                BigDecimal coinAsset = this.controller.minAmount;
                if (amount == null) {
                    w0.x.c.i.i("amount");
                    throw null;
                }
                // open the list of sell channels
                Intent intent = new Intent(requireContext, SellCryptoChannelsActivity.class);
                // The extra keys are read by SellCryptoChannelsActivity, so renaming one here
                // breaks that screen.
                intent.putExtra("coinId", str2);
                intent.putExtra("priceUnit", selectedChain);
                intent.putExtra("amount", amount);
                // coinAsset is left out entirely when no minimum is known, rather than sent as
                // null.
                if (coinAsset != null) {
                    intent.putExtra("coinAsset", coinAsset);
                }
                requireContext.startActivity(intent);
            } else {
                w0.x.c.i.h();
                throw null;
            }
        }
        return w0.r.a;
    }
}
