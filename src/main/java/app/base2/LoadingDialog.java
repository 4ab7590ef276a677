package app.base2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import io.bithumb.android.common.R;

import app.util.ViewUtils;

/**
 * Dialog for the loading indicator, built with the global loading dialog theme; touches outside it
 * never dismiss it.
 */
public final class LoadingDialog extends Dialog {
  public LoadingDialog(Context context) {
    super(context, R.style.Theme_BithumbGlobal_GlobalLoadingDialog);
  }

  /**
   * Cancelling still dismisses the dialog first, then hands the localized "cancelled" text to ViewUtils.showToast
   * with the dialog's context.
   */
  @Override public void cancel() {
    super.cancel();
    Context context = getContext();
    String cancelledMessage = getContext().getString(R.string.cancelled);
    ViewUtils.showToast(context, cancelledMessage);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_loading);
    setCanceledOnTouchOutside(false);
  }
}
