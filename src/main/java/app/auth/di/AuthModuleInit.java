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
 * Registers every auth definition into the receiver module, each as a factory, so a new instance
 * is made per lookup.
 */
public final class AuthModuleInit extends Lambda implements Function1 {
    public static final AuthModuleInit INSTANCE = new AuthModuleInit();

    @Override public Object invoke(Object o) {
        org.koin.core.module.Module $receiver = (org.koin.core.module.Module) o;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        }
        LoggedPhoneCodeDefinition loggedPhoneCodeDefinition = LoggedPhoneCodeDefinition.INSTANCE;
        // One kind value is shared by all five definitions below.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        org.koin.core.definition.BeanDefinition definition$iv = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(PhoneVerifyViewModel.class));
        definition$iv.b(loggedPhoneCodeDefinition);
        definition$iv.f = kind;
        org.koin.core.definition.Options options$iv = definition$iv.d;
        // Each definition copies the module-level options from the receiver, so the module's flags
        // apply to every entry.
        options$iv.a_4 = $receiver.c;
        options$iv.b = $receiver.d;
        $receiver.a.add(definition$iv);
        // This call is made for the first four definitions but not for the fifth, so the two-step
        // entry is handled differently.
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition$iv);
        PhoneCodeDefinition phoneCodeDefinition = PhoneCodeDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition definition$iv2 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(VCodeViewModel.class));
        definition$iv2.b(phoneCodeDefinition);
        definition$iv2.f = kind;
        org.koin.core.definition.Options options$iv2 = definition$iv2.d;
        options$iv2.a_4 = $receiver.c;
        options$iv2.b = $receiver.d;
        $receiver.a.add(definition$iv2);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition$iv2);
        LoggedCodeDefinition loggedCodeDefinition = LoggedCodeDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition definition$iv3 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(LoggedVCodeViewModel.class));
        definition$iv3.b(loggedCodeDefinition);
        definition$iv3.f = kind;
        org.koin.core.definition.Options options$iv3 = definition$iv3.d;
        options$iv3.a_4 = $receiver.c;
        options$iv3.b = $receiver.d;
        $receiver.a.add(definition$iv3);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition$iv3);
        CodeDefinition codeDefinition = CodeDefinition.INSTANCE;
        org.koin.core.definition.BeanDefinition definition$iv4 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(VCodeSupportViewModel.class));
        definition$iv4.b(codeDefinition);
        definition$iv4.f = kind;
        org.koin.core.definition.Options options$iv4 = definition$iv4.d;
        options$iv4.a_4 = $receiver.c;
        options$iv4.b = $receiver.d;
        $receiver.a.add(definition$iv4);
        org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition$iv4);
        TwoStepDefinition twoStepDefinition = TwoStepDefinition.INSTANCE;
        // The two-step activity factory is registered under VCodeNavigator, so lookups must ask
        // for VCodeNavigator, not the factory's own type.
        org.koin.core.definition.BeanDefinition definition$iv5 = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(VCodeNavigator.class));
        definition$iv5.b(twoStepDefinition);
        definition$iv5.f = kind;
        org.koin.core.definition.Options options$iv5 = definition$iv5.d;
        options$iv5.a_4 = $receiver.c;
        options$iv5.b = $receiver.d;
        $receiver.a.add(definition$iv5);
        return Unit.INSTANCE;
    }

    public AuthModuleInit() {
        super(1);
    }
}
