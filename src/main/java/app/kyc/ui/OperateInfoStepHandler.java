/*
 * Maps the option picked in a choose-source dialog on the operate-info screen to the presenter
 * call that obtains a file. It passes the stored callback on, so the resulting file reaches that
 * callback.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.KycCompanyOperateInfoAct;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class OperateInfoStepHandler extends Lambda implements Function1 {
    public final CompanyOperateFileClick owner;
    public final Function1 callback;

    @Override
    public Object invoke(Object value) {
        // The step arrives boxed as a Number, so it is read with intValue rather than cast to one
        // boxed type.
        int step = ((Number)value).intValue();
        Function1 fileCallback = this.callback;

        // 0 takes a photo and 1 picks a photo. Any other value, negatives included, falls through
        // to pickFile; for example, step 2 opens the file picker.
        switch(step) {
            case 0:
                KycCompanyOperateInfoAct.getPresenter(this.owner.activity).takePhoto(fileCallback);
                break;
            case 1:
                KycCompanyOperateInfoAct.getPresenter(this.owner.activity).pickPhoto(fileCallback);
                break;
            default:
                KycCompanyOperateInfoAct.getPresenter(this.owner.activity).pickFile(fileCallback);
        }

        return Unit.INSTANCE;
    }

    public OperateInfoStepHandler(CompanyOperateFileClick owner, Function1 callback) {
        super(1);
        this.owner = owner;
        this.callback = callback;
    }
}
