/*
 * An observer for the fast-buy submit request of a FastBuyFragment. onLoading shows progress on
 * pbtn_buy and disables the price field and the three pay-way rows. c shows success and, when a
 * unit price is known, opens or reuses a FastMakeOrderDialog filled from the fragment's state,
 * then re-enables the inputs. A non-null Throwable shows the error on the button and re-enables
 * the same inputs. Each view field is checked for null before use, and a missing one ends in a
 * thrown exception.
 */
package app.c2c.fastbuy;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.BaseObserver;
import app.c2c.dialogs.FastMakeOrderDialog;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.TradeType;

public final class FastBuySubmitSubscriber extends BaseObserver {
    public final /* synthetic */ FastBuyFragment this$0;

    public FastBuySubmitSubscriber(FastBuyFragment fastBuyFragment) {
        this.this$0 = fastBuyFragment;
    }

    @Override
    public void onLoading(w0.x.b.a action) {
        FastBuyFragment fastBuyFragment = this.this$0;
        // Each view is read into a local and checked first, so a missing button stops the method
        // before any input is disabled.
        ProgressButtonLayout pbtnBuy = fastBuyFragment.pbtn_buy;
        if (pbtnBuy == null) {
            w0.x.c.i.j("pbtn_buy");
            throw null;
        }
        pbtnBuy.showProgress();
        EditText etPrice = fastBuyFragment.et_price;
        if (etPrice == null) {
            w0.x.c.i.j("et_price");
            throw null;
        }
        // The price field and the pay-way rows stay disabled until c or a re-enables them, so
        // those two paths must unlock the same four views locked here.
        etPrice.setEnabled(false);
        LinearLayout bankWay = fastBuyFragment.llyt_wait_pay_way_bank;
        if (bankWay == null) {
            w0.x.c.i.j("llyt_wait_pay_way_bank");
            throw null;
        }
        bankWay.setEnabled(false);
        LinearLayout aliWay = fastBuyFragment.llyt_wait_pay_way_ali;
        if (aliWay == null) {
            w0.x.c.i.j("llyt_wait_pay_way_ali");
            throw null;
        }
        aliWay.setEnabled(false);
        LinearLayout wechatWay = fastBuyFragment.llyt_wait_pay_way_wechat;
        if (wechatWay == null) {
            w0.x.c.i.j("llyt_wait_pay_way_wechat");
            throw null;
        }
        wechatWay.setEnabled(false);
    }

