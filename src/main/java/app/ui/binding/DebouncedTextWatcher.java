/*
 * Runs a callback with the trimmed text of an EditText once typing pauses for delayMillis. Each
 * text change cancels the pending Runnable and posts it again on the EditText, so only the last
 * change in a burst fires; a delay of zero calls the callback at once.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DebouncedTextWatcher implements TextWatcher {
    public final EditText editText;
     public final int delayMillis;
    public final Function1<? super String, Unit> callback;
    public final Runnable pendingAction;

    public DebouncedTextWatcher(EditText editText,int delay, Function1<? super String,
            Unit> callback) {
        this.editText = editText;
        this.delayMillis = delay;
        this.callback = callback;
        // The Runnable reads the text when it runs, not when it is posted, so it always passes the
        // latest content.
        this.pendingAction = new Runnable() {

            public final void run() {
                Function1<? super String, Unit> function1 = DebouncedTextWatcher.this.callback;
                Editable text = DebouncedTextWatcher.this.editText.getText();
                function1.invoke(StringsKt.trim(text).toString());
            }
        };
    }

    public void afterTextChanged(Editable s) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Removing the earlier post first is what collapses several quick edits into one callback;
        // with a delay of 300, edits at 0, 100 and 200 ms give a single call at about 500 ms.
        this.editText.removeCallbacks(this.pendingAction);
        int i = this.delayMillis;
        if (i == 0) {
            this.pendingAction.run();
        } else {
            this.editText.postDelayed(this.pendingAction, (long) i);
        }
    }
}
