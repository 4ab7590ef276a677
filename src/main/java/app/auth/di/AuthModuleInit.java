/*
 * Registers five factory definitions on the Koin module it receives: four view models, each keyed
 * by its own class, and one navigator. Each registration follows the same steps. It creates a
 * BeanDefinition with no qualifier or scope and attaches the matching factory lambda. It sets the
 * Factory kind and copies the module's created-at-start and override flags into the definition's
 * options. Then it appends the definition to the module's definition list. The four view model
 * entries are then flagged as view models; the navigator entry is not.
 */
package app.auth.di;

import app.verification.viewmodel.LoggedVCodeViewModel;
import app.verification.viewmodel.PhoneVerifyViewModel;
import app.verification.viewmodel.VCodeSupportViewModel;
import app.verification.viewmodel.VCodeViewModel;
import app.web.navigation.vcode.VCodeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * A stateless one-argument lambda; AuthModule passes its single INSTANCE to the module builder.
 */
public final class AuthModuleInit extends Lambda implements Function1 {
    public static final AuthModuleInit INSTANCE = new AuthModuleInit();

    @Override public Object invoke(Object o) {
        org.koin.core.module.Module $receiver = (org.koin.core.module.Module) o;
        // With a null receiver, checkNotNullParameter throws the exception itself, so the throw
        // that follows is never reached.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        }
        LoggedPhoneCodeDefinition loggedPhoneCodeDefinition = LoggedPhoneCodeDefinition.INSTANCE;
        // All five registrations share one Kind. Factory means each resolution builds a new
        // instance instead of caching one.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition definition$iv = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class));
        definition$iv.setDefinition(loggedPhoneCodeDefinition);
        definition$iv.setKind(kind);
        org.koin.core.definition.Options options$iv = definition$iv.getOptions();
        // The module's created-at-start and override settings are copied into each definition's
        // options, so module-level defaults apply to every entry.
        options$iv.setCreatedAtStart($receiver.isCreatedAtStart$koin_core());
        options$iv.setOverride($receiver.getOverride$koin_core());
        $receiver.getDefinitions$koin_core().add(definition$iv);
        // Flags the PhoneVerifyViewModel entry so that Koin's Android view model lookup accepts
        // it. Each view model registration repeats this call after adding its definition.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition$iv);
        PhoneCodeDefinition phoneCodeDefinition = PhoneCodeDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition definition$iv2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(VCodeViewModel.class));
        definition$iv2.setDefinition(phoneCodeDefinition);
        definition$iv2.setKind(kind);
        org.koin.core.definition.Options options$iv2 = definition$iv2.getOptions();
        options$iv2.setCreatedAtStart($receiver.isCreatedAtStart$koin_core());
        options$iv2.setOverride($receiver.getOverride$koin_core());
        $receiver.getDefinitions$koin_core().add(definition$iv2);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition$iv2);
        LoggedCodeDefinition loggedCodeDefinition = LoggedCodeDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition definition$iv3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LoggedVCodeViewModel.class));
        definition$iv3.setDefinition(loggedCodeDefinition);
        definition$iv3.setKind(kind);
        org.koin.core.definition.Options options$iv3 = definition$iv3.getOptions();
        options$iv3.setCreatedAtStart($receiver.isCreatedAtStart$koin_core());
        options$iv3.setOverride($receiver.getOverride$koin_core());
        $receiver.getDefinitions$koin_core().add(definition$iv3);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition$iv3);
        CodeDefinition codeDefinition = CodeDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition definition$iv4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(VCodeSupportViewModel.class));
        definition$iv4.setDefinition(codeDefinition);
        definition$iv4.setKind(kind);
        org.koin.core.definition.Options options$iv4 = definition$iv4.getOptions();
        options$iv4.setCreatedAtStart($receiver.isCreatedAtStart$koin_core());
        options$iv4.setOverride($receiver.getOverride$koin_core());
        $receiver.getDefinitions$koin_core().add(definition$iv4);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition$iv4);
        TwoStepDefinition twoStepDefinition = TwoStepDefinition.INSTANCE;
        // VCodeNavigator is backed by TwoStepDefinition, which returns an existing object instead
        // of constructing one.
        org.koin.core.definition.BeanDefinition definition$iv5 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(VCodeNavigator.class));
        definition$iv5.setDefinition(twoStepDefinition);
        definition$iv5.setKind(kind);
        org.koin.core.definition.Options options$iv5 = definition$iv5.getOptions();
        options$iv5.setCreatedAtStart($receiver.isCreatedAtStart$koin_core());
        options$iv5.setOverride($receiver.getOverride$koin_core());
        // Unlike the four entries above, the navigator gets no setIsViewModel call, so it stays a
        // plain factory binding.
        $receiver.getDefinitions$koin_core().add(definition$iv5);
        return Unit.INSTANCE;
    }

    public AuthModuleInit() {
        super(1);
    }
}
