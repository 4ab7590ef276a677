/*
 * Binds one commission record per list row: each convert call copies the source email, invite
 * level, amount, coin type, grant status and end time from the record into the row's views. Each
 * field is written only when the record holds it, except the end time, which falls back to "--".
 * Because rows are recycled, a null email, amount, coin type, level or status, or an unmatched
 * level or status code, leaves whatever the reused row last showed.
 */
package io.bithumb.android.user.views;

import app.util.BigDecimalUtils;

import android.content.Context;
import android.widget.TextView;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.CommissionRecordBean;
import io.bithumb.android.user.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


public final class CommissionRecordAdapter extends CommonAdapter<CommissionRecordBean> {
    /**
     * One formatter, built with the device's default locale, is shared by every bind instead of
     * being made per row; it turns epoch milliseconds into text precise to the minute.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public CommissionRecordAdapter() {
        super(R.layout.list_item_commission_record);
    }

    @Override
    public void convert(CommonViewHolder helper, CommissionRecordBean item) {
        String sourceUserEmail = item.getSourceUserEmail();
        if (sourceUserEmail != null) {
            helper.setText(R.id.tv_invite_account, sourceUserEmail);
        }
        TextView styleView = (TextView) helper.getView(R.id.tv_invite_style);
        Number inviteLevel = item.getInviteLevel();
        // Level 0 shows the self label, 1 the direct label and 2 the indirect label; any other
        // level leaves the text as it was.
        if (inviteLevel != null) {
            int intValue = inviteLevel.intValue();
            if (intValue != 0) {
                if (intValue != 1) {
                    if (intValue == 2) {
                        Context context = getContext();
                        styleView.setText(context.getString(R.string.invite_style_indirect));
                    }
                } else {
                    Context context = getContext();
                    styleView.setText(context.getString(R.string.invite_style_direct));
                }
            } else {
                Context context = getContext();
                styleView.setText(context.getString(R.string.invite_style_self));
            }
        }
        BigDecimal amount = item.getAmount();
        if (amount != null) {
            // The helper is given 8 and RoundingMode.FLOOR, the mode that rounds toward negative
            // infinity rather than to the nearest value.
            helper.setText(R.id.tv_amount, BigDecimalUtils.formatDecimal(amount, 8, RoundingMode.FLOOR, true, true));
        }
        String coinType = item.getCoinType();
        if (coinType != null) {
            helper.setText(R.id.tv_coin_type, coinType);
        }
        TextView statusView = (TextView) helper.getView(R.id.tv_status);
        Number status = item.getStatus();
        if (status != null) {
            int statusValue = status.intValue();
            // Status 1 (granting) and 2 (granted) mark the view selected, and 3 (stopped) marks it
            // unselected; apart from the text, the selected flag is the only thing that differs
            // between codes.
            if (statusValue != 1) {
                if (statusValue != 2) {
                    if (statusValue == 3) {
                        statusView.setText(getContext().getString(R.string.invite_commission_status_stop_grant));
                        statusView.setSelected(false);
                    }
                } else {
                    Context context = getContext();
                    statusView.setText(context.getString(R.string.invite_commission_status_grant));
                    statusView.setSelected(true);
                }
            } else {
                Context context = getContext();
                statusView.setText(context.getString(R.string.invite_commission_status_granting));
                statusView.setSelected(true);
            }
        }
        if (item.getEndTime() != null) {
            int timeViewId = R.id.tv_time;
            SimpleDateFormat simpleDateFormat = this.dateFormat;
            // The end time is read a second time here, so the throw is reached only if this read
            // returns null after the first did not. Example: an end time of 0 is taken as epoch
            // milliseconds and shows as 1970-01-01 00:00 when the default time zone is UTC.
            Long endTime = item.getEndTime();
            if (endTime != null) {
                helper.setText(timeViewId, simpleDateFormat.format(new Date(endTime.longValue())));
            } else {
                throw new NullPointerException();
            }
        } else {
            // A record with no end time gets this placeholder, so a recycled row never keeps a
            // previous record's time.
            helper.setText(R.id.tv_time, "--");
        }
    }
}
