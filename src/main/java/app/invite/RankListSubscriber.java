/*
 * Fills the top-three leaderboard on InviteCommissionActivity from a list of InvitationRankBean.
 * Entry i of the list goes to the email and commission views numbered i+1. Each commission is
 * shown as the amount with exactly two decimals, followed by a space and the bean's symbol. Errors
 * pass to the base observer, and onStart does nothing.
 */
package app.invite;

import android.widget.TextView;

import app.base.BaseObserver;

import io.bithumb.android.model.remote.InvitationRankBean;
import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.util.FormatUtils;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RankListSubscriber extends BaseObserver {

    public final InviteCommissionActivity activity;

    @Override
    public void onError(Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
        } else {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // List order decides the placing: index 0 fills no1, index 1 fills no2 and index 2 fills
        // no3. A list shorter than three leaves the remaining views with their previous text, and
        // an empty list changes nothing.
        List<InvitationRankBean> list = (List) obj;
        int size = list.size();
        // Only the first three ranks have views; the rest are skipped.
        for (int i = 0; i < size; i++) {
            InvitationRankBean invitationRankBean = list.get(i);
            // A new formatter is built for each entry. US symbols keep '.' as the decimal point on
            // any device locale, and turning grouping off gives "12345.67" instead of "12345.67"
            // with commas.
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
            decimalFormat.setGroupingUsed(false);
            // Two fraction digits minimum and maximum pad 5 to "5.00". RoundingMode.DOWN truncates
            // toward zero, so 1.999 shows "1.99" and -1.999 shows "-1.99".
            decimalFormat.setMinimumFractionDigits(2);
            decimalFormat.setMaximumFractionDigits(2);
            decimalFormat.setRoundingMode(RoundingMode.DOWN);
            // The branches are ordered as i == 0, then i != 1, which covers 2 and above, and
            // finally the remaining case, i == 1.
            if (i == 0) {
                TextView emailView = (TextView) this.activity.findCachedView(R.id.tv_email_no1);
                Intrinsics.checkNotNullExpressionValue(emailView, "tv_email_no1");
                // The email is set before the amount is parsed, so a non-numeric amount still
                // shows the email.
                emailView.setText(invitationRankBean.getEmail());
                // The amount is converted to BigDecimal first; when that yields null the raw value
                // is shown unformatted instead.
                BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(invitationRankBean.getValueAmount());
                if (amount != null) {
                    TextView commissionView = (TextView) this.activity.findCachedView(R.id.tv_commission_no1);
                    commissionView.setText(FormatUtils.newEmptyBuilder(commissionView, "tv_commission_no1").append((CharSequence) decimalFormat.format(amount)).append((CharSequence) " ").append((CharSequence) invitationRankBean.getSymbol()));
                } else {
                    TextView commissionView = (TextView) this.activity.findCachedView(R.id.tv_commission_no1);
                    commissionView.setText(FormatUtils.newEmptyBuilder(commissionView, "tv_commission_no1").append((CharSequence) invitationRankBean.getValueAmount()).append((CharSequence) " ").append((CharSequence) invitationRankBean.getSymbol()));
                }
            } else if (i != 1) {
                // Index 2 is handled here; an index of 3 or more matches neither test and is
                // skipped.
                if (i == 2) {
                    TextView emailView = (TextView) this.activity.findCachedView(R.id.tv_email_no3);
                    Intrinsics.checkNotNullExpressionValue(emailView, "tv_email_no3");
                    emailView.setText(invitationRankBean.getEmail());
                    BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(invitationRankBean.getValueAmount());
                    if (amount != null) {
                        TextView commissionView = (TextView) this.activity.findCachedView(R.id.tv_commission_no3);
                        commissionView.setText(FormatUtils.newEmptyBuilder(commissionView, "tv_commission_no3").append((CharSequence) decimalFormat.format(amount)).append((CharSequence) " ").append((CharSequence) invitationRankBean.getSymbol()));
                    } else {
                        TextView commissionView = (TextView) this.activity.findCachedView(R.id.tv_commission_no3);
                        commissionView.setText(FormatUtils.newEmptyBuilder(commissionView, "tv_commission_no3").append((CharSequence) invitationRankBean.getValueAmount()).append((CharSequence) " ").append((CharSequence) invitationRankBean.getSymbol()));
                    }
                }
            } else {
                // Reached only when i == 1, the second place.
                TextView emailView = (TextView) this.activity.findCachedView(R.id.tv_email_no2);
                Intrinsics.checkNotNullExpressionValue(emailView, "tv_email_no2");
                emailView.setText(invitationRankBean.getEmail());
                BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(invitationRankBean.getValueAmount());
                if (amount != null) {
                    TextView commissionView = (TextView) this.activity.findCachedView(R.id.tv_commission_no2);
                    commissionView.setText(FormatUtils.newEmptyBuilder(commissionView, "tv_commission_no2").append((CharSequence) decimalFormat.format(amount)).append((CharSequence) " ").append((CharSequence) invitationRankBean.getSymbol()));
                } else {
                    TextView commissionView = (TextView) this.activity.findCachedView(R.id.tv_commission_no2);
                    commissionView.setText(FormatUtils.newEmptyBuilder(commissionView, "tv_commission_no2").append((CharSequence) invitationRankBean.getValueAmount()).append((CharSequence) " ").append((CharSequence) invitationRankBean.getSymbol()));
                }
            }
        }
    }

    @Override
    public void onStart(Function0 function0) {
    }

    public RankListSubscriber(InviteCommissionActivity inviteCommissionActivity) {
        this.activity = inviteCommissionActivity;
    }
}
