/*
 * Handles a tap on a channel row by passing gates in order before opening the OTC dialog. A
 * logged-in user needs a known coin balance larger than the entered amount and a kyc2 value of 3;
 * a failed balance check silently drops the tap, while another kyc2 value shows the Kyc2AuthDialog
 * instead. A user who is not logged in skips both checks, is sent to login and the activity
 * finishes. Only a logged-in user who passes both gates gets the OtcBuyDialog, built with coin id,
 * price unit and amount.
 */
package app.assets.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.bithumb.android.assets.activity.SellCryptoChannelsActivity;
import io.bithumb.android.assets.adapter.SellCryptoChannelAdapter;
import io.bithumb.android.model.remote.C2CAdBean;

import app.assets.ui.Kyc2AuthDialog;
import app.assets.ui.OtcBuyDialog;
import app.web.navigation.external.IntentLauncher;

import java.math.BigDecimal;

public final class ChannelItemClickListener implements OnItemClickListener {
    public final SellCryptoChannelAdapter adapter;
    public final SellChannelsOwner owner;

    public ChannelItemClickListener(SellChannelsOwner editWithdrawAddressOwner, SellCryptoChannelAdapter sellCryptoChannelAdapter) {
        this.owner = editWithdrawAddressOwner;
        this.adapter = sellCryptoChannelAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // Stays null unless a Kyc2AuthDialog is already registered under its tag.
        Fragment fragment = null;
        if (baseQuickAdapter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        }
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
        // Rows whose item is null are ignored entirely.
        if (((C2CAdBean) this.adapter.getItem(i)) != null) {
            SellCryptoChannelsActivity sellCryptoChannelsActivity = this.owner.activity;
            // The coin balance must exceed the entered amount
            if (sellCryptoChannelsActivity.getUserManager().isLoggedIn()) {
                if (SellCryptoChannelsActivity.getCoinAsset(this.owner.activity) == null) {
                    return;
                }
                BigDecimal coinAsset = SellCryptoChannelsActivity.getCoinAsset(this.owner.activity);
                if (coinAsset == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                // new BigDecimal throws NumberFormatException for text that is not a decimal
                // number, such as an empty amount. Example: balance 5 and amount "5" compare to 0,
                // so the tap is dropped; amount "4.9" compares to 1 and passes.
                if (coinAsset.compareTo(new BigDecimal(SellCryptoChannelsActivity.getAmount(this.owner.activity))) <= 0) {
                    return;
                }
            }
            // Any kyc2 value other than 3 shows the verification dialog and stops here, even after
            // the balance check passed.
            if (this.owner.activity.getUserManager().isLoggedIn() && this.owner.activity.getUserManager().getKycInfo().kyc2 != 3) {
                androidx.fragment.app.FragmentActivity activity = this.owner.activity;
                androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                Fragment existing = supportFragmentManager.findFragmentByTag("Kyc2AuthDialog");
                if (existing instanceof Fragment) {
                    fragment = existing;
                }
                // A new dialog is made only when none is found, and isAdded keeps repeated taps
                // from showing it twice.
                Kyc2AuthDialog kyc2AuthDialog = (Kyc2AuthDialog) (fragment == null ? new Kyc2AuthDialog() : fragment);
                if (!kyc2AuthDialog.isAdded()) {
                    kyc2AuthDialog.show(activity.getSupportFragmentManager(), "Kyc2AuthDialog");
                }
                return;
            }
            SellCryptoChannelsActivity activity1 = this.owner.activity;
            boolean proceed;
            if (activity1.getUserManager().isLoggedIn()) {
                proceed = true;
            } else {
                // The launcher is resolved from Koin's root scope at tap time; after login is
                // started this activity is finished and no dialog is shown.
                app.util.BigDecimalUtils.launchLogin((IntentLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(activity1).getRootScope()
                        .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null), activity1, null, 2, null);
                activity1.finish();
                proceed = false;
            }
            if (proceed) {
                SellCryptoChannelsActivity sellCryptoChannelsActivity2 = this.owner.activity;
                String coinId = SellCryptoChannelsActivity.getCoinId(sellCryptoChannelsActivity2);
                String str = (String) this.owner.activity.priceUnit$delegate.getValue();
                String amount = SellCryptoChannelsActivity.getAmount(this.owner.activity);
                androidx.fragment.app.FragmentManager supportFragmentManager = sellCryptoChannelsActivity2.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                Fragment otcFragment = supportFragmentManager.findFragmentByTag("SellOtcChannelDialog");
                if (!(otcFragment instanceof Fragment)) {
                    otcFragment = null;
                }
                // Coin id, price unit and amount are null-checked only when a new dialog must be
                // built; a dialog found under the tag is shown with the arguments it already
                // holds.
                if (otcFragment == null) {
                    if (coinId == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "coinId");
                        throw null;
                    }
                    if (str == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "priceUnit");
                        throw null;
                    }
                    if (amount == null) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "amount");
                        throw null;
                    }
                    otcFragment = new OtcBuyDialog();
                    // The bundle carries coinId and priceUnit as key-value pairs, with amount
                    // added afterward.
                    Bundle bundle = app.util.FormatUtils.makeBundle("coinId", coinId, "priceUnit", str);
                    bundle.putString("amount", amount);
                    otcFragment.setArguments(bundle);
                }
                OtcBuyDialog otcBuyDialog = (OtcBuyDialog) otcFragment;
                if (!otcBuyDialog.isAdded()) {
                    otcBuyDialog.show(sellCryptoChannelsActivity2.getSupportFragmentManager(), "SellOtcChannelDialog");
                }
            }
        }
    }
}
