/*
 * Focus handlers for a WithdrawActivity's withdraw form that gate typing and call the view model's
 * requestVerifyCode. Mode 0, on focus gain, toasts and clears et_address focus when no coin is
 * chosen or a visible address-type selector is empty; on focus loss, with a coin and a non-blank
 * address, it sends the trimmed address plus the memo if that is non-blank and visible. Mode 1
 * acts only on focus loss of a visible view and sends the memo whenever it is non-blank. Every
 * check rereads coinCode and the field text from the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.common.widget.SelectTextLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.asset.viewmodel.WithdrawViewModel;

public final class WithdrawFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final Object owner;

    public WithdrawFocusListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        int i = this.mode;
        if (i == 0) {
            WithdrawActivity withdrawActivity = (WithdrawActivity) this.owner;
            // Focus gain: check the form's prerequisites before the user may type.
            if (hasFocus) {
                String coinCode = withdrawActivity.coinCode;
                Activity toastActivity;
                String string;
                String expression;
                // Null and empty coinCode count alike; coinCode is not trimmed, so a
                // whitespace-only code counts as chosen.
                if (coinCode == null || coinCode.length() == 0) {
                    toastActivity = (WithdrawActivity) this.owner;
                    string = toastActivity.getString(R.string.assets_please_select_token);
                    // This second string only labels the Kotlin not-null check on getString below
                    // and becomes the exception message if that check fails; it is never shown to
                    // the user.
                    expression = "getString(R.string.assets_please_select_token)";
                } else {
                    View findViewCached = ((WithdrawActivity) this.owner).findViewCached(R.id.stlyt_address_type);
                    Intrinsics.checkNotNullExpressionValue(findViewCached, "stlyt_address_type");
                    // Only a visible address type that is still empty blocks typing an address
                    if (findViewCached.getVisibility() != 0
                            || StringsKt.trim(String.valueOf(((SelectTextLayout) ((WithdrawActivity) this.owner).findViewCached(R.id.stlyt_address_type)).getText())).toString().length() != 0) {
                        // Prerequisites met, so focus is kept and no toast appears.
                        return;
                    }
                    toastActivity = (WithdrawActivity) this.owner;
                    string = toastActivity.getString(R.string.assets_please_select_address_type);
                    expression = "getString(R.string.asset…ease_select_address_type)";
                }
                Intrinsics.checkNotNullExpressionValue(string, expression);
                // Both refusals end the same way: the chosen message is toasted on the activity
                // and et_address loses focus; nothing reaches the view model on this path.
                app.util.ViewUtils.toast(toastActivity, string);
                ((TextInputEditText) ((WithdrawActivity) this.owner).findViewCached(R.id.et_address)).clearFocus();
                return;
            }
            // Focus loss: without a coin code nothing happens.
            String coinCode = withdrawActivity.coinCode;
            if (!(coinCode == null || coinCode.length() == 0)) {
                AppCompatEditText et_address = (TextInputEditText) withdrawActivity.findViewCached(R.id.et_address);
                Intrinsics.checkNotNullExpressionValue(et_address, "et_address");
                // The address is trimmed before the length test, so an address of only spaces
                // counts as blank and no request is made.
                if (StringsKt.trim(String.valueOf(et_address.getText())).toString().length() > 0) {
                    AppCompatEditText et_memo = (TextInputEditText) ((WithdrawActivity) this.owner).findViewCached(R.id.et_memo);
                    Intrinsics.checkNotNullExpressionValue(et_memo, "et_memo");
                    String text = StringsKt.trim(String.valueOf(et_memo.getText())).toString();
                    // The memo is sent only when its trimmed text is non-empty and et_memo is
                    // visible; visibility 0 is View.VISIBLE.
                    if (text.length() > 0) {
                        View memoView = ((WithdrawActivity) this.owner).findViewCached(R.id.et_memo);
                        Intrinsics.checkNotNullExpressionValue(memoView, "et_memo");
                        if (memoView.getVisibility() == 0) {
                            WithdrawViewModel withdrawViewModel = ((WithdrawActivity) this.owner).getWithdrawViewModel();
                            WithdrawActivity withdrawActivity2 = (WithdrawActivity) this.owner;
                            String str = withdrawActivity2.coinCode;
                            // coinCode is reread from the activity rather than reused from the
                            // check above, and must still be non-null here or throwJavaNpe fires.
                            if (str == null) {
                                Intrinsics.throwJavaNpe();
                                throw null;
                            }
                            AppCompatEditText et_address2 = (TextInputEditText) withdrawActivity2.findViewCached(R.id.et_address);
                            Intrinsics.checkNotNullExpressionValue(et_address2, "et_address");
                            // Returning here keeps the memo-less request below from running as
                            // well.
                            withdrawViewModel.requestVerifyCode(str, StringsKt.trim(String.valueOf(et_address2.getText())).toString(), text);
                            return;
                        }
                    }
                    // Reached with a blank or hidden memo: for example address " abc " and a
                    // hidden memo give requestVerifyCode(code, "abc", null).
                    WithdrawViewModel withdrawViewModel2 = ((WithdrawActivity) this.owner).getWithdrawViewModel();
                    WithdrawActivity withdrawActivity3 = (WithdrawActivity) this.owner;
                    String str2 = withdrawActivity3.coinCode;
                    if (str2 == null) {
                        Intrinsics.throwJavaNpe();
                        throw null;
                    }
                    AppCompatEditText et_address3 = (TextInputEditText) withdrawActivity3.findViewCached(R.id.et_address);
                    Intrinsics.checkNotNullExpressionValue(et_address3, "et_address");
                    withdrawViewModel2.requestVerifyCode(str2, StringsKt.trim(String.valueOf(et_address3.getText())).toString(), null);
                }
            }
        } else if (i == 1) {
            // Mode 1 ignores focus gain and also ignores focus loss while the view that lost focus
            // is not visible.
            if (!hasFocus) {
                Intrinsics.checkNotNullExpressionValue(v, "v");
                if (v.getVisibility() == 0) {
                    String coinCode = ((WithdrawActivity) this.owner).coinCode;
                    if (!(coinCode == null || coinCode.length() == 0)) {
                        WithdrawActivity withdrawActivity4 = (WithdrawActivity) this.owner;
                        AppCompatEditText et_address4 = (TextInputEditText) withdrawActivity4.findViewCached(R.id.et_address);
                        Intrinsics.checkNotNullExpressionValue(et_address4, "et_address");
                        if (StringsKt.trim(String.valueOf(et_address4.getText())).toString().length() > 0) {
                            AppCompatEditText et_memo2 = (TextInputEditText) ((WithdrawActivity) this.owner).findViewCached(R.id.et_memo);
                            Intrinsics.checkNotNullExpressionValue(et_memo2, "et_memo");
                            String text = StringsKt.trim(String.valueOf(et_memo2.getText())).toString();
                            // Unlike mode 0, the memo text goes out without checking et_memo's own
                            // visibility; only v's visibility was tested, and a blank memo is sent
                            // as null.
                            if (text.length() > 0) {
                                WithdrawViewModel withdrawViewModel3 = ((WithdrawActivity) this.owner).getWithdrawViewModel();
                                WithdrawActivity withdrawActivity5 = (WithdrawActivity) this.owner;
                                String str3 = withdrawActivity5.coinCode;
                                if (str3 == null) {
                                    Intrinsics.throwJavaNpe();
                                    throw null;
                                }
                                AppCompatEditText et_address5 = (TextInputEditText) withdrawActivity5.findViewCached(R.id.et_address);
                                Intrinsics.checkNotNullExpressionValue(et_address5, "et_address");
                                withdrawViewModel3.requestVerifyCode(str3, StringsKt.trim(String.valueOf(et_address5.getText())).toString(), text);
                            } else {
                                WithdrawViewModel withdrawViewModel4 = ((WithdrawActivity) this.owner).getWithdrawViewModel();
                                WithdrawActivity withdrawActivity6 = (WithdrawActivity) this.owner;
                                String str4 = withdrawActivity6.coinCode;
                                if (str4 == null) {
                                    Intrinsics.throwJavaNpe();
                                    throw null;
                                }
                                AppCompatEditText et_address6 = (TextInputEditText) withdrawActivity6.findViewCached(R.id.et_address);
                                Intrinsics.checkNotNullExpressionValue(et_address6, "et_address");
                                withdrawViewModel4.requestVerifyCode(str4, StringsKt.trim(String.valueOf(et_address6.getText())).toString(), null);
                            }
                        }
                    }
                }
            }
        } else {
            // Any other mode throws a NullPointerException on the first focus change.
            throw null;
        }
    }
}
