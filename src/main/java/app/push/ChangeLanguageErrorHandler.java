package app.push;

import w0.r;
import w0.x.b.l;
import w0.x.c.j;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ChangeLanguageErrorHandler extends j implements l<Throwable, r> {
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
