/*
 * Receives a compressed image file from the pipeline set up by CompressFileLambda and shows it on
 * the Alipay add screen through showQrCode. It reaches the activity through its parent lambda's
 * this$0. A null file is rejected by the null-parameter check, which throws.
 */
package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.user.receipt.AddAlipayActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiptFileLambda extends Lambda implements Function1 {
    public final CompressFileLambda this$0;

    public ReceiptFileLambda(CompressFileLambda compressFileLambda) {
        super(1);
        this.this$0 = compressFileLambda;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        if (file != null) {
            AddAlipayActivity addAlipayActivity = this.this$0.this$0;
            MutableLiveData<Unit> mutableLiveData = AddAlipayActivity.unitSignal;
            addAlipayActivity.showQrCode(file);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
