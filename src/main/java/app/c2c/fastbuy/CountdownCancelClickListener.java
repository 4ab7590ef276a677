/*
 * A dialog button listener that stops the given CountdownView and then dismisses the dialog the
 * button belongs to, whichever button index was pressed.
 */
package app.c2c.fastbuy;

import android.content.DialogInterface;

import cn.iwgang.countdownview.CountdownView;

public final class CountdownCancelClickListener implements DialogInterface.OnClickListener {
    public final /* synthetic */ CountdownView $countdownView;

    public CountdownCancelClickListener(CountdownView countdownView) {
        this.$countdownView = countdownView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The countdown stops before the dismiss, so nothing depends on the dialog still being
        // open.
        this.$countdownView.stop();
        dialogInterface.dismiss();
    }
}
