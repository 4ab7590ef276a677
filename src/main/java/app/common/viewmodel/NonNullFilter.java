package app.common.viewmodel;

import app.user.model.UserSession;

import w0.Metadata;
import w0.x.b.Function1;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class NonNullFilter extends Lambda implements Function1<UserSession, Boolean> {

  public static final NonNullFilter INSTANCE = new NonNullFilter();

  public NonNullFilter() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    return ((UserSession) obj) != null;
  }
}
