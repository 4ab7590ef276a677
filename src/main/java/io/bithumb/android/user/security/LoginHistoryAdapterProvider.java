/*
 * Builds the adapter for login history rows. Each invoke returns a new CommonAdapter on
 * list_item_login_history whose convert fills a row's location, IP address, login time and client
 * name from a LoginHistoryItem. The shared INSTANCE serves as a lazy initializer, so each list
 * screen gets its own adapter.
 */
package io.bithumb.android.user.security;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.remote.LoginHistoryItem;
import io.bithumb.android.user.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginHistoryAdapterProvider extends Lambda<CommonAdapter> implements Function0<CommonAdapter> {
    public static final LoginHistoryAdapterProvider INSTANCE = new LoginHistoryAdapterProvider();

    public LoginHistoryAdapterProvider() {
        super(0);
    }

    @Override
    public CommonAdapter invoke() {
        return new CommonAdapter(R.layout.list_item_login_history, null) {
            // One formatter per adapter, using the device's default locale and time zone; it gives
            // a four-digit year and a 24-hour clock.
            public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            @Override
            public void convert(BaseViewHolder baseViewHolder, Object item) {
                // The holder is cast to CommonViewHolder; a null holder or item makes
                // checkNotNullParameter throw, so throw null is never reached.
                BaseViewHolder helper = (CommonViewHolder) baseViewHolder;
                LoginHistoryItem loginHistoryItem = (LoginHistoryItem) item;
                if (helper == null) {
                    Intrinsics.checkNotNullParameter(helper, "helper");
                    throw null;
                } else if (loginHistoryItem != null) {
                    // Date treats getLoginTime as milliseconds since the epoch, so a value of 1000
                    // shows one second after the epoch in local time.
                    helper.setText(R.id.tv_location_login_history, loginHistoryItem.getAddress())
                            .setText(R.id.tv_ip_address_login_history, loginHistoryItem.getIp())
                            .setText(R.id.tv_date_login_history, dateFormat.format(new Date(loginHistoryItem.getLoginTime())))
                            .setText(R.id.tv_title_login_history, loginHistoryItem.getClientName());
                } else {
                    Intrinsics.checkNotNullParameter(loginHistoryItem, "item");
                    throw null;
                }
            }
        };
    }
}
