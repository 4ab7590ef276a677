/*
 * Reports a camera capture. On a successful result it hands the caller the same File the capture
 * was set up with; otherwise it does nothing.
 */
package app.media.picker;

import android.content.Intent;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PhotoCaptureCallback extends Lambda<Unit> implements Function2<Integer, Intent, Unit> {
    public final Function1 $callback;
    // This file is chosen before the capture starts. The result Intent is ignored, and this file
    // is what reaches the callback.
    public final File $photoFile;

    public PhotoCaptureCallback(Function1 callback, File file) {
        super(2);
        this.$callback = callback;
        this.$photoFile = file;
    }

    @Override
    public Unit invoke(Integer resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            this.$callback.invoke(this.$photoFile);
        }
        return Unit.INSTANCE;
    }
}
