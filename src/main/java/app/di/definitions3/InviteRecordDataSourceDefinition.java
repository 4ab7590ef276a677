/*
 * Builds InviteRecordDataSource for Koin: invoke requires a non-null scope and non-null
 * parameters, then fetches the account repository and scheduler pair from the scope and constructs
 * a fresh data source with them.
 */
package app.di.definitions3;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.user.account.InviteRecordDataSource;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(
   d1 = {},
   d2 = {},
   mv = {1, 4, 0}
)
public final class InviteRecordDataSourceDefinition extends Lambda<InviteRecordDataSource> implements Function2<Scope, DefinitionParameters, InviteRecordDataSource> {
   // Holds no state, so this shared instance can be handed to Koin for every resolution of the
   // type.
   public static final InviteRecordDataSourceDefinition INSTANCE = new InviteRecordDataSourceDefinition();

   public InviteRecordDataSourceDefinition() {
      super(2);
   }

   @Override
   public final InviteRecordDataSource invoke(Scope scope, DefinitionParameters parameters) {
      if (scope != null) {
         if (parameters != null) {
            return new InviteRecordDataSource((AccountRepository)scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair)scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
         } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
         }
      } else {
         // Whether or not this check throws, the branch ends with throw null, a
         // NullPointerException, so a null scope never returns a value.
         Intrinsics.checkNotNullParameter(parameters, "$receiver");
         throw null;
      }
   }
}
