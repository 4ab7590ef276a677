package app.push;

import app.account.remote.AccountRepository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@kotlin.Metadata(d1 = "\0\u0004\n\u0002\b\u0004\u0010\u0003\u001a\u00028\0\"\u0006\b\0\u0010\0\u0018\u0001H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"T", "invoke", "()Ljava/lang/Object;", "<anonymous>"}, mv = {1, 4, 0})
public final class UserDataSourceFactory extends Lambda<AccountRepository> implements kotlin.jvm.functions.Function0<AccountRepository> {
  public final org.koin.core.scope.Scope scope;
  public final org.koin.core.qualifier.Qualifier qualifier;
  public final kotlin.jvm.functions.Function0 parameters;

  public UserDataSourceFactory(org.koin.core.scope.Scope scope, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
    super(0);
    this.scope = scope;
    // qualifier와 parameters는 사용하지 않고 항상 null로 둔다
    this.qualifier = null;
    this.parameters = null;
  }
  
  @Override
  public final AccountRepository invoke() {
    org.koin.core.scope.Scope scope = this.scope;
    org.koin.core.qualifier.Qualifier qualifier = this.qualifier;
    kotlin.jvm.functions.Function0 parameters = this.parameters;
    return (AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), qualifier,
        parameters);
  }
}
