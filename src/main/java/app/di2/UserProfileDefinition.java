/*
 * Builds a RedirectViewModel from an AccountRepository and a SchedulerPair, both looked up by type
 * in the given Koin Scope. It is shaped as a definition function of Scope and
 * DefinitionParameters.
 */
package app.di2;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.share.RedirectViewModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class UserProfileDefinition extends Lambda<RedirectViewModel> implements Function2<Scope, DefinitionParameters, RedirectViewModel> {
    public static final UserProfileDefinition INSTANCE = new UserProfileDefinition();

    public UserProfileDefinition() {
        super(2);
    }

    @Override
    public RedirectViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or parameters list throws before anything is resolved.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The repository is resolved before the scheduler pair, matching the constructor
            // order. A missing definition for either makes scope.get fail, and no view model is
            // created.
            return new RedirectViewModel((AccountRepository) scope.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scope.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
