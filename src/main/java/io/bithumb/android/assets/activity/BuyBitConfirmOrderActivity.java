/*
 * Shows the confirmation screen for a crypto purchase quote passed in through the launching
 * intent. onCreate lays out the disclaimer with a bold, tappable terms-of-use phrase, wires the
 * disclaimer checkbox and the payment button, and starts observing the view model's simplex form
 * data. It then fills the order amount and total charge from the quote and, when a session with an
 * email exists, the deposit account field. The static start method is the entry point and must
 * store the quote under the same extra key that the lazy quote delegate reads.
 */
package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.asset.viewmodel.AssetsViewModel;
import app.assets.ui2.BuyBitPaymentSubscriber;
import app.assets.ui2.BuyConfirmClickAction;
import app.assets.ui2.PaymentCheckListener;
import app.assets.ui2.TermsOfUseClickableSpan;
import app.base2.BaseActivity;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.SimplexQuote;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ViewUtils;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class BuyBitConfirmOrderActivity extends BaseActivity {

    /**
     * Reads the quote that start stores under the key "simplexQuote"; the two keys must stay
     * identical or the screen has no quote to show.
     */
    public final Lazy simplexQuote$delegate = ViewUtils.intentExtra(this, "simplexQuote");
    /**
     * Resolved on the first getValue, which happens in onCreate when the form-data observer is
     * attached, with this activity as the lifecycle owner.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new BuyBitConfirmOrderActivity$$special$$inlined$viewModel$1(this, null, null));
    /**
     * Despite its name this yields the SessionManager; it is first resolved in onCreate when the
     * session email is read.
     */
    public final Lazy accountRepository$delegate = kotlin.LazyKt.lazy(new BuyBitConfirmOrderActivity$$special$$inlined$inject$1(this, null, null));
    /**
     * Id-to-view cache, created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id fetched through the view cache below must exist in this layout.
        setContentView(R.layout.assets_acitivity_buy_bit_confirm_order);

        ViewUtils.setupToolbar(this, "", false, null, 6);
        SpannableString spannableString = new SpannableString(getString(R.string.assets_disclaimer_content));
        // The terms-of-use resource text is used as a regular expression and searched for in the
        // full disclaimer, and only its first match gets spans. If nothing matches, the text view
        // is left as the layout set it and no link handling is installed.
        Matcher matcher = Pattern.compile(getString(R.string.assets_disclaimer_content_terms_of_use)).matcher(getString(R.string.assets_disclaimer_content));
        if (matcher.find()) {
            TermsOfUseClickableSpan term = new TermsOfUseClickableSpan(this);
            // The bold and clickable spans cover the same start-to-end range; the exclusive flags
            // keep text inserted at either edge out of the span.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(term, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView tv_disclaimer_content = (TextView) _$_findCachedViewById(R.id.tv_disclaimer_content);
            Intrinsics.checkNotNullExpressionValue(tv_disclaimer_content, "tv_disclaimer_content");
            tv_disclaimer_content.setText(spannableString);
            TextView tv_disclaimer_content2 = (TextView) _$_findCachedViewById(R.id.tv_disclaimer_content);
            Intrinsics.checkNotNullExpressionValue(tv_disclaimer_content2, "tv_disclaimer_content");
            // Without LinkMovementMethod the TextView would not route taps to the clickable span,
            // so the terms link would do nothing.
            tv_disclaimer_content2.setMovementMethod(LinkMovementMethod.getInstance());
        }
        ((MaterialCheckBox) _$_findCachedViewById(R.id.cb_disclaimer)).setOnCheckedChangeListener(new PaymentCheckListener(this));
        Button btn_payment = (Button) _$_findCachedViewById(R.id.btn_payment);
        Intrinsics.checkNotNullExpressionValue(btn_payment, "btn_payment");
        ViewUtils.setOnThrottledClickListener(btn_payment, new BuyConfirmClickAction(this));
        ((AssetsViewModel) viewModel$delegate.getValue()).simplexFormData.observe(this, new BuyBitPaymentSubscriber(this));

        // Reading the lazy delegate here pulls the intent extra; the chained getters below
        // dereference it without a null check.
        SimplexQuote simplexQuote = (SimplexQuote) simplexQuote$delegate.getValue();
        TextView tv_order_amount = (TextView) _$_findCachedViewById(R.id.tv_order_amount);
        // Builds amount, a space, then currency: an amount printed as 0.5 with currency BTC shows
        // "0.5 BTC".
        tv_order_amount.setText(app.util.FormatUtils.newEmptyBuilder(tv_order_amount, "tv_order_amount").append(simplexQuote.getDigital_money().getAmount()).append(' ').append(simplexQuote.getDigital_money().getCurrency()).toString());
        TextView tv_total_charge = (TextView) _$_findCachedViewById(R.id.tv_total_charge);
        // Same pattern for the fiat side, so a total printed as 105.20 in USD shows "105.20 USD".
        tv_total_charge.setText(app.util.FormatUtils.newEmptyBuilder(tv_total_charge, "tv_total_charge").append(simplexQuote.getFiat_money().getTotal_amount()).append(' ').append(simplexQuote.getFiat_money().getCurrency()).toString());

        String email = null;
        // Takes the LiveData's current value once instead of observing it, so it is null if no
        // session has been posted yet, and later session changes are not reflected.
        UserSession session = (UserSession) ((SessionManager) accountRepository$delegate.getValue()).getSessionLiveData().getValue();
        if (session != null) {
            email = session.email;
        }
        // With no session or no email, the deposit field keeps whatever text the layout gave it.
        if (email != null) {
            TextView tv_deposit_account = (TextView) _$_findCachedViewById(R.id.tv_deposit_account);
            Intrinsics.checkNotNullExpressionValue(tv_deposit_account, "tv_deposit_account");
            tv_deposit_account.setText(email);
        }
    }

    // Looks up a view by id once and caches it for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A null from the cache counts as a miss, so an id with no matching view is searched for
        // again on every call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        // The found view, or null, is stored under the boxed id.
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Both arguments are required; a null one fails through checkNotNullParameter with that
     * parameter's name before any intent is built.
     */
    public static final void start(Context context, SimplexQuote simplexQuote) {
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (simplexQuote == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "simplexQuote");
            throw null;
        }
        // The quote travels as an intent extra under "simplexQuote", the key the quote delegate
        // reads back in the new activity.
        Intent intent = new Intent(context, BuyBitConfirmOrderActivity.class).putExtra("simplexQuote", simplexQuote);
        Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, BuyBitCo\u2026implexQuote\n            )");
        context.startActivity(intent);
    }

    /** _$_findCachedViewById under the name the payment observer uses. */
    public View findCachedViewById(int id) {
        return _$_findCachedViewById(id);
    }
}
