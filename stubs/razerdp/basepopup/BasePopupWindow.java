// Stand-in for com.github.razerdp:BasePopup 2.2.x (BasePopupWindow; 2.2.x is not served and the
// served 3.x has no onCreateContentView): a PopupWindow whose content comes from
// onCreateContentView() at construction, shown under an anchor, at a position or centred.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {
    /** Called before the popup shows; returning false cancels the show. */
    public interface OnBeforeShowCallback {
        boolean onBeforeShow(View popupRootView, View anchorView, boolean hasShowAnimation);
    }

    /** Told when the popup is dismissed; onBeforeDismiss may veto the dismiss. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popupGravity = Gravity.NO_GRAVITY;
    private int offsetX;
    private int offsetY;
    private Drawable background = new ColorDrawable(0x99000000);
    private boolean outSideDismiss = true;
    private OnDismissListener onDismissListener;
    private OnBeforeShowCallback onBeforeShowCallback;

    public BasePopupWindow(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
        if (context != null) initView();
    }

    private void initView() {
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(outSideDismiss);
        popupWindow.setOnDismissListener(this);
    }

    /** The popup's content view. */
    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        if (layoutId == 0 || context == null) return null;
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public View getContentView() { return contentView; }

    public Context getContext() { return context; }

    public PopupWindow getPopupWindow() { return popupWindow; }

    public BasePopupWindow setWidth(int width) {
        this.width = width;
        if (popupWindow != null) popupWindow.setWidth(width);
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        this.height = height;
        if (popupWindow != null) popupWindow.setHeight(height);
        return this;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public BasePopupWindow setPopupGravity(int gravity) { popupGravity = gravity; return this; }

    public BasePopupWindow setOffsetX(int x) { offsetX = x; return this; }

    public BasePopupWindow setOffsetY(int y) { offsetY = y; return this; }

    /** The dim behind the popup (kept only: this stand-in draws no dim). */
    public BasePopupWindow setBackground(Drawable background) { this.background = background; return this; }

    public BasePopupWindow setBackgroundColor(int color) { return setBackground(new ColorDrawable(color)); }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        if (popupWindow != null) popupWindow.setOutsideTouchable(dismiss);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) { onDismissListener = listener; return this; }

    public BasePopupWindow setOnBeforeShowCallback(OnBeforeShowCallback callback) { onBeforeShowCallback = callback; return this; }

    public boolean isShowing() { return popupWindow != null && popupWindow.isShowing(); }

    /** Shows the popup centred in the window. */
    public void showPopupWindow() {
        if (!checkPerformShow(null)) return;
        View root = rootView();
        if (root != null) popupWindow.showAtLocation(root, popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity, offsetX, offsetY);
    }

    /** Shows the popup below anchor. */
    public void showPopupWindow(View anchor) {
        if (!checkPerformShow(anchor)) return;
        // This stub passes the gravity to showAsDropDown, which uses only its horizontal part and
        // keeps the popup below the anchor, unlike BasePopup, which places the popup on the side
        // of the anchor that the gravity names.
        popupWindow.showAsDropDown(anchor, offsetX, offsetY, popupGravity == Gravity.NO_GRAVITY ? Gravity.START : popupGravity);
    }

    /** Shows the popup with its top-left corner at (x, y) of the window. */
    public void showPopupWindow(int x, int y) {
        if (!checkPerformShow(null)) return;
        View root = rootView();
        if (root != null) popupWindow.showAtLocation(root, Gravity.NO_GRAVITY, x, y);
    }

    private boolean checkPerformShow(View anchor) {
        if (popupWindow == null) return false;
        // hasShowAnimation is always false in this stub because it plays no show or dismiss
        // animation, unlike BasePopup, which animates through onCreateShowAnimation and
        // onCreateDismissAnimation.
        if (onBeforeShowCallback != null) return onBeforeShowCallback.onBeforeShow(contentView, anchor, false);
        return true;
    }

    private View rootView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? ((Activity) c).getWindow().getDecorView() : null;
    }

    public void dismiss() {
        if (popupWindow == null || !popupWindow.isShowing()) return;
        if (onDismissListener != null && !onDismissListener.onBeforeDismiss()) return;
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        if (onDismissListener != null) onDismissListener.onDismiss();
    }
}
