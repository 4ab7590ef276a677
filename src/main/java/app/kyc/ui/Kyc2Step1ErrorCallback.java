/*
 * Observer for the step-one submit request that drives the lock state of the form and the state of
 * the submit button. onStart disables each text input and upload row and shows progress on the
 * button. onError re-enables the same views and shows the error on the button. onSuccess shows the
 * submitted label and closes the activity. The disable list and the enable list name the same
 * eleven views, so a view added to one list must be added to the other, or a failed submit leaves
 * it locked.
 */
package app.kyc.ui;

import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseObserver;
import io.bithumb.android.common.widget.ProgressButtonLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import io.bithumb.android.user.widget.KycChooseFileRow;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class Kyc2Step1ErrorCallback extends BaseObserver<Unit> {
    /**
     * The views are looked up through the activity on every call, so this observer keeps only the
     * activity and no view references.
     */
    public final Kyc2Step1Activity activity;

    public Kyc2Step1ErrorCallback(Kyc2Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        // The base observer's error handling runs before any view is restored.
        super.onError(throwable);
        // Unlock the form again so the user can correct and resubmit
        TextInputLayout country = (TextInputLayout) activity.findCachedViewById(R.id.text_input_country);
        country.setEnabled(true);
        TextInputLayout documentType = (TextInputLayout) activity.findCachedViewById(R.id.text_input_document_type);
        documentType.setEnabled(true);
        TextInputLayout idCard = (TextInputLayout) activity.findCachedViewById(R.id.text_input_id_card);
        idCard.setEnabled(true);
        TextInputLayout firstName = (TextInputLayout) activity.findCachedViewById(R.id.text_first_name);
        firstName.setEnabled(true);
        TextInputLayout birthday = (TextInputLayout) activity.findCachedViewById(R.id.text_input_birthday);
        birthday.setEnabled(true);
        TextInputLayout gender = (TextInputLayout) activity.findCachedViewById(R.id.text_input_gender);
        gender.setEnabled(true);
        // Rows for both ID-card and passport documents are unlocked whatever document type is
        // selected, so the restore does not depend on the current choice.
        KycChooseFileRow idCardFront = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_id_card_front);
        idCardFront.setEnabled(true);
        KycChooseFileRow idCardOpposite = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_id_card_opposite);
        idCardOpposite.setEnabled(true);
        KycChooseFileRow idCardHandheld = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_id_card_handheld);
        idCardHandheld.setEnabled(true);
        KycChooseFileRow passportFront = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_passport_front);
        passportFront.setEnabled(true);
        KycChooseFileRow passportHandheld = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_passport_handheld);
        passportHandheld.setEnabled(true);
        ((ProgressButtonLayout) activity.findCachedViewById(R.id.pbtn_submit_kyc_lv2)).showError(throwable);
    }

    /**
     * The cancel function is not stored here, so the form stays locked until onError or onSuccess
     * runs.
     */
    @Override
    public void onStart(Function0<Unit> cancel) {
        // Lock the form while the request is running
        TextInputLayout country = (TextInputLayout) activity.findCachedViewById(R.id.text_input_country);
        country.setEnabled(false);
        TextInputLayout documentType = (TextInputLayout) activity.findCachedViewById(R.id.text_input_document_type);
        documentType.setEnabled(false);
        TextInputLayout idCard = (TextInputLayout) activity.findCachedViewById(R.id.text_input_id_card);
        idCard.setEnabled(false);
        TextInputLayout firstName = (TextInputLayout) activity.findCachedViewById(R.id.text_first_name);
        firstName.setEnabled(false);
        TextInputLayout birthday = (TextInputLayout) activity.findCachedViewById(R.id.text_input_birthday);
        birthday.setEnabled(false);
        TextInputLayout gender = (TextInputLayout) activity.findCachedViewById(R.id.text_input_gender);
        gender.setEnabled(false);
        // Rows for both ID-card and passport uploads are locked whatever document type is chosen,
        // matching the unlock list in onError.
        KycChooseFileRow idCardFront = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_id_card_front);
        idCardFront.setEnabled(false);
        KycChooseFileRow idCardOpposite = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_id_card_opposite);
        idCardOpposite.setEnabled(false);
        KycChooseFileRow idCardHandheld = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_id_card_handheld);
        idCardHandheld.setEnabled(false);
        KycChooseFileRow passportFront = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_passport_front);
        passportFront.setEnabled(false);
        KycChooseFileRow passportHandheld = (KycChooseFileRow) activity.findCachedViewById(R.id.row_upload_passport_handheld);
        passportHandheld.setEnabled(false);
        ((ProgressButtonLayout) activity.findCachedViewById(R.id.pbtn_submit_kyc_lv2)).showProgress();
    }

    /**
     * The inputs are not re-enabled on success because the activity is finished right after the
     * button shows the submitted label.
     */
    @Override
    public void onSuccess(Unit value) {
        ((ProgressButtonLayout) activity.findCachedViewById(R.id.pbtn_submit_kyc_lv2)).showSuccess(activity.getString(R.string.state_submitted));
        // Finishing closes step one, so the submitted label is visible only until the activity
        // goes away.
        activity.finish();
    }
}
