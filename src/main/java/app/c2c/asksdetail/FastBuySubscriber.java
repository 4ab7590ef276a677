/*
 * Observer for the buy request made for CoinFastSellBuyFragment. onStart calls d() on the buy
 * button layout and disables the price field and the bank, ali and wechat pay-way rows. onError
 * passes the throwable to the buy button layout's c and enables those views again. onSuccess calls
 * ProgressButtonLayout.f on the button and, when the fragment has a cachedPrice, builds or reuses
 * a FastMakeOrderDialog under the FastBuyMakeOrderDialog tag; it then enables the inputs again.
 * Each fragment view field must be set, because a null one makes the callback throw and leaves the
 * views after it in their earlier state.
 */
package app.c2c.asksdetail;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.base.BaseObserver;
import app.c2c.dialogs.FastMakeOrderDialog;
import app.util.FormatUtils;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.TradeType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import p0.b.f.k;
import p0.m.a.d_2;
import p0.m.a.q;

public final class FastBuySubscriber extends BaseObserver {
    public final /* synthetic */ CoinFastSellBuyFragment fragment;

    public FastBuySubscriber(CoinFastSellBuyFragment coinFastSellBuyFragment) {
        this.fragment = coinFastSellBuyFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
            CoinFastSellBuyFragment coinFastSellBuyFragment = this.fragment;
            ProgressButtonLayout progressButtonLayout = coinFastSellBuyFragment.buyButtonLayout;
            if (progressButtonLayout != null) {
                // The button gets the throwable first. The inputs are unlocked one by one
                // afterwards, so a null field part way through leaves the rest disabled.
                progressButtonLayout.c(throwable);
                EditText editText = this.fragment.priceEditText;
                if (editText != null) {
                    editText.setEnabled(true);
                    LinearLayout linearLayout = this.fragment.bankLayout;
                    if (linearLayout != null) {
                        linearLayout.setEnabled(true);
                        LinearLayout linearLayout2 = this.fragment.aliLayout;
                        if (linearLayout2 != null) {
                            linearLayout2.setEnabled(true);
                            LinearLayout linearLayout3 = this.fragment.wechatLayout;
                            if (linearLayout3 != null) {
                                linearLayout3.setEnabled(true);
                                return;
                            } else {
                                Intrinsics.j("llyt_wait_pay_way_wechat");
                                throw null;
                            }
                        } else {
                            Intrinsics.j("llyt_wait_pay_way_ali");
                            throw null;
                        }
                    } else {
                        Intrinsics.j("llyt_wait_pay_way_bank");
                        throw null;
                    }
                } else {
                    Intrinsics.j("et_price");
                    throw null;
                }
            } else {
                Intrinsics.j("pbtn_buy");
                throw null;
            }
        } else {
            Intrinsics.i("throwable");
            throw null;
        }
    }

    @Override
    public void onStart(Function0 function0) {
        CoinFastSellBuyFragment coinFastSellBuyFragment = this.fragment;
        ProgressButtonLayout progressButtonLayout = coinFastSellBuyFragment.buyButtonLayout;
        if (progressButtonLayout != null) {
            progressButtonLayout.d();
            EditText editText = this.fragment.priceEditText;
            if (editText != null) {
                // Views are disabled in the same order that onError and onSuccess enable them, so
                // a request that completes returns all four to enabled.
                editText.setEnabled(false);
                LinearLayout linearLayout = this.fragment.bankLayout;
                if (linearLayout != null) {
                    linearLayout.setEnabled(false);
                    LinearLayout linearLayout2 = this.fragment.aliLayout;
                    if (linearLayout2 != null) {
                        linearLayout2.setEnabled(false);
                        LinearLayout linearLayout3 = this.fragment.wechatLayout;
                        if (linearLayout3 != null) {
                            linearLayout3.setEnabled(false);
                        } else {
                            Intrinsics.j("llyt_wait_pay_way_wechat");
                            throw null;
                        }
                    } else {
                        Intrinsics.j("llyt_wait_pay_way_ali");
                        throw null;
                    }
                } else {
                    Intrinsics.j("llyt_wait_pay_way_bank");
                    throw null;
                }
            } else {
                Intrinsics.j("et_price");
                throw null;
            }
        } else {
            Intrinsics.j("pbtn_buy");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object result) {
        String value = (String) result;
        ProgressButtonLayout buyButton = this.fragment.buyButtonLayout;
        if (buyButton == null) {
            Intrinsics.j("pbtn_buy");
            throw null;
        }
        // The button is handled before the price check, so it is updated even when no dialog is
        // opened.
        ProgressButtonLayout.f(buyButton, null, 1);
        // With no cached unit price, no dialog is built. The input re-enabling at the end still
        // runs.
        String price = this.fragment.cachedPrice;
        if (price != null) {
            CoinFastSellBuyFragment coinFastSellBuyFragment = this.fragment;
            k priceInput = coinFastSellBuyFragment.priceEditText;
            if (priceInput != null) {
                // String.valueOf turns a null Editable into the text "null", so input is never
                // null here even if the field has no text.
                String input = StringsKt.Q(String.valueOf(priceInput.getText())).toString();
                d_2 requireActivity = coinFastSellBuyFragment.requireActivity();
                Intrinsics.c(requireActivity, "requireActivity()");
                q supportFragmentManager = requireActivity.getSupportFragmentManager();
                Intrinsics.c(supportFragmentManager, "requireActivity().supportFragmentManager");
                Fragment dialogFragment = supportFragmentManager.I("FastBuyMakeOrderDialog");
                // The result is already typed Fragment, so this check only turns away null. A
                // dialog already stored under the tag is reused with its old arguments.
                if (!(dialogFragment instanceof Fragment)) {
                    dialogFragment = null;
                }
                // Only a newly made dialog gets arguments: trade type BUY, tradeMode as text (mode
                // 2 becomes "2"), the coin code, fiat coin CNY, the cached price, selectedPayType
                // and the field text.
                if (dialogFragment == null) {
                    String type = TradeType.BUY.getType();
                    String modeText = String.valueOf(coinFastSellBuyFragment.tradeMode);
                    String coinCode = coinFastSellBuyFragment.getCoinCode();
                    String payType = coinFastSellBuyFragment.selectedPayType;
                    // A null in any of these throws after the button call above but before the
                    // re-enable at the end, so the price field and pay-way rows stay disabled.
                    if (type == null) {
                        Intrinsics.i("tradeType");
                        throw null;
                    } else if (modeText == null) {
                        Intrinsics.i("type");
                        throw null;
                    } else if (coinCode == null) {
                        Intrinsics.i("coinId");
                        throw null;
                    } else if (payType == null) {
                        Intrinsics.i("payType");
                        throw null;
                    } else if (input != null) {
                        dialogFragment = new FastMakeOrderDialog();
                        Bundle makeBundle = FormatUtils.makeBundle("tradeType", type, "type", modeText);
                        makeBundle.putString("coinId", coinCode);
                        makeBundle.putString("fiatCoin", "CNY");
                        makeBundle.putString("price", price);
                        makeBundle.putString("payType", payType);
                        makeBundle.putString("etInput", input);
                        dialogFragment.setArguments(makeBundle);
                    } else {
                        Intrinsics.i("etInput");
                        throw null;
                    }
                }
                FastMakeOrderDialog fastMakeOrderDialog = (FastMakeOrderDialog) dialogFragment;
                // Only a dialog not yet added is passed to z with the activity's fragment manager
                // and the same tag; one already added is left as it is.
                if (!fastMakeOrderDialog.isAdded()) {
                    d_2 requireActivity2 = coinFastSellBuyFragment.requireActivity();
                    Intrinsics.c(requireActivity2, "requireActivity()");
                    fastMakeOrderDialog.z(requireActivity2.getSupportFragmentManager(), "FastBuyMakeOrderDialog");
                }
            } else {
                Intrinsics.j("et_price");
                throw null;
            }
        }
        // Runs whether or not a dialog was opened, enabling the same four views that onStart
        // disabled.
        EditText editText = this.fragment.priceEditText;
        if (editText != null) {
            editText.setEnabled(true);
            LinearLayout linearLayout = this.fragment.bankLayout;
            if (linearLayout != null) {
                linearLayout.setEnabled(true);
                LinearLayout linearLayout2 = this.fragment.aliLayout;
                if (linearLayout2 != null) {
                    linearLayout2.setEnabled(true);
                    LinearLayout linearLayout3 = this.fragment.wechatLayout;
                    if (linearLayout3 != null) {
                        linearLayout3.setEnabled(true);
                    } else {
                        Intrinsics.j("llyt_wait_pay_way_wechat");
                        throw null;
                    }
                } else {
                    Intrinsics.j("llyt_wait_pay_way_ali");
                    throw null;
                }
            } else {
                Intrinsics.j("llyt_wait_pay_way_bank");
                throw null;
            }
        } else {
            Intrinsics.j("et_price");
            throw null;
        }
    }
}
