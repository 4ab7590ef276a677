/*
 * Maps the index chosen in the identity step screen's photo-mode dialog onto its presenter. Index
 * 0 opens the camera and any other index opens the album.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhotoSourceChoiceCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Function1 $callback;
    public final PhotoSourceClick this$0;

    public PhotoSourceChoiceCallback(PhotoSourceClick photoSourceClick, Function1 function1) {
        super(1);
        this.this$0 = photoSourceClick;
        this.$callback = function1;
    }

    @Override
    public final Unit invoke(Integer i) {
        // In both cases the presenter gets $callback, which receives the captured or picked file.
        // For example, index 1 calls openAlbum.
        if (i.intValue() == 0) {
            Kyc2Step1Activity.getPresenter(this.this$0.activity).openCamera(this.$callback);
        } else {
            Kyc2Step1Activity.getPresenter(this.this$0.activity).openAlbum(this.$callback);
        }
        return Unit.INSTANCE;
    }
}
