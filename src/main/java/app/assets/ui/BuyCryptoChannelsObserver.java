/*
 * Drives the OTC buy form through one request whose result opens the buy-channels screen. onStart
 * locks the coin, card, fiat, price and method controls and puts the buy button into loading.
 * onError unlocks the same controls and shows the failure on the button. onSuccess unlocks them,
 * ends the loading and starts BuyCryptoChannelsActivity with the form's fiat, coin, price and
 * method plus the amount carried in the result. All three callbacks read the fragment's lateinit
 * view fields in the same fixed order, so the first unset field stops the method at that point.
 */
package app.assets.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.base.BaseObserver;

import io.bithumb.android.assets.activity.BuyCryptoChannelsActivity;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.model.TradeType;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.C2CUserAssetBean;
import io.bithumb.android.model.remote.FiatDealCoinAndCurrency;

import kotlin.jvm.internal.Intrinsics;

public final class BuyCryptoChannelsObserver extends BaseObserver {
    public BuyCryptoChannelsObserver(OtcBuyFragment otcBuyFragment) {
        this.fragment = otcBuyFragment;
    }

    /**
     * Set once in the constructor. Each callback reads the form's lateinit views from it, and
     * onSuccess also reads its fiatCurrency, selectedCoin and paymentMethod.
     */
    public final OtcBuyFragment fragment;

    @Override // app.base.BaseObserver
    public void onError(Throwable th) {
        // A null throwable is rejected before any control is touched, so no control is re-enabled
        // in that case.
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(th);
        // Each field is a Kotlin lateinit view, and reading one before it is assigned ends in
        // UninitializedPropertyAccessException with the view's name. Any controls earlier in the
        // chain have already been re-enabled by then.
        RelativeLayout relativeLayout = this.fragment.rlytCoin;
        if (relativeLayout != null) {
            relativeLayout.setEnabled(true);
            FrameLayout frameLayout = this.fragment.cardOtc;
            if (frameLayout != null) {
                frameLayout.setEnabled(true);
                LinearLayout linearLayout = this.fragment.llytFiat;
                if (linearLayout != null) {
                    linearLayout.setEnabled(true);
                    EditText editText = this.fragment.etPrice;
                    if (editText != null) {
                        editText.setEnabled(true);
                        RelativeLayout relativeLayout2 = this.fragment.rlytMethod;
                        if (relativeLayout2 != null) {
                            relativeLayout2.setEnabled(true);
                            ProgressButtonLayout progressButtonLayout = this.fragment.pbtnBuy;
                            if (progressButtonLayout != null) {
                                // The button switches from loading to showing the error only after
                                // all five controls are enabled again.
                                progressButtonLayout.showError(th);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pbtn_buy");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rlyt_method");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("et_price");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("llyt_fiat");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("card_otc");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rlyt_coin");
            throw null;
        }
    }

    @Override // app.base.BaseObserver
    public void onStart(kotlin.jvm.functions.Function0 function0) {
        // The inputs are disabled in the same order that onError and onSuccess re-enable them, so
        // the coin, card, fiat, price and method inputs cannot change while the request runs.
        RelativeLayout relativeLayout = this.fragment.rlytCoin;
        if (relativeLayout != null) {
            relativeLayout.setEnabled(false);
            FrameLayout frameLayout = this.fragment.cardOtc;
            if (frameLayout != null) {
                frameLayout.setEnabled(false);
                LinearLayout linearLayout = this.fragment.llytFiat;
                if (linearLayout != null) {
                    linearLayout.setEnabled(false);
                    EditText editText = this.fragment.etPrice;
                    if (editText != null) {
                        editText.setEnabled(false);
                        RelativeLayout relativeLayout2 = this.fragment.rlytMethod;
                        if (relativeLayout2 != null) {
                            relativeLayout2.setEnabled(false);
                            ProgressButtonLayout progressButtonLayout = this.fragment.pbtnBuy;
                            if (progressButtonLayout != null) {
                                // This loading state is ended by finishLoading in onSuccess or by
                                // showError in onError.
                                progressButtonLayout.showLoading();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pbtn_buy");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rlyt_method");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("et_price");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("llyt_fiat");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("card_otc");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rlyt_coin");
            throw null;
        }
    }

    @Override // app.base.BaseObserver
    public void onSuccess(Object obj) {
        // The cast assumes the result is an ApiResult; its info is read later as a
        // C2CUserAssetBean.
        ApiResult apiResult = (ApiResult) obj;
        RelativeLayout relativeLayout = this.fragment.rlytCoin;
        if (relativeLayout != null) {
            relativeLayout.setEnabled(true);
            FrameLayout frameLayout = this.fragment.cardOtc;
            if (frameLayout != null) {
                frameLayout.setEnabled(true);
                LinearLayout linearLayout = this.fragment.llytFiat;
                if (linearLayout != null) {
                    linearLayout.setEnabled(true);
                    EditText editText = this.fragment.etPrice;
                    if (editText != null) {
                        editText.setEnabled(true);
                        RelativeLayout relativeLayout2 = this.fragment.rlytMethod;
                        if (relativeLayout2 != null) {
                            relativeLayout2.setEnabled(true);
                            ProgressButtonLayout progressButtonLayout = this.fragment.pbtnBuy;
                            if (progressButtonLayout != null) {
                                // Ends the button's loading state before the next screen is
                                // opened.
                                ProgressButtonLayout.finishLoading$default(progressButtonLayout, null, 1);
                                BuyCryptoChannelsActivity.Companion companion = BuyCryptoChannelsActivity.Companion;
                                OtcBuyFragment otcBuyFragment = this.fragment;
                                Context requireContext = otcBuyFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                // The screen is opened in buy mode, using the string value of
                                // TradeType.BUY.
                                String value = TradeType.BUY.getValue();
                                String str = this.fragment.fiatCurrency;
                                FiatDealCoinAndCurrency.CoinBean coinBean = this.fragment.selectedCoin;
                                if (coinBean != null) {
                                    String coin = coinBean.getCoin();
                                    // The price is the raw text in the price field at the moment
                                    // of success, not a parsed number.
                                    String valueOf = String.valueOf(OtcBuyFragment.getEtPrice(this.fragment).getText());
                                    String str2 = this.fragment.paymentMethod;
                                    C2CUserAssetBean info = (C2CUserAssetBean) apiResult.getInfo();
                                    // The sixth argument is passed as null. The last argument is
                                    // the result info's fcount, or null when the result carries no
                                    // info.
                                    companion.start(requireContext, value, str, coin, valueOf, null, str2, info != null ? info.getFcount() : null);
                                    return;
                                }
                                // selectedCoin must be chosen before the request succeeds. If it
                                // is null, the controls are already enabled and the loading
                                // finished by the time the NullPointerException is raised.
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("pbtn_buy");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rlyt_method");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("et_price");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("llyt_fiat");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("card_otc");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rlyt_coin");
        throw null;
    }
}
