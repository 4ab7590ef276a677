/*
 * Presents a popup with four mutually exclusive status rows: all, effective, invalid and
 * forbidden. onCreateContentView inflates the layout, stores each row in a public field and gives
 * each row a click listener that checks that row, unchecks the other three and then dismisses the
 * popup. No result is passed out: callers learn the choice by reading the rows' checked state
 * through the fields or the static getters, which return null until the content view has been
 * created.
 */
package io.bithumb.android.user.widget;

import android.content.Context;
import android.view.View;

import io.bithumb.android.common.widget.SelectItemView;
import io.bithumb.android.user.R;

import razerdp.basepopup.BasePopupWindow;

public final class InviteRecordStatusSelectPopup extends BasePopupWindow {
    /**
     * Callers can read or preset the checked row through these public fields; all four are
     * assigned together in onCreateContentView and are null before it.
     */
    public SelectItemView rowAllStatus;
    public SelectItemView rowEffectiveStatus;
    public SelectItemView rowInvalidStatus;
    public SelectItemView rowForbidStatus;

    /**
     * The row fields are only assigned once onCreateContentView builds the content view.
     */
    public InviteRecordStatusSelectPopup(Context context) {
        super(context);
    }

    /**
     * These static accessors take the popup explicitly; the click listeners go through them to
     * read the current field values, and they return null before the content view is built.
     */
    public static final SelectItemView getRowAllStatus(InviteRecordStatusSelectPopup $this) {
        return $this.rowAllStatus;
    }

    public static final SelectItemView getRowEffectiveStatus(InviteRecordStatusSelectPopup $this) {
        return $this.rowEffectiveStatus;
    }

    public static final SelectItemView getRowForbidStatus(InviteRecordStatusSelectPopup $this) {
        return $this.rowForbidStatus;
    }

    public static final SelectItemView getRowInvalidStatus(InviteRecordStatusSelectPopup $this) {
        return $this.rowInvalidStatus;
    }

    @Override
    public View onCreateContentView() {
        // Each findViewById result is cast to SelectItemView, so a layout row of another view type
        // fails here with ClassCastException, and a missing id leaves a null field that fails when
        // its listener is attached.
        View contentView = createPopupById(R.layout.popup_select_invite_status);
        View rowAll = contentView.findViewById(R.id.row_all_status);
        this.rowAllStatus = (SelectItemView) rowAll;
        View rowEffective = contentView.findViewById(R.id.row_effective_status);
        this.rowEffectiveStatus = (SelectItemView) rowEffective;
        View rowInvalid = contentView.findViewById(R.id.row_invalid_status);
        this.rowInvalidStatus = (SelectItemView) rowInvalid;
        View rowForbid = contentView.findViewById(R.id.row_forbid_status);
        this.rowForbidStatus = (SelectItemView) rowForbid;
        // Each row checks itself, unchecks the others and then dismisses the popup
        this.rowAllStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InviteRecordStatusSelectPopup.getRowAllStatus(InviteRecordStatusSelectPopup.this).setChecked(true);
                InviteRecordStatusSelectPopup.getRowEffectiveStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowInvalidStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowForbidStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                // The dismissal is posted with zero delay, so it runs on a later turn of the
                // view's message queue, after this click has returned and the new checked states
                // are already set.
                InviteRecordStatusSelectPopup.getRowAllStatus(InviteRecordStatusSelectPopup.this).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        InviteRecordStatusSelectPopup.this.dismiss();
                    }
                }, 0L);
            }
        });
        // Effective row: only this row ends up checked and the all row is cleared like the others,
        // so exactly one row is checked after any click.
        this.rowEffectiveStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InviteRecordStatusSelectPopup.getRowAllStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowEffectiveStatus(InviteRecordStatusSelectPopup.this).setChecked(true);
                InviteRecordStatusSelectPopup.getRowInvalidStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowForbidStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowEffectiveStatus(InviteRecordStatusSelectPopup.this).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        InviteRecordStatusSelectPopup.this.dismiss();
                    }
                }, 0L);
            }
        });
        // Invalid row: same pattern, clearing the all, effective and forbidden rows before the
        // posted dismissal.
        this.rowInvalidStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InviteRecordStatusSelectPopup.getRowAllStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowEffectiveStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowInvalidStatus(InviteRecordStatusSelectPopup.this).setChecked(true);
                InviteRecordStatusSelectPopup.getRowForbidStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowInvalidStatus(InviteRecordStatusSelectPopup.this).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        InviteRecordStatusSelectPopup.this.dismiss();
                    }
                }, 0L);
            }
        });
        // Forbidden row: same pattern, clearing the other three rows, with the dismissal posted
        // from this row's own view.
        this.rowForbidStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                InviteRecordStatusSelectPopup.getRowAllStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowEffectiveStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowInvalidStatus(InviteRecordStatusSelectPopup.this).setChecked(false);
                InviteRecordStatusSelectPopup.getRowForbidStatus(InviteRecordStatusSelectPopup.this).setChecked(true);
                InviteRecordStatusSelectPopup.getRowForbidStatus(InviteRecordStatusSelectPopup.this).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        InviteRecordStatusSelectPopup.this.dismiss();
                    }
                }, 0L);
            }
        });
        // The returned view becomes the popup's content, and the rows stay reachable through the
        // fields for as long as the popup exists.
        return contentView;
    }
}
