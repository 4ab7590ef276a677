package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;
import app.base.BaseApplication;
import io.bithumb.android.common.R;
import java.util.concurrent.CancellationException;

public final class CancelDisposableAction2 extends w0.x.c.j implements w0.x.b.a<w0.r> {
	public final d.c.a.c.b disposable;
	public final MutableLiveData mutableLiveData;
	@Override
	public Object invoke() {
		d.c.a.c.b disposable = this.disposable;
		w0.x.c.i.c(disposable, "disposable");
		if (!disposable.m()) {
			this.disposable.a();
		}
		p0.w.v.e1(this.mutableLiveData, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
		return w0.r.a;
	}

	public CancelDisposableAction2(d.c.a.c.b disposable, MutableLiveData mutableLiveData) {
		super(0);
		this.disposable = disposable;
		this.mutableLiveData = mutableLiveData;
	}
}
