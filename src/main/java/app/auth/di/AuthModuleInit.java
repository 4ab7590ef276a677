package app.auth.di;

import app.verification.viewmodel.LoggedVCodeViewModel;
import app.verification.viewmodel.PhoneVerifyViewModel;
import app.verification.viewmodel.VCodeSupportViewModel;
import app.verification.viewmodel.VCodeViewModel;
import app.web.navigation.vcode.VCodeNavigator;

import w0.r;
import w0.x.b.l;
import w0.x.c.i;
import w0.x.c.j;
import w0.x.c.w;

/**
 * Registers every auth definition into the receiver module, each as a factory, so a new instance
 * is made per lookup.
 */
public final class AuthModuleInit extends j implements l<b1.b.c.k.a, r> {
    public static final AuthModuleInit INSTANCE = new AuthModuleInit();

    @Override public Object invoke(Object o) {
        b1.b.c.k.a $receiver = (b1.b.c.k.a) o;
        if ($receiver == null) {
            i.i("$receiver");
            throw null;
        }
        LoggedPhoneCodeDefinition loggedPhoneCodeDefinition = LoggedPhoneCodeDefinition.INSTANCE;
        // One kind value is shared by all five definitions below.
        b1.b.c.g.b kind = b1.b.c.g.b.Factory;
        b1.b.c.g.a definition$iv = new b1.b.c.g.a<>(null, null, w.a(PhoneVerifyViewModel.class));
        definition$iv.b(loggedPhoneCodeDefinition);
        definition$iv.f = kind;
        b1.b.c.g.c options$iv = definition$iv.d;
        // Each definition copies the module-level options from the receiver, so the module's flags
        // apply to every entry.
        options$iv.a_4 = $receiver.c;
        options$iv.b = $receiver.d;
        $receiver.a.add(definition$iv);
        // This call is made for the first four definitions but not for the fifth, so the two-step
        // entry is handled differently.
        w0.b0.t.b.w0.m.o1.c.H0(definition$iv);
        PhoneCodeDefinition phoneCodeDefinition = PhoneCodeDefinition.INSTANCE;
        b1.b.c.g.a definition$iv2 = new b1.b.c.g.a<>(null, null, w.a(VCodeViewModel.class));
        definition$iv2.b(phoneCodeDefinition);
        definition$iv2.f = kind;
        b1.b.c.g.c options$iv2 = definition$iv2.d;
        options$iv2.a_4 = $receiver.c;
        options$iv2.b = $receiver.d;
        $receiver.a.add(definition$iv2);
        w0.b0.t.b.w0.m.o1.c.H0(definition$iv2);
        LoggedCodeDefinition loggedCodeDefinition = LoggedCodeDefinition.INSTANCE;
        b1.b.c.g.a definition$iv3 = new b1.b.c.g.a<>(null, null, w.a(LoggedVCodeViewModel.class));
        definition$iv3.b(loggedCodeDefinition);
        definition$iv3.f = kind;
        b1.b.c.g.c options$iv3 = definition$iv3.d;
        options$iv3.a_4 = $receiver.c;
        options$iv3.b = $receiver.d;
        $receiver.a.add(definition$iv3);
        w0.b0.t.b.w0.m.o1.c.H0(definition$iv3);
        CodeDefinition codeDefinition = CodeDefinition.INSTANCE;
        b1.b.c.g.a definition$iv4 = new b1.b.c.g.a<>(null, null, w.a(VCodeSupportViewModel.class));
        definition$iv4.b(codeDefinition);
        definition$iv4.f = kind;
        b1.b.c.g.c options$iv4 = definition$iv4.d;
        options$iv4.a_4 = $receiver.c;
        options$iv4.b = $receiver.d;
        $receiver.a.add(definition$iv4);
        w0.b0.t.b.w0.m.o1.c.H0(definition$iv4);
        TwoStepDefinition twoStepDefinition = TwoStepDefinition.INSTANCE;
        // The two-step activity factory is registered under VCodeNavigator, so lookups must ask
        // for VCodeNavigator, not the factory's own type.
        b1.b.c.g.a definition$iv5 = new b1.b.c.g.a<>(null, null, w.a(VCodeNavigator.class));
        definition$iv5.b(twoStepDefinition);
        definition$iv5.f = kind;
        b1.b.c.g.c options$iv5 = definition$iv5.d;
        options$iv5.a_4 = $receiver.c;
        options$iv5.b = $receiver.d;
        $receiver.a.add(definition$iv5);
        return r.a;
    }

    public AuthModuleInit() {
        super(1);
    }
}
