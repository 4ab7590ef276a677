/*
 * A bottom-sheet dialog fragment that lays out its window once, on the first onStart, before the
 * inherited start runs. Subclasses choose the path by overriding isFullScreen. When it is false,
 * applyLayoutParams fills in the window's current attributes (width, height, gravity and a 0.3
 * dim), and they are written back. When it is true, the window is sized to the activity's visible
 * display frame and applyLayoutParams is never called. layoutPending records whether this is still
 * to happen, and onDestroyHook gives subclasses a step after the view is torn down.
 */
package app.base.loadmore;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import io.bithumb.android.common.R;

public class BaseDialogFragment extends DismissAwareBottomSheet {
    /**
     * True until onStart has applied a window layout, then false, so a later start keeps whatever
     * layout the window already has.
     */
    public boolean layoutPending = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int themeRes = R.style.ThemeOverlay_BithumbGlobal_BottomDialog;
        // Style and theme are set after super.onCreate so they take effect before the dialog is built.
        setStyle(1, themeRes);
    }

    /**
     * Default false; a subclass returns true to take the full-screen branch in onStart.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Receives the window's attributes from onStart, which sets them back on the window
     * afterwards. If it is called while isFullScreen returns true, it throws IllegalStateException
     * instead of changing anything.
     */
    public void applyLayoutParams(WindowManager.LayoutParams layoutParams) {
        if (!isFullScreen()) {
            layoutParams.width = -1;
            layoutParams.height = -2;
            layoutParams.gravity = 80;
            layoutParams.dimAmount = 0.3f;
            return;
        }
        throw new IllegalStateException(
                "\u5168\u5c4f Dialog \u8bf7\u4e0d\u8981\u91cd\u5199\u8be5\u65b9\u6cd5\u53bb\u8bbe\u7f6e Window \u53c2\u6570,\u56e0\u4e3a\u5168\u5c4f\u65f6\u662f\u8be5\u65b9\u6cd5\u4e0d\u4f1a\u8c03\u7528\u3002"
                        .toString());
    }

    /**
     * Empty by default; it runs right after super.onDestroyView.
     */
    public void onDestroyHook() {
    }

    @Override
    public void onStart() {
        WindowManager.LayoutParams attributes;
        Dialog dialog = getDialog();
        // With no dialog or no window, layoutPending stays true and the layout is tried again on
        // the next start.
        Window window = dialog != null ? dialog.getWindow() : null;
        // The window layout is applied only once, on the first start
        if (window != null && this.layoutPending) {
            if (isFullScreen()) {
                Activity activity = getActivity();
                if (activity != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity,
                            "activity!!");
                    Rect rect = new Rect();
                    Window window2 = activity.getWindow();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(window2,
                            "activity.window");
                    window2.getDecorView().getWindowVisibleDisplayFrame(rect);
                    // The height comes from the activity window's visible frame, e.g. a frame from
                    // top 60 to bottom 2000 gives 1940. A zero height is replaced by -1 before it
                    // is passed to setLayout.
                    int height = rect.height();
                    if (height == 0) {
                        height = -1;
                    }
                    window.setLayout(-1, height);
                } else {
                    // A fragment with no activity throws NullPointerException here instead of
                    // sizing the window.
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                attributes = window.getAttributes();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(attributes,
                        "params");
                applyLayoutParams(attributes);
                window.setAttributes(attributes);
            }
            this.layoutPending = false;
        }
        // The inherited start runs only after the window layout is set.
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onDestroyHook();
    }

    /** Drops the views a subclass cached by id (their view is gone or about to be). */
    public void clearViewCache() {
    }
}
