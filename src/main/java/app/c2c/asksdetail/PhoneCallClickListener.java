/*
 * Click listener that offers to dial the phone number returned by getFphone on the activity's
 * order detail. When the number is present and non-empty, it shows a dialog with the number as its
 * message. The dialog has a cancel button that dismisses it and a dial button that starts the
 * dialer with a tel: URI. Otherwise the click does nothing.
 */
package app.c2c.asksdetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;


import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;

public final class PhoneCallClickListener implements View.OnClickListener {
    public final AsksOrderDetailActivity this$0;

    public PhoneCallClickListener(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.this$0 = asksOrderDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        CharSequence charSequence;
        C2COrderDetail c2COrderDetail = this.this$0.orderDetail;
        if (c2COrderDetail != null) {
            charSequence = c2COrderDetail.getFphone();
        } else {
            charSequence = null;
        }
        // Null and empty numbers both skip the dialog, so the dialer is never offered for a blank
        // number.
        if (!(charSequence == null || charSequence.length() == 0)) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.this$0);
            builder.setTitle("电话");
            // The detail is read again here, and once more inside the dial listener, instead of
            // reusing charSequence. Each read therefore sees whatever orderDetail holds at that
            // moment.
            C2COrderDetail c2COrderDetail2 = this.this$0.orderDetail;
            String str = null;
            if (c2COrderDetail2 != null) {
                str = c2COrderDetail2.getFphone();
            }
            builder.setMessage(str);
            builder.setNegativeButton(this.this$0.getString(R.string.action_cancel), DismissOnClickListener.INSTANCE);
            DialogInterface.OnClickListener dialListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    // The dial action opens the dialer with the number filled in but does not
                    // place the call, so the call permission is not needed.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    StringBuilder telBuilder = new StringBuilder("tel:");
                    C2COrderDetail detail = PhoneCallClickListener.this.this$0.orderDetail;
                    // If orderDetail has become null by the time of this click, appending a null
                    // String writes the text null, which gives the URI tel:null.
                    intent.setData(Uri.parse(telBuilder.append(detail != null ? detail.getFphone() : null).toString()));
                    PhoneCallClickListener.this.this$0.startActivity(intent);
                }
            };
                        builder.setPositiveButton("拨打", dialListener);
                        // Being cancelable, the dialog also closes on back or an outside tap, with
                        // neither button's listener running.
                        builder.setCancelable(true);
            builder.show();
        }
    }
}
