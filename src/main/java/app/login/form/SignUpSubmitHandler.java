/*
 * Form-submit callback that registers a new account from the sign-up fields. It reads the invite
 * code, email, emailed verification code and password, encodes the password, and builds a request
 * map for the user service's register call, whose result is mapped to Unit. Progress and outcome
 * appear on signInResult: a pending state first, then success through EmailSaveConsumer, which
 * also gets the email, or failure through ErrorConsumer.
 */
package app.login.form;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.login.R;
import io.bithumb.android.login.SignUpActivity;

import app.account.remote.AccountRepository;
import app.login.signin.CancelAction2;
import app.login.signin.EmailSaveConsumer;
import app.login.signin.ErrorConsumer;
import app.login.signin.SignInViewModel;
import app.login.signin.ToUnitMapper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.util.BigDecimalUtils;
import com.afollestad.vvalidator.form.FormResult;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.util.FormatUtils;

public final class SignUpSubmitHandler extends Lambda<Unit> implements Function1<FormResult, Unit> {
  public final PointCardPageHost owner;

  public SignUpSubmitHandler(PointCardPageHost owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Unit invoke(FormResult post) {
    SignUpActivity activity = this.owner.activity;
    String inviteCode = FormatUtils.getInputText((TextInputEditText) activity.findCachedView(R.id.et_invite_code), "et_invite_code");
    // A blank invite code, including one made only of spaces, becomes null, so the invitationCode
    // key is left out of the request.
    if (StringsKt.isBlank(inviteCode)) {
      inviteCode = null;
    }
    SignInViewModel viewModel = activity.getViewModel();
    String email = FormatUtils.getInputText((TextInputEditText) activity.findCachedView(R.id.et_email), "et_email");
    String mailCode = FormatUtils.getInputText((TextInputEditText) activity.findCachedView(R.id.et_mail_code), "et_mail_code");
    String password = FormatUtils.getInputText((TextInputEditText) activity.findCachedView(R.id.et_password), "et_password");
    AccountRepository repository = viewModel.userDataSource;
    Pair[] pairs = new Pair[3];
    pairs[0] = new Pair<>("email", email);
    pairs[1] = new Pair<>("vcode", mailCode);
    // Only the encrypted password goes into the map; the plain text is never sent.
    String encryptedPassword = app.util.PasswordCodec.encryptPassword(password);
    pairs[2] = new Pair<>("password", encryptedPassword);
    // With no invite code the map holds exactly three keys; a non-blank code adds a fourth,
    // invitationCode.
    HashMap map = MapsKt.hashMapOf(pairs);
    if (inviteCode != null) {
      map.put("invitationCode", inviteCode);
    }
    Observable register = repository.userService.register(map).map(ToUnitMapper.INSTANCE);
    Observable scheduled = BigDecimalUtils.applySchedulers(register, viewModel.appSchedulers);
    LiveDataResult result = viewModel.signInResult;
    PendingResult pending = new app.ui.resource.PendingResult<>(null, 1);
    app.util.ViewUtils.setValue(result, pending);
    Disposable disposable = scheduled.subscribe(new EmailSaveConsumer<>(result, viewModel, email), new ErrorConsumer<>(result), Functions.EMPTY_ACTION);
    // onCancel is set after subscribe because CancelAction2 needs the disposable to stop the
    // request.
    pending.onCancel = new CancelAction2(disposable, result);
    viewModel.addDisposable(disposable);
    return Unit.INSTANCE;
  }
}
