/*
 * Closes the landscape chart screen by finishing its activity whenever the view this listener is
 * attached to is clicked.
 */
package app.kline;

import android.view.View;

import io.bithumb.android.trading.kLine.KLineLandActivity;

public final class LandFinishClickListener implements View.OnClickListener {
    public final KLineLandActivity activity;

    public LandFinishClickListener(KLineLandActivity kLineLandActivity) {
        this.activity = kLineLandActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
