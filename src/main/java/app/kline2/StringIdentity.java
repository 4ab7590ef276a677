package app.kline2;

import w0.Metadata;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StringIdentity extends Lambda implements Function1<String, String> {
  public static final StringIdentity INSTANCE = new StringIdentity();

  @Override
  public String invoke(String it) {
    if (it == null) {
      Intrinsics.i("it");
      throw null;
    }
    return it;
  }

  public StringIdentity() {
    super(1);
  }
}
