package app.c2c.fastbuy;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The compressed image of the paid screen's second proof slot goes into slot 2. Written from its
 * one user (PaidButtonListener).
 */
public final class ImageUploadCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final PaidButtonListener.UpLoadCallback owner;

    public ImageUploadCallback(PaidButtonListener.UpLoadCallback owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(File file) {
        this.owner.activity().setFile2(file);
        return Unit.INSTANCE;
    }
}
