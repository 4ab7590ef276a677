package app.push;

import app.session.SessionManager;

import w0.x.c.j;
import w0.x.c.w;

@w0.g(d1 = "\0\u0004\n\u0002\b\u0004\u0010\u0003\u001a\u00028\0\"\u0006\b\0\u0010\0\u0018\u0001H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"T", "invoke", "()Ljava/lang/Object;", "<anonymous>"}, mv = {1, 4, 0})
public final class UserStoreFactory extends j implements w0.x.b.a<SessionManager> {
  public final b1.b.c.o.a scope;
  public final b1.b.c.m.a qualifier;
  public final w0.x.b.a parameters;

  public UserStoreFactory(b1.b.c.o.a scope, b1.b.c.m.a qualifier, w0.x.b.a parameters) {
    super(0);
    this.scope = scope;
    // qualifier와 parameters는 사용하지 않고 항상 null로 둔다
    this.qualifier = null;
    this.parameters = null;
  }
  
  @Override
  public final SessionManager invoke() {
    b1.b.c.o.a scope = this.scope;
    b1.b.c.m.a qualifier = this.qualifier;
    w0.x.b.a parameters = this.parameters;
    return scope.b(w.a(SessionManager.class), qualifier,
        parameters);
  }
}
