/*
 * Click listener that first calls invoke on its action, when one was given, and then dismisses its
 * dialog. The action therefore runs while the dialog is still showing, and a null action only
 * dismisses. The dialog itself must not be null.
 */
package app.base.loadmore;

import android.view.View;

public final class InvokeThenDismissClickListener implements View.OnClickListener {

    public final p0.b.a.g dialog;

    public final w0.x.b.a<w0.r> action;

    public InvokeThenDismissClickListener(w0.x.b.a action, p0.b.a.g dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        w0.x.b.a currentAction = this.action;
        if (currentAction != null) {
            w0.r unit = (w0.r) currentAction.invoke();
        }

        p0.b.a.g currentDialog = this.dialog;
        currentDialog.dismiss();
    }
}
