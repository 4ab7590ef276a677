/*
 * Handles clicks on the appeal screen, with the constructor's mode choosing the action. Mode 0
 * focuses the reason detail field and opens the soft keyboard for it. Mode 1 builds a bottom sheet
 * of the activity's reasons and hands row clicks and dismissal to separate listeners. The activity
 * is held as Any and cast to AppealActivity inside each branch, so a listener built with another
 * object fails only when clicked. The sheet is stored in the picker's dialog field, which is how a
 * later click finds and closes an earlier sheet.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import app.c2c.dialogs.AppealReasonClickListener
import app.c2c.dialogs.AppealReasonDismissListener
import app.c2c.dialogs.CancelClickListener
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.buy.AppealActivity

/** Click handler for the appeal screen; [mode] selects which control it serves. */
class AppealClickListener(
    private val mode: Int,
    private val activity: Any,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // The field is made focusable, including in touch mode, before requestFocus, because a
            // view that cannot take focus ignores the request and the keyboard would have nothing
            // to attach to.
            0 -> {
                (activity as AppealActivity).findViewById<TextInputEditText>(R.id.et_reason_detail).isFocusable = true
                (activity).findViewById<TextInputEditText>(R.id.et_reason_detail).isFocusableInTouchMode = true
                (activity).findViewById<TextInputEditText>(R.id.et_reason_detail).requestFocus()

                val mInput = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                mInput!!.showSoftInput((activity).findViewById(R.id.et_reason_detail), 0)
            }
            1 -> {
                // A null or empty reason list does nothing, and no sheet opens.
                if (!(activity as AppealActivity).reasons.isNullOrEmpty()) {
                    val picker = activity.fileUploader.value
                    val reasons = activity.reasons!!
                    val reasonDetail = activity.reasonDetail
                    val current = picker.dialog
                    // Closes a sheet still showing from an earlier click, so only one is open at a
                    // time.
                    if (current != null && current.isShowing) {
                        picker.dialog?.dismiss()
                    }
                    // One row per reason, each followed by a divider; the selected reason is highlighted
                    val sheet = BottomSheetDialog(picker.context, 0)
                    sheet.setContentView(R.layout.bottomsheet_select_transfer_style)
                    sheet.findViewById<View>(R.id.tv_cancel_look_select)!!.setOnClickListener(CancelClickListener(sheet))
                    val parent = sheet.findViewById<LinearLayout>(R.id.llyt_parent)!!
                    val inflater = LayoutInflater.from(picker.context)
                    for (i in 0 until reasons.size) {
                        val row = inflater.inflate(R.layout.layout_transfer_style_bottomsheet_row, parent, false) as TextView
                        row.text = reasons[i].value
                        // A null reasonDetail matches no id, so no row is highlighted.
                        if (reasonDetail != null && reasonDetail == reasons[i].id) {
                            row.setTextColor(app.util.resolveColorAttr(picker.context, R.attr.colorPrimary))
                            row.paint.isFakeBoldText = true
                        }
                        row.setOnClickListener(AppealReasonClickListener(picker, reasons, i, sheet))
                        // Rows and dividers interleave in the parent: row i goes to index 2i and
                        // its divider to 2i+1, so for i = 2 the row lands at 4 and the divider at
                        // 5.
                        var index = i * 2
                        parent.addView(row, index)
                        if (i < reasons.size) {
                            val divider = inflater.inflate(R.layout.view_divider_vertical, parent, false)
                            index++
                            parent.addView(divider, index)
                        }
                    }
                    sheet.setOnDismissListener(AppealReasonDismissListener(picker))
                    // The sheet is recorded before it is shown, so the check above can close it on
                    // the next click.
                    picker.dialog = sheet
                    sheet.show()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
