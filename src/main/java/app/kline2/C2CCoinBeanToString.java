package app.kline2;

import io.bithumb.android.model.remote.C2CCoinListBean;
import w0.Metadata;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class C2CCoinBeanToString extends Lambda implements Function1<C2CCoinListBean, String> {
  public static final C2CCoinBeanToString INSTANCE = new C2CCoinBeanToString();

  @Override
  public String invoke(C2CCoinListBean bean) {
    if (bean == null) {
      Intrinsics.i("it");
      throw null;
    }
    return bean.toString();
  }

  public C2CCoinBeanToString() {
    super(1);
  }
}
