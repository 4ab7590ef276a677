package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.remote.FileUploadRepository;
import app.account.remote.PaymentFileApi;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the FileUploadRepository singleton from the services registered in the network module.
 */
public final class SettingsRepositoryDefinition extends Lambda implements Function2<Scope, DefinitionParameters, FileUploadRepository> {
    public static final SettingsRepositoryDefinition INSTANCE = new SettingsRepositoryDefinition();

    public SettingsRepositoryDefinition() {
        super(2);
    }

    @Override
    public FileUploadRepository invoke(Scope scope, DefinitionParameters parameters) {
        return new FileUploadRepository(scope.get(PaymentFileApi.class));
    }
}
