package app.kyc.ui;

import android.view.View;
import android.widget.EditText;

import app.identity.IdentityVerificationInfo;

import io.bithumb.android.model.PapersType;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Submits the level-2 form (the button is enabled only once updateSubmitButton found everything
 * in place): the country's code, the document number, the name, birthday, gender and document
 * type, and the papers in upload order (an ID card: front, back, handheld; a passport: front,
 * handheld), through KycViewModel.saveKyc2.
 */
public final class Kyc2SubmitClick implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    public Kyc2SubmitClick(Kyc2Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        Kyc2Step1Activity a = activity;
        if (a.country == null || a.birthday == null || a.gender == null) {
            return Unit.INSTANCE;
        }
        boolean idCard = a.papersType == PapersType.ID;
        String papersId = String.valueOf(((EditText) a._$_findCachedViewById(R.id.et_id_card)).getText()).trim();
        String name = String.valueOf(((EditText) a._$_findCachedViewById(R.id.et_first_name)).getText()).trim();
        IdentityVerificationInfo info = new IdentityVerificationInfo(a.country.getAlpha3Code(), papersId, name,
                a.birthday, a.gender, a.papersType,
                idCard ? a.idCardFront : a.passportFront,
                idCard ? a.idCardOpposite : a.passportHandheld,
                idCard ? a.idCardHandheld : null);
        a.getKycViewModel().saveKyc2(info);
        return Unit.INSTANCE;
    }
}
