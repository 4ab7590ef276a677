package app.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChangeLanguageErrorHandler extends j implements Function1<Throwable, r> {
  public static final ChangeLanguageErrorHandler INSTANCE = new ChangeLanguageErrorHandler();
  
  public ChangeLanguageErrorHandler() {
    super(1);
  }
  
  @Override
  public r invoke(Throwable throwable) {
    s0.p.a.e.c(throwable, "requestChangeLanguage");
    return r.a;
  }
}
