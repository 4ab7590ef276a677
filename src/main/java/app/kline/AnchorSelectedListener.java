/*
 * Marks the anchor view selected just before its popup shows; onBeforeShow ignores its three
 * arguments and always returns true.
 */
package app.kline;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public final class AnchorSelectedListener implements BasePopupWindow.OnBeforeShowCallback {
    public final View anchor;

    public AnchorSelectedListener(View view) {
        this.anchor = view;
    }

    @Override
    public final boolean onBeforeShow(View view, View view2, boolean z) {
        this.anchor.setSelected(true);
        return true;
    }
}
