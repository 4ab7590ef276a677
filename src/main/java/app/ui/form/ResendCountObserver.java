/*
 * Drives a resend-code label from an Integer live data. A non-null, non-zero count is shown as
 * seconds, so 30 becomes "30s", and a0.e is called with the layout and null when the helper has an
 * end-icon handler. A null or zero count restores the send label and passes the helper's handler
 * to a0.e when one exists.
 */
package app.ui.form;

import androidx.lifecycle.Observer;

import app.base.loadmore.MailCodeInputHelper;

import io.bithumb.android.common.R;

import kotlin.jvm.functions.Function1;

import s0.i.a.c.k.a0;

public final class ResendCountObserver<T> implements Observer<Integer> {
  public final MailCodeInputHelper binding;

  public ResendCountObserver(MailCodeInputHelper mailCodeInputHelper) {
    binding = mailCodeInputHelper;
  }

  @Override public void onChanged(Integer count) {
    if (count != null && count != 0) {
      MailCodeInputHelper mailCodeInputHelper = binding;
      if (mailCodeInputHelper.getOnEndIconClick() != null) {
        a0.e(binding.textInputLayout, null);
      }
      binding.getTextView().setText(count + "s");
    } else {
      binding.getTextView().setText(binding.getContext().getString(R.string.action_send));
      MailCodeInputHelper mailCodeInputHelper2 = binding;
      Function1 function1 = mailCodeInputHelper2.getOnEndIconClick();
      if (function1 != null) {
        a0.e(mailCodeInputHelper2.textInputLayout, function1);
      }
    }
  }
}
