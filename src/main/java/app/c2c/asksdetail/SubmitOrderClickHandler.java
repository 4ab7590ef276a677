/*
 * Submit click handler for the fast sell/buy fragment. It first requires a logged-in user; if
 * there is none, it hands off to an IntentLauncher and stops. Next it runs five pre-trade checks
 * in order and stops at the first that fails. Then it validates the price field against the cached
 * price, the available quantity and a 100 CNY minimum, reading the field according to the
 * fragment's trade mode. Valid input places a CNY order through the view model, and rejected input
 * shows a message.
 */
package app.c2c.asksdetail;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.web.navigation.external.IntentLauncher;
import c2c.gate.BankCardCheck;
import c2c.gate.FundPasswordCheck;
import c2c.gate.Kyc2Check;
import c2c.gate.PhoneBindCheck;
import c2c.gate.PreTradeCheck;
import c2c.gate.TradeGateDeps;
import c2c.gate.TradingInstructionsCheck;
import io.bithumb.android.c2c.R;
import io.bithumb.android.model.TradeType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SubmitOrderClickHandler extends Lambda implements Function1<View, Unit> {
    public final CoinFastSellBuyFragment this$0;

    public SubmitOrderClickHandler(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        super(1);
        this.this$0 = coinFastSellBuyFragment;
    }

    @Override
    public Object invoke(Object p1) {
        View it = (View) p1;
        CoinFastSellBuyFragment coinFastSellBuyFragment = this.this$0;
        int none = CoinFastSellBuyFragment.NONE;
        boolean loggedIn;
        if (coinFastSellBuyFragment.getAssetManager().isLoggedIn()) {
            loggedIn = true;
        } else {
            // When not logged in, an IntentLauncher is looked up and passed with the context to
            // j5. loggedIn stays false, so nothing else runs on this click.
            IntentLauncher intentLauncher = (IntentLauncher) w0.b0.t.b.w0.m.o1.c.T(coinFastSellBuyFragment).c.b(Reflection.a(IntentLauncher.class), null, null);
            Context context = coinFastSellBuyFragment.requireContext();
            Intrinsics.c(context, "requireContext()");
            s0.i.a.c.k.a0.j5(intentLauncher, context, null, 2, null);
            loggedIn = false;
        }
        if (loggedIn) {
            FragmentActivity it2 = this.this$0.getActivity();
            // getActivity returns null for a fragment not attached to an activity, and the click
            // then ends here.
            if (it2 != null) {
                TradeGateDeps tradeGateDeps = (TradeGateDeps) this.this$0.tradeRepository.getValue();
                Context requireContext = this.this$0.requireContext();
                Intrinsics.c(requireContext, "requireContext()");
                Intrinsics.c(it2, "it");
                FragmentManager supportFragmentManager = it2.getSupportFragmentManager();
                Intrinsics.c(supportFragmentManager, "it.supportFragmentManager");
                // The checks run in this order: trading instructions, phone binding, KYC, bank
                // card, fund password. Once one fails, the checks after it are not run on this
                // click.
                PreTradeCheck[] preTradeCheckArr = {new TradingInstructionsCheck(supportFragmentManager, tradeGateDeps.userSessionManager), new PhoneBindCheck(requireContext, tradeGateDeps.userSessionManager, tradeGateDeps.turnOnSmsVerificationActivityStarter), new Kyc2Check(requireContext, tradeGateDeps.userSessionManager, tradeGateDeps.kyc2Step1ActivityStarter, 2), new BankCardCheck(requireContext, tradeGateDeps.userSessionManager, tradeGateDeps.addBankCardActivityStarter), new FundPasswordCheck(requireContext, tradeGateDeps.userSessionManager, tradeGateDeps.fundPasswordSettingStarter)};
                int i = 0;
                boolean all = true;
                while (true) {
                    // The bound 5 matches the array length, so adding or removing a check means
                    // changing this number too.
                    if (i >= 5) {
                        break;
                    }
                    if (!preTradeCheckArr[i].check()) {
                        all = false;
                        break;
                    }
                    i++;
                }
                if (all) {
                    String str = this.this$0.cachedPrice;
                    // A null, empty or non-positive cached price skips validation and ordering
                    // entirely, which also keeps both divisions below from dividing by zero. A
                    // cached price that is not numeric makes the BigDecimal constructor throw
                    // NumberFormatException.
                    if (!(str == null || str.length() == 0) && new BigDecimal(this.this$0.cachedPrice).compareTo(BigDecimal.ZERO) > 0) {
                        Locale locale = Locale.US;
                        Intrinsics.c(locale, "Locale.US");
                        // The field text, after passing through Q, is used as a format string
                        // under Locale.US with an empty argument array.
                        String text = String.format(locale, w0.d0.i.Q(String.valueOf(CoinFastSellBuyFragment.getPriceEditText(this.this$0).getText())).toString(), Arrays.copyOf(new Object[0], 0));
                        Intrinsics.c(text, "java.lang.String.format(locale, format, *args)");
                        int i2 = this.this$0.tradeMode;
                        String message = null;
                        if (i2 == 1) {
                            // input is a CNY amount
                            if (text.length() > 0 && s0.i.a.c.k.a0.S2(text)) {
                                // Example: with text 1000 and cachedPrice 7, 1000/7 rounded down
                                // at six places is 142.857142 coins. If the fragment's quantity is
                                // below that, the limit hint is set and no order is placed.
                                if (new BigDecimal(text).divide(new BigDecimal(this.this$0.cachedPrice), 6, RoundingMode.DOWN).compareTo(this.this$0.quantity) > 0) {
                                    message = this.this$0.getString(R.string.assets_withdraw_available_count_limit_hint);
                                    Intrinsics.c(message, "getString(R.string.asset\u2026ailable_count_limit_hint)");
                                } else if (new BigDecimal(text).compareTo(new BigDecimal(100)) > 0) {
                                    // The order call passes the coin code, CNY and the BUY type.
                                    // The entered text is not passed here.
                                    this.this$0.getViewModel().placeOrder(this.this$0.getCoinCode(), "CNY", TradeType.BUY.getType());
                                } else {
                                    message = "最低出售金额需大于 100 CNY";
                                }
                            }
                        } else if (i2 == 2) {
                            // input is a coin quantity; its minimum is worth 100 CNY
                            BigDecimal maxExchangeLimit = new BigDecimal(100).divide(new BigDecimal(this.this$0.cachedPrice), 6, RoundingMode.UP);
                            // maxExchangeLimit is the smallest coin quantity worth at least 100
                            // CNY, rounded up at six places. For example, with cachedPrice 7,
                            // 100/7 = 14.2857142... becomes 14.285715.
                            if (text.length() > 0 && s0.i.a.c.k.a0.S2(text)) {
                                if (new BigDecimal(text).compareTo(this.this$0.quantity) > 0) {
                                    message = this.this$0.getString(R.string.assets_withdraw_available_count_limit_hint);
                                    Intrinsics.c(message, "getString(R.string.asset\u2026ailable_count_limit_hint)");
                                } else if (new BigDecimal(text).compareTo(maxExchangeLimit) >= 0) {
                                    this.this$0.getViewModel().placeOrder(this.this$0.getCoinCode(), "CNY", TradeType.BUY.getType());
                                } else {
                                    message = "最低出售数量为 " + maxExchangeLimit;
                                }
                            }
                        }
                        // message stays null in three cases: an order was placed, the text failed
                        // the length or S2 test, or tradeMode is neither 1 nor 2. In each case
                        // nothing is shown.
                        if (message != null) {
                            Context requireContext2 = this.this$0.requireContext();
                            Intrinsics.c(requireContext2, "requireContext()");
                            p0.w.v.m1(requireContext2, message);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
