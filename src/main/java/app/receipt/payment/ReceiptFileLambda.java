package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.user.receipt.AddAlipayActivity;

import java.io.File;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Inner callback of CompressFileLambda: receives the compressed image file and shows it as the QR
 * code on the Alipay screen.
 */
public final class ReceiptFileLambda extends Lambda implements Function1<File, Unit> {
    public final CompressFileLambda this$0;

    public ReceiptFileLambda(CompressFileLambda compressFileLambda) {
        super(1);
        this.this$0 = compressFileLambda;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        // A null file fails the non-null check below.
        if (file != null) {
            AddAlipayActivity addAlipayActivity = this.this$0.this$0;
            MutableLiveData<Unit> mutableLiveData = AddAlipayActivity.unitSignal;
            addAlipayActivity.showQrCode(file);
            return Unit.INSTANCE;
        }
        Intrinsics.i("it");
        throw null;
    }
}
