package app.user.dialog;

/**
 * What a NumberAddDialogController does with its name and number (written from its callers,
 * BodyAddListener and BodyReplaceListener): add a new entry or edit the one at its editingId.
 */
public enum Mode {
    ADD,
    EDIT
}
