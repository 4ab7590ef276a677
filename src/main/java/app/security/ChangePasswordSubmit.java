package app.security;

import android.text.Editable;
import app.core.shared.remote.UserService;
import app.user.account.CancelTaskAction;
import app.user.account.ErrorPostConsumer2;
import app.user.account.LiveDataValueConsumer2;
import app.user.account.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.ChangePasswordActivity;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChangePasswordSubmit extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.form.FormResult, w0.r> {
    public final GoogleAuthClickListener listener;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.form.FormResult formSubmitAction = (com.afollestad.vvalidator.form.FormResult) t;
        if (formSubmitAction == null) {
            w0.x.c.i.i("it");
            throw null;
        }
        ChangePasswordActivity activity = this.listener.activity;
        int i = ChangePasswordActivity.REQUEST_CODE_DEFAULT;
        ResetPasswordViewModel viewModel = activity.getViewModel();
        TextInputEditText searchEditText = (TextInputEditText) activity.findViewByIdCached(R.id.et_old_password);
        w0.x.c.i.c(searchEditText, "et_old_password");
        Editable text = searchEditText.getText();
        // Each field's text has to be non-null. Otherwise the nested branches end in the
        // exceptions at the bottom.
        if (text != null) {
            String oldPwd = text.toString();
            TextInputEditText searchEditText2 = (TextInputEditText) activity.findViewByIdCached(R.id.et_new_password);
            w0.x.c.i.c(searchEditText2, "et_new_password");
            Editable text2 = searchEditText2.getText();
            if (text2 != null) {
                String newPwd = text2.toString();
                TextInputEditText searchEditText3 = (TextInputEditText) activity.findViewByIdCached(R.id.et_mail_code);
                w0.x.c.i.c(searchEditText3, "et_mail_code");
                Editable text3 = searchEditText3.getText();
                if (text3 != null) {
                    String emailVCode = text3.toString();
                    if (oldPwd == null) {
                        w0.x.c.i.i("oldPassword");
                        throw null;
                    }
                    if (newPwd == null) {
                        w0.x.c.i.i("newPassword");
                        throw null;
                    }
                    if (emailVCode == null) {
                        w0.x.c.i.i("emailVCode");
                        throw null;
                    }
                    UserService userService = viewModel.userDataSource.userService;
                    // Both passwords are encoded before they are sent
                    w0.j[] pairs = new w0.j[3];
                    // Only the two passwords pass through X4. The email code is sent as typed.
                    pairs[0] = new w0.j<>("oldPwd", s0.i.a.c.k.a0.X4(oldPwd));
                    pairs[1] = new w0.j<>("newPwd", s0.i.a.c.k.a0.X4(newPwd));
                    pairs[2] = new w0.j<>("vcode", emailVCode);
                    d.c.a.b.f request = s0.i.a.c.k.a0.s(ApiResultKt.mapToData(userService.modifyLoginPassword(w0.t.g.J(pairs))), viewModel.appSchedulers);
                    s0.h.c.b.b.c results = viewModel.ticketResults;
                    // The pending entry is posted to ticketResults before subscribing, so
                    // observers see the request start.
                    s0.h.c.d.b pending = s0.b.a.a.a.w0(null, 1, results);
                    d.c.a.c.b disposable = request.t(new LiveDataValueConsumer2<>(results), new ErrorPostConsumer2<>(results), d.c.a.f.b.a.c);
                    // Cancelling the pending entry disposes the request through this action.
                    pending.b = new CancelTaskAction(disposable, results);
                    w0.x.c.i.c(disposable, "disposable");
                    // The view model holds the disposable so the request is cleared with it.
                    viewModel.addDisposable(disposable);
                    return w0.r.a;
                }
                w0.x.c.i.h();
                throw null;
            }
            w0.x.c.i.h();
            throw null;
        }
        w0.x.c.i.h();
        throw null;
    }

    public ChangePasswordSubmit(GoogleAuthClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
