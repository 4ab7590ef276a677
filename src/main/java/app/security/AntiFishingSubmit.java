package app.security;

import android.text.Editable;
import app.core.shared.remote.AntiFishingResultMapper;
import app.user.account.AntiFishingSuccessConsumer;
import app.user.account.CancelDisposableAction;
import app.user.account.ErrorLiveDataConsumer;
import app.user.account.UserSecurityViewModel2;
import com.google.android.material.textfield.TextInputEditText;
import io.bithumb.android.user.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AntiFishingSubmit extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.form.FormResult, w0.r> {
    public final BuyCryptoChannelsHolder holder;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.form.FormResult formSubmitAction = (com.afollestad.vvalidator.form.FormResult) t;
        if (formSubmitAction == null) {
            w0.x.c.i.i("it");
            throw null;
        }
        // The view model is read from LiveData, so it must already be set when the form is
        // submitted.
        UserSecurityViewModel2 userSecurity = (UserSecurityViewModel2) this.holder.activity.viewModelLiveData.getValue();
        TextInputEditText searchEditText = (TextInputEditText) this.holder.activity.findViewByIdCached(R.id.et_anti_fishing);
        w0.x.c.i.c(searchEditText, "et_anti_fishing");
        Editable text = searchEditText.getText();
        if (text != null) {
            String antiFishing = text.toString();
            if (antiFishing == null) {
                w0.x.c.i.i("antiFishing");
                throw null;
            }
            // The server reply is mapped away. The success consumer gets the phrase typed here,
            // not a value from the response.
            d.c.a.b.f request = userSecurity.userDataSource.userService.updateAntiFishing(s0.i.a.c.k.a0.S3(new w0.j<>("antifishing", antiFishing))).m(AntiFishingResultMapper.INSTANCE);
            w0.x.c.i.c(request, "userService\n            \u2026   )\n            .map { }");
            d.c.a.b.f scheduled = s0.i.a.c.k.a0.s(request, userSecurity.appSchedulers);
            s0.h.c.b.b.c results = userSecurity.antiFishingResults;
            // A pending entry is posted first. Its cancel action disposes this request.
            s0.h.c.d.b pending = s0.b.a.a.a.w0(null, 1, results);
            d.c.a.c.b disposable = scheduled.t(new AntiFishingSuccessConsumer<>(results, userSecurity, antiFishing), new ErrorLiveDataConsumer<>(results), d.c.a.f.b.a.c);
            pending.b = new CancelDisposableAction(disposable, results);
            w0.x.c.i.c(disposable, "disposable");
            // The disposable is registered with the view model so it ends together with that
            // model.
            userSecurity.addDisposable(disposable);
            return w0.r.a;
        }
        // A null Editable ends in an exception, so no request is sent.
        w0.x.c.i.h();
        throw null;
    }

    public AntiFishingSubmit(BuyCryptoChannelsHolder holder) {
        super(1);
        this.holder = holder;
    }
}
