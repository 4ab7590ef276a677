package app.c2c.fastbuy;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the compressed file of the paid screen's compressImage to the slot's callback. Written
 * from its one user (BidsMakeSurePaidActivity.compressImage).
 */
public final class CallbackWrapper extends Lambda<Unit> implements Function1<File, Unit> {
    public final Function1 callback;

    public CallbackWrapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(File file) {
        this.callback.invoke(file);
        return Unit.INSTANCE;
    }
}
