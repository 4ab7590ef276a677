/*
 * Singleton Kotlin Function1 that turns a C2CCoinListBean into its toString text.
 * C2CCoinListToString applies it to each element when joining a list. A null bean is rejected by
 * the Kotlin parameter check, which throws.
 */
package app.kline2;

import io.bithumb.android.model.remote.C2CCoinListBean;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class C2CCoinBeanToString extends Lambda<String> implements Function1<C2CCoinListBean, String> {
  public static final C2CCoinBeanToString INSTANCE = new C2CCoinBeanToString();

  @Override
  public String invoke(C2CCoinListBean bean) {
    if (bean == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    }
    return bean.toString();
  }

  public C2CCoinBeanToString() {
    super(1);
  }
}
