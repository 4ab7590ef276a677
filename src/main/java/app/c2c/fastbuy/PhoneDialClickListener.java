/*
 * Opens the phone dialer with the appeal phone number held in the order detail view model, once
 * that number has loaded.
 */
package app.c2c.fastbuy;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.resource.Resource;
import app.ui.resource.Success;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

/** The appeal phone row: opens the dialer with the service phone once it has loaded. */
public final class PhoneDialClickListener implements View.OnClickListener {
    public final BidsOrderDetailActivity activity;

    public PhoneDialClickListener(BidsOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Resource<String> phone = this.activity.getViewModel().paymentInfo.getValue();
        // A pending or failed load, or a null or empty number, makes the tap do nothing;
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        if (phone instanceof Success && phone.data != null && !phone.data.isEmpty()) {
            this.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.data)));
        }
    }
}
