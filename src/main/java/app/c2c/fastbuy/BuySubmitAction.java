/*
 * Handles the fast-buy submit click through a chain of gates: a logged-in session, three pre-trade
 * checks, then a 100 CNY minimum on the typed value. Only after all of them does it ask the
 * fragment's view model to place the order. A logged-out user instead triggers j5 with Kyc2Actions
 * and the context, and the click ends there. Validation branches on the fragment's inputMode: 1
 * for price and 2 for amount. Any other value does nothing.
 */
package app.c2c.fastbuy;

import android.content.Context;
import android.view.View;

import app.kyc.Kyc2Actions;
import app.session.SessionManager;
import c2c.gate.Kyc2Check;
import c2c.gate.Kyc2DepsB;
import c2c.gate.PhoneBindCheck;
import c2c.gate.PreTradeCheck;
import c2c.gate.TradingInstructionsCheck;
import io.bithumb.android.model.TradeType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Locale;

public final class BuySubmitAction extends w0.x.c.j implements w0.x.b.l<View, w0.r> {
    public final FastBuyFragment fragment;

    public BuySubmitAction(FastBuyFragment fastBuyFragment) {
        super(1);
        this.fragment = fastBuyFragment;
    }

    @Override
    public w0.r invoke(View view) {
        boolean z;
        // z records the login result; everything after depends on it.
        if (((SessionManager) this.fragment.sessionManager.getValue()).isLoggedIn()) {
            z = true;
        } else {
            // Logged-out path: the Kyc2Actions instance and the context go to j5, and no check or
            // order follows.
            Kyc2Actions kyc2Actions = (Kyc2Actions) w0.b0.t.b.w0.m.o1.c.T(this.fragment).c.b(w0.x.c.w.a(Kyc2Actions.class), null, null);
            Context requireContext = this.fragment.requireContext();
            w0.x.c.i.c(requireContext, "requireContext()");
            s0.i.a.c.k.a0.j5(kyc2Actions, requireContext, null, 2, null);
            z = false;
        }
        if (z) {
            p0.m.a.d_2 it = this.fragment.getActivity();
            // Without a host activity there is no fragment manager for the instructions check, so
            // the click does nothing.
            if (it != null) {
                Kyc2DepsB fastBuyHelper = (Kyc2DepsB) this.fragment.fastBuyHelper.getValue();
                Context requireContext2 = this.fragment.requireContext();
                w0.x.c.i.c(requireContext2, "requireContext()");
                w0.x.c.i.c(it, "it");
                p0.m.a.q supportFragmentManager = it.getSupportFragmentManager();
                w0.x.c.i.c(supportFragmentManager, "it.supportFragmentManager");
                // Order matters: the loop stops at the first failure, so a later check never runs
                // once an earlier one fails. Trading instructions come first, then phone binding,
                // then the Kyc2Check built with 2.
                PreTradeCheck[] checks = {new TradingInstructionsCheck(supportFragmentManager, fastBuyHelper.userStore),
                        new PhoneBindCheck(requireContext2, fastBuyHelper.userStore, fastBuyHelper.phoneBindHandler),
                        new Kyc2Check(requireContext2, fastBuyHelper.userStore, fastBuyHelper.kycHandler, 2)};
                // Every pre-trade check has to pass before an order is placed
                boolean allPassed = true;
                for (int index = 0; index < 3; index++) {
                    if (!checks[index].check()) {
                        allPassed = false;
                        break;
                    }
                }
                if (allPassed) {
                    // A null, empty, zero or negative unitLabel ends the click silently. Otherwise
                    // it serves as the CNY price of one coin when the amount minimum is computed
                    // below.
                    String unitLabel = this.fragment.unitLabel;
                    boolean z2 = true;
                    if (!(unitLabel == null || unitLabel.length() == 0) && new BigDecimal(this.fragment.unitLabel).compareTo(BigDecimal.ZERO) > 0) {
                        Locale locale = Locale.US;
                        w0.x.c.i.c(locale, "Locale.US");
                        // The field text, after Q, becomes a format pattern with an empty argument
                        // array under Locale.US, and the result is what gets validated.
                        String input = String.format(locale,
                                w0.d0.i.Q(String.valueOf(FastBuyFragment.getEtPrice(this.fragment).getText())).toString(),
                                Arrays.copyOf(new Object[0], 0));
                        w0.x.c.i.c(input, "java.lang.String.format(locale, format, *args)");
                        int i = this.fragment.inputMode;
                        if (i != 1) {
                            if (i == 2) {
                                // Buying by amount: the amount has to be worth at least 100 CNY
                                BigDecimal divide = new BigDecimal(100).divide(new BigDecimal(this.fragment.unitLabel), 6, RoundingMode.UP);
                                if (input.length() <= 0) {
                                    z2 = false;
                                }
                                // The amount passes only if it is non-empty, passes S2 and is at
                                // least the minimum, with equality allowed. Otherwise m1 gets the
                                // context and a message holding the minimum in plain notation, and
                                // no order is placed.
                                if (!(z2 && s0.i.a.c.k.a0.S2(input) && new BigDecimal(input).compareTo(divide) >= 0)) {
                                    Context requireContext3 = this.fragment.requireContext();
                                    w0.x.c.i.c(requireContext3, "requireContext()");
                                    p0.w.v.m1(requireContext3, "最低购买数量 " + divide.toPlainString());
                                    return w0.r.a;
                                }
                            } else {
                                // An inputMode other than 1 or 2 places no order.
                                return w0.r.a;
                            }
                        } else {
                            // Buying by price: the sum has to exceed 100 CNY
                            if (input.length() <= 0) {
                                z2 = false;
                            }
                            // Strictly greater, unlike amount mode: exactly 100 is rejected and
                            // 100.01 passes.
                            if (!(z2 && s0.i.a.c.k.a0.S2(input) && new BigDecimal(input).compareTo(new BigDecimal(100)) > 0)) {
                                Context requireContext4 = this.fragment.requireContext();
                                w0.x.c.i.c(requireContext4, "requireContext()");
                                p0.w.v.m1(requireContext4, "最低购买金额需大于 100 CNY");
                                return w0.r.a;
                            }
                        }
                        // Reached only when every gate passed; the order uses the fragment's coin
                        // code, CNY and the type value of TradeType.SELL.
                        this.fragment.getViewModel().placeOrder(this.fragment.getCoinCode(), "CNY", TradeType.SELL.getType());
                    }
                }
            }
        }
        return w0.r.a;
    }
}
