/*
 * Shows a LoadingDialog as a fragment whose cancelability and message come from lazily read
 * fragment arguments. The fragment is cancelable when a cancel callback is set or the "cancelable"
 * argument is true, which is its default. This is set in setCancelCallback and again in onStart.
 * onStart writes a non-null "message" argument into the dialog's message view and makes that view
 * visible. onCancel runs the callback, if one is set.
 */
package app.base2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import io.bithumb.android.common.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.util.ViewUtils;

public final class LoadingDialogFragment extends androidx.fragment.app.DialogFragment {

  public final Lazy message = ViewUtils.argumentOrDefault(this, "message", null);
  public final Lazy cancelable = ViewUtils.argumentOrDefault(this, "cancelable", true);

  public Function0<Unit> cancelCallback;

  public final void setCancelCallback(Function0<Unit> callback) {
    setCancelable(callback != null || (Boolean) cancelable.getValue());
    this.cancelCallback = callback;
  }

  @Override public void onCancel(DialogInterface dialog) {
    Function0<Unit> callback = cancelCallback;
    if (callback != null) {
      callback.invoke();
    }
  }

  @Override public void onStart() {
    super.onStart();
    // Recomputed on every start so the current callback and argument decide whether the dialog can
    // be cancelled.
    setCancelable(cancelCallback != null || (Boolean) cancelable.getValue());
    String value = (String) message.getValue();
    if (value != null) {
      Dialog shown = getDialog();
      // Only a LoadingDialog has the message view; any other dialog is skipped.
      Dialog dialog = (LoadingDialog) (shown instanceof LoadingDialog ? shown : null);
      if (dialog != null) {
        TextView messageView = (TextView) dialog.findViewById(R.id.tv_loading_message);
        messageView.setVisibility(View.VISIBLE);
        TextView textView = (TextView) dialog.findViewById(R.id.tv_loading_message);
        textView.setText(value);
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    Context context = requireContext();
    LoadingDialog dialog = new LoadingDialog(context);
    // Touching outside never cancels, even when the fragment is cancelable, so only the back key
    // or an explicit cancel reaches onCancel.
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }
}
