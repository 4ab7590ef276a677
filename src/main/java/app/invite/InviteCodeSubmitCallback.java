/*
 * Observer for the invite-code submission that drives the invitees dialog's input and progress
 * button. onStart locks the field and shows loading. onSuccess unlocks the field, shows a success
 * text on the button, posts an add_invitees_success event and dismisses the dialog. onError
 * unlocks the field and shows the error on the button.
 */
package app.invite;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.base.BaseObserver;

import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback after submitting invite code
 */
public final class InviteCodeSubmitCallback extends BaseObserver<Unit> {
  public final InviteesDialog fragment;

  @Override
  public void onStart(Function0<Unit> run) {
    EditText etInviteCode = (TextInputEditText) this.fragment.findCachedView(R.id.et_invite_code);
    // The field stays disabled while the request runs, so the code can't be edited mid-submit;
    // both success and error re-enable it.
    etInviteCode.setEnabled(false);
    ProgressButtonLayout pbtnCommit =
        (ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_commit);
    pbtnCommit.showLoading();
  }

  @Override
  public void onSuccess(Unit value) {
    EditText etInviteCode = (TextInputEditText) this.fragment.findCachedView(R.id.et_invite_code);
    etInviteCode.setEnabled(true);
    ProgressButtonLayout pbtnCommit =
        (ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_commit);
    String str = this.fragment.getString(R.string.toast_supplementary_success);
    pbtnCommit.showSuccess(str);
    // Posted on the LiveEventBus key add_invitees_success so other observers of that key can
    // react. It is sent before dismiss.
    LiveEventBus.get("add_invitees_success").post("add_invitees_success");
    this.fragment.dismiss();
  }

  @Override
  public void onError(Throwable throwable) {
    // The base class's error handling runs first, then the input and button are restored.
    super.onError(throwable);
    EditText etInviteCode = (TextInputEditText) this.fragment.findCachedView(R.id.et_invite_code);
    etInviteCode.setEnabled(true);
    ProgressButtonLayout pbtnCommit = (ProgressButtonLayout) this.fragment.findCachedView(R.id.pbtn_commit);
    pbtnCommit.showError(throwable);
  }

  public InviteCodeSubmitCallback(InviteesDialog fragment) {
    super();
    this.fragment = fragment;
  }

}
