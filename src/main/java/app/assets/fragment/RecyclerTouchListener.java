/*
 * Moves focus to the rv_data RecyclerView when a touch starts or moves over the watched view,
 * without consuming the touch.
 */
package app.assets.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.bithumb.android.assets.R;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerTouchListener implements View.OnTouchListener {
    public final AssetsFragment3 fragment;

    public RecyclerTouchListener(AssetsFragment3 assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        int action = motionEvent.getAction();
        // Actions 0 and 2 are MotionEvent.ACTION_DOWN and ACTION_MOVE.
        if (action == 0 || action == 2) {
            ((RecyclerView) this.fragment.findCachedView(R.id.rv_data)).requestFocus();
            // Returning false in every case lets the touched view go on handling the event, for
            // example to scroll.
            return false;
        }
        return false;
    }
}
