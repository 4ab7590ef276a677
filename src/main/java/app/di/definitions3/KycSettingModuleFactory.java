package app.di.definitions3;

import io.bithumb.android.user.kyc.KycSettingActivity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Factory that ignores both arguments and always returns the same KycSettingActivity.Launcher
 * object for every resolution request.
 */
public final class KycSettingModuleFactory extends Lambda<KycSettingActivity.Launcher> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, KycSettingActivity.Launcher> {
    public static final KycSettingModuleFactory INSTANCE = new KycSettingModuleFactory();

    public KycSettingModuleFactory() {
        super(2);
    }

    @Override
    public final KycSettingActivity.Launcher invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // Neither the scope resolver nor the parameters are consulted, so resolution cannot fail
        // on missing bindings.
        return KycSettingActivity.Launcher;
    }
}
