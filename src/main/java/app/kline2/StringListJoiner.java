/*
 * Singleton function that casts its argument to a List and null-checks it. It turns the list into
 * one string through a helper call given StringIdentity.INSTANCE, hands that string to a second
 * call, and returns it.
 */
package app.kline2;

import w0.x.c.Intrinsics;

import java.util.List;

public final class StringListJoiner<T, R> implements d.c.a.e.g {
  public static final StringListJoiner INSTANCE;
  
  public StringListJoiner() {}
  
  static {
    StringListJoiner instance = new StringListJoiner();
    INSTANCE = instance;
  }
  
  @Override
  public final Object apply(Object o) {
    List it = (List) o;
    Intrinsics.c(it, "it");
    String str = w0.t.g.C(it, null, null, null, 0, null, StringIdentity.INSTANCE, 31);
    Object[] arrayOfObject = new Object[0];
    s0.p.a.e.a.b(3, null, str, arrayOfObject);
    return str;
  }
}
