/*
 * Forms the last step of the image pipeline started by WechatImageCompressor. It receives a File,
 * either the compressed one or the original after a failure, and passes it to
 * AddWechatPayActivity.showQrCode through the activity that the compressor holds.
 */
package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.user.receipt.AddWechatPayActivity;

import java.io.File;

public final class WechatFileHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WechatImageCompressor imageCompressor;

    public WechatFileHandler(WechatImageCompressor imageCompressor) {
        super(1);
        this.imageCompressor = imageCompressor;
    }

    @Override
    public Object invoke(Object value) {
        File it = (File) value;
        // A null file is rejected by Kotlin's null check before showQrCode runs.
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        } else {
            AddWechatPayActivity activity = this.imageCompressor.activity;
            MutableLiveData signal = AddWechatPayActivity.resultSignal;
            activity.showQrCode(it);
            return kotlin.Unit.INSTANCE;
        }
    }
}
