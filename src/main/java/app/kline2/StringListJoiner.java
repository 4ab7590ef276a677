package app.kline2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Same join-and-log reducer as C2CCoinListToString, but for lists of strings.
 */
public final class StringListJoiner<T, R> implements io.reactivex.rxjava3.functions.Function {
  public static final StringListJoiner INSTANCE;
  
  public StringListJoiner() {}
  
  static {
    StringListJoiner instance = new StringListJoiner();
    INSTANCE = instance;
  }
  
  @Override
  public final Object apply(Object o) {
    List it = (List) o;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    String str = kotlin.collections.CollectionsKt.joinToString$default(it, null, null, null, 0, null, StringIdentity.INSTANCE, 31);
    Object[] arrayOfObject = new Object[0];
    com.orhanobut.logger.Logger.d(str, arrayOfObject);
    return str;
  }
}
