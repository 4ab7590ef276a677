/*
 * Turns the step-1 photo-mode dialog choice into a call on the presenter, which delivers a file to
 * the stored callback.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class Step1SelectionHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1 callback;
    public final Step1PhotoClick photoClick;

    @Override
    public final Unit invoke(Integer it) {
        // Only index 0 takes a photo. Every other index, not just 1, picks an existing image.
        if (it.intValue() == 0) {
            Kyc2Step1Activity.getPresenter(this.photoClick.activity).takePhoto(this.callback);
        } else {
            Kyc2Step1Activity.getPresenter(this.photoClick.activity).pickImage(this.callback);
        }
        return Unit.INSTANCE;
    }

    public Step1SelectionHandler(Step1PhotoClick photoClick, Function1 callback) {
        super(1);
        this.photoClick = photoClick;
        this.callback = callback;
    }
}
