package app.user.dialog;

import io.bithumb.android.model.remote.body.NumberBody;

/**
 * What a NumberAddDialogController hands its confirmed entry to (written from its callers,
 * BodyAddListener and BodyReplaceListener): the entry, the dialog's mode and the list position
 * being edited (null when adding).
 */
public interface Callback {
    void onSubmit(NumberBody body, Mode type, Integer editingId);
}