    @Override
    public void c(Object obj) {
        String str = (String) obj;
        FastBuyFragment fastBuyFragment = this.this$0;
        ProgressButtonLayout pbtnBuy = fastBuyFragment.pbtn_buy;
        if (pbtnBuy == null) {
            w0.x.c.i.j("pbtn_buy");
            throw null;
        }
        // Success is shown on the button first, whether or not a dialog follows.
        ProgressButtonLayout.showSuccess$default(pbtnBuy, null, 1);
        String str2 = fastBuyFragment.unitLabel;
        // With no unitLabel there is no price for the dialog, so none is opened, but the inputs
        // below are still re-enabled.
        if (str2 != null) {
            p0.b.f.k editText = fastBuyFragment.et_price;
            if (editText == null) {
                w0.x.c.i.j("et_price");
                throw null;
            }
            // String.valueOf turns a null text into the string "null" rather than failing, so this
            // read never throws on an empty field reference.
            String obj3 = w0.d0.i.Q(String.valueOf(editText.getText())).toString();
            FragmentActivity requireActivity = fastBuyFragment.requireActivity();
            w0.x.c.i.c(requireActivity, "requireActivity()");
            FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
            w0.x.c.i.c(supportFragmentManager, "requireActivity().supportFragmentManager");
            // Looking the dialog up by tag first means a repeated success while it is attached
            // reuses that instance instead of stacking a second one.
            Fragment fragment = supportFragmentManager.findFragmentByTag("FastBuyMakeOrderDialog");
            // findFragmentByTag already returns a Fragment, so this only matters for a null
            // result, which stays null.
            if (!(fragment instanceof Fragment)) {
                fragment = null;
            }
            // The arguments are checked for null in a fixed order: tradeType, type, coinId,
            // payType, etInput. The first null one ends in a thrown exception, before any dialog
            // is made.
            if (fragment == null) {
                // The trade type sent is always SELL's type string.
                String type = TradeType.SELL.getType();
                // inputMode travels as text; for example, an inputMode of 1 becomes "1".
                String valueOf = String.valueOf(fastBuyFragment.inputMode);
                String coinCode = fastBuyFragment.getCoinCode();
                String str3 = fastBuyFragment.payTypeValue;
                if (type == null) {
                    w0.x.c.i.i("tradeType");
                    throw null;
                } else if (valueOf == null) {
                    w0.x.c.i.i("type");
                    throw null;
                } else if (coinCode == null) {
                    w0.x.c.i.i("coinId");
                    throw null;
                } else if (str3 == null) {
                    w0.x.c.i.i("payType");
                    throw null;
                } else if (obj3 != null) {
                    fragment = new FastMakeOrderDialog();
                    Bundle bundle = s0.b.a.a.a.T("tradeType", type, "type", valueOf);
                    bundle.putString("coinId", coinCode);
                    // The fiat currency is fixed to "CNY". The price comes from unitLabel, while
                    // the typed value travels separately as etInput.
                    bundle.putString("fiatCoin", "CNY");
                    bundle.putString("price", str2);
                    bundle.putString("payType", str3);
                    bundle.putString("etInput", obj3);
                    fragment.setArguments(bundle);
                } else {
                    w0.x.c.i.i("etInput");
                    throw null;
                }
            }
            // The cast assumes that any fragment under this tag is a FastMakeOrderDialog; anything
            // else throws ClassCastException.
            FastMakeOrderDialog fastMakeOrderDialog = (FastMakeOrderDialog) fragment;
            // isAdded keeps an already attached dialog from being shown a second time.
            if (!fastMakeOrderDialog.isAdded()) {
                FragmentActivity requireActivity2 = fastBuyFragment.requireActivity();
                w0.x.c.i.c(requireActivity2, "requireActivity()");
                fastMakeOrderDialog.z(requireActivity2.getSupportFragmentManager(), "FastBuyMakeOrderDialog");
            }
        }
        // The inputs are unlocked here whether or not a dialog was shown, matching what onLoading
        // locked.
        EditText etPrice = fastBuyFragment.et_price;
        if (etPrice == null) {
            w0.x.c.i.j("et_price");
            throw null;
        }
        etPrice.setEnabled(true);
        LinearLayout bankWay = fastBuyFragment.llyt_wait_pay_way_bank;
        if (bankWay == null) {
            w0.x.c.i.j("llyt_wait_pay_way_bank");
            throw null;
        }
        bankWay.setEnabled(true);
        LinearLayout aliWay = fastBuyFragment.llyt_wait_pay_way_ali;
        if (aliWay == null) {
            w0.x.c.i.j("llyt_wait_pay_way_ali");
            throw null;
        }
        aliWay.setEnabled(true);
        LinearLayout wechatWay = fastBuyFragment.llyt_wait_pay_way_wechat;
        if (wechatWay == null) {
            w0.x.c.i.j("llyt_wait_pay_way_wechat");
            throw null;
        }
        wechatWay.setEnabled(true);
    }

    @Override
    public void a(Throwable th) {
        if (th != null) {
            // The base handling runs first, then the button shows the error and the four inputs
            // are unlocked as on success.
            super.a(th);
            FastBuyFragment fastBuyFragment = this.this$0;
            ProgressButtonLayout pbtnBuy = fastBuyFragment.pbtn_buy;
            if (pbtnBuy == null) {
                w0.x.c.i.j("pbtn_buy");
                throw null;
            }
            // The throwable is handed to the button to display, replacing the progress shown by
            // onLoading.
            pbtnBuy.showError(th);
            EditText etPrice = fastBuyFragment.et_price;
            if (etPrice == null) {
                w0.x.c.i.j("et_price");
                throw null;
            }
            etPrice.setEnabled(true);
            LinearLayout bankWay = fastBuyFragment.llyt_wait_pay_way_bank;
            if (bankWay == null) {
                w0.x.c.i.j("llyt_wait_pay_way_bank");
                throw null;
            }
            bankWay.setEnabled(true);
            LinearLayout aliWay = fastBuyFragment.llyt_wait_pay_way_ali;
            if (aliWay == null) {
                w0.x.c.i.j("llyt_wait_pay_way_ali");
                throw null;
            }
            aliWay.setEnabled(true);
            LinearLayout wechatWay = fastBuyFragment.llyt_wait_pay_way_wechat;
            if (wechatWay == null) {
                w0.x.c.i.j("llyt_wait_pay_way_wechat");
                throw null;
            }
            wechatWay.setEnabled(true);
            return;
        }
        // A null throwable also ends in a thrown exception.
        w0.x.c.i.i("throwable");
        throw null;
    }
}
