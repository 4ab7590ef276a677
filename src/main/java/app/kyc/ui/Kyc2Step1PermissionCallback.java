/*
 * Turns the index chosen in the source dialog into a file-chooser call on the step-one activity.
 */
package app.kyc.ui;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Kyc2Step1PermissionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Step1NextClick parent;
    public final Function1 callback;

    public Kyc2Step1PermissionCallback(Step1NextClick parent, Function1 callback) {
        super(1);
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Integer index) {
        // Index 0 means the camera and any other index means the gallery, and the stored callback
        // goes to the chooser in both cases.
        if (index.intValue() == 0) {
            Kyc2Step1Activity.getFileChooser(parent.activity).takePhoto(callback);
        } else {
            Kyc2Step1Activity.getFileChooser(parent.activity).chooseFromGallery(callback);
        }
        return Unit.INSTANCE;
    }
}
