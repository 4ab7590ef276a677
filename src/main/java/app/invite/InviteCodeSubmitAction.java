/*
 * Click handler that submits an extra invitation code from the invitees dialog. It checks the
 * trimmed code field: an empty field toasts a hint, and fewer than 6 characters toasts a
 * minimum-length message. Otherwise it sends the code through the account repository's user
 * service on the view model's schedulers. The outcome is written into the view model's
 * inviteCodeResult LiveData, and the subscription is handed to the view model.
 */
package app.invite;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.account.remote.AccountRepository;
import app.account.remote.ResultToUnitMapper;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.user.account.CancelOnLeaveAction;
import app.user.account.ErrorToLiveDataConsumer;
import app.user.account.InviteViewModel;
import app.user.account.LiveDataValueConsumer;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;
import app.util.ViewUtils;
import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.user.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class InviteCodeSubmitAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final InviteesDialog fragment;

  @Override
  public Unit invoke(View it) {
    AppCompatEditText etInviteCode = (TextInputEditText) this.fragment.findCachedView(R.id.et_invite_code);
    boolean isEmpty;
    String message;
    // Trimming means a field holding only spaces counts as empty. For example, "   " trims to
    // length 0 and gets the hint toast rather than the length message.
    if (StringsKt.trim(String.valueOf(etInviteCode.getText())).toString().length() == 0) {
      isEmpty = true;
    } else {
      isEmpty = false;
    }

    if (isEmpty) {
      message = this.fragment.getString(R.string.invite_people_dialog_hint);
      ViewUtils.showToast(message);
    } else {
      etInviteCode = (TextInputEditText) this.fragment.findCachedView(R.id.et_invite_code);
      // the code is submitted only when it has at least 6 characters
      if (StringsKt.trim(String.valueOf(etInviteCode.getText())).toString().length() >= 6) {
        InviteViewModel viewModel =
            (InviteViewModel) this.fragment.viewModelDelegate.getValue();
        // The value sent comes from FormatUtils.getText, not from the trimmed string checked
        // above. Any whitespace handling of the submitted code is therefore up to that helper.
        String invitationCode =
            FormatUtils.getText((TextInputEditText) this.fragment.findCachedView(R.id.et_invite_code), "et_invite_code");
        AccountRepository accountRepository = viewModel.accountRepository;
        HashMap<String, String> params = new HashMap<>();
        params.put("invitationCode", invitationCode);
        Observable observable =
            accountRepository.userService.additionalInviteCode(params).map(ResultToUnitMapper.INSTANCE);
        Observable scheduled = BigDecimalUtils.applySchedulers(observable, viewModel.schedulerProvider);
        LiveDataResult loadResults = viewModel.inviteCodeResult;
        // The pending result wraps inviteCodeResult before subscribing. Its cancelAction can only
        // be filled in after subscribe, because the disposable does not exist until then.
        PendingResult pendingResult = FormatUtils.toPendingResult(null, 1, loadResults);
        // Values go to LiveDataValueConsumer and errors to ErrorToLiveDataConsumer, and both write
        // into the same LiveDataResult. Completion does nothing.
        Disposable disposable =
            scheduled.subscribe(new LiveDataValueConsumer<>(loadResults),
                new ErrorToLiveDataConsumer<>(loadResults), Functions.EMPTY_ACTION);
        // Links cancelling the pending result to disposing this request and updating the same
        // LiveData.
        pendingResult.cancelAction = new CancelOnLeaveAction(disposable, loadResults);
        // Handing the disposable to the view model ties the request's lifetime to the view model
        // rather than to the dialog.
        viewModel.addDisposable(disposable);
      } else {
        // The same 6 as in the length check fills the string's format argument, so the message and
        // the rule stay in step.
        message =
            this.fragment.getString(R.string.form_desc_length_at_least, 6);
        ViewUtils.showToast(message);
      }
    }

    return Unit.INSTANCE;
  }

  public InviteCodeSubmitAction(InviteesDialog fragment) {
    super(1);
    this.fragment = fragment;
  }
}
