/*
 * Binds each invite record to a row showing the invitee email, the registration time and a status
 * label. The email and time are set only when present; the time is taken as epoch milliseconds and
 * formatted to the minute in the device's default locale. The status view's selected flag is set
 * together with its text: on for effective and off for invalid or forbidden.
 */
package io.bithumb.android.user.views;

import android.content.Context;
import android.widget.TextView;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.InviteRecordBean;
import io.bithumb.android.user.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class InviteRecordAdapter extends CommonAdapter<InviteRecordBean> {
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public InviteRecordAdapter() {
        super(R.layout.list_item_invite_record);
    }

    @Override
    public void convert(CommonViewHolder helper, InviteRecordBean item) {
        String userEmail = item.getUserEmail();
        if (userEmail != null) {
            helper.setText(R.id.tv_invite_account, userEmail);
        }
        Number registerTime = item.getRegisterTime();
        if (registerTime != null) {
            helper.setText(R.id.tv_time, this.dateFormat.format(new Date(registerTime.longValue())));
        }
        TextView textView = (TextView) helper.getView(R.id.tv_status);
        Number status = item.getStatus();
        // A null status leaves the recycled row's previous label. Codes map 1 to effective, 2 to
        // invalid and 3 to forbidden; any other code, such as 0 or 4, falls through to the
        // effective label and selected state, the same as 1.
        if (status != null) {
            int intValue = status.intValue();
            if (intValue == 1) {
                textView.setSelected(true);
                Context context = getContext();
                textView.setText(context.getString(R.string.invite_status_effective));
            } else if (intValue == 2) {
                textView.setSelected(false);
                Context context = getContext();
                textView.setText(context.getString(R.string.invite_status_invalid));
            } else if (intValue != 3) {
                textView.setSelected(true);
                Context context = getContext();
                textView.setText(context.getString(R.string.invite_status_effective));
            } else {
                textView.setSelected(false);
                Context context = getContext();
                textView.setText(context.getString(R.string.invite_status_forbid));
            }
        }
    }
}
