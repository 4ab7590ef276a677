/*
 * Clears the anchor view's selected state when its popup is dismissed, undoing what
 * AnchorSelectedListener sets on show.
 */
package app.kline;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

public final class AnchorDismissListener extends BasePopupWindow.OnDismissListener {
    public final View anchorView;

    public AnchorDismissListener(View view) {
        this.anchorView = view;
    }

    @Override
    public void onDismiss() {
        this.anchorView.setSelected(false);
    }
}
