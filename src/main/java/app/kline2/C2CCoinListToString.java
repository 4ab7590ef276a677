/*
 * Builds the distinct key for C2CRepository. It joins a List of C2CCoinListBean with ", " through
 * C2CCoinBeanToString, with no length limit (-1). It logs the text at debug level through Logger
 * and returns it.
 */
package app.kline2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class C2CCoinListToString<T, R> implements io.reactivex.rxjava3.functions.Function {
  public static final C2CCoinListToString INSTANCE;
  
  public C2CCoinListToString() {}
  
  static {
    C2CCoinListToString instance = new C2CCoinListToString();
    INSTANCE = instance;
  }
  
  @Override
  public final Object apply(Object o) {
    List it = (List) o;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    String str = kotlin.collections.CollectionsKt.joinToString(it, ", ", "", "", -1, "...", C2CCoinBeanToString.INSTANCE);
    Object[] arrayOfObject = new Object[0];
    com.orhanobut.logger.Logger.d(str, arrayOfObject);
    return str;
  }
}
