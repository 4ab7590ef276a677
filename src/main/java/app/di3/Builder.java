package app.di3;

import app.session.holder.SessionHolder;
import app.login.signin.LoginViewModel;
import app.login.signin.ResetPasswordViewModel;
import app.login.signin.SignInViewModel;
import app.login.signin.SignInViewModelBase;
import app.web.navigation.external.ActionGate;
import app.web.navigation.external.ExternalLinkOpener;
import app.web.navigation.external.IntentLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

// Adds the view model and navigation definitions to the module.
public final class Builder extends Lambda implements Function1<Module, Unit> {
    public static final Builder INSTANCE = new Builder();

    public Builder() {
        super(1);
    }

    @Override
    public Unit invoke(Module receiver) {
        Module module = receiver;
        if (module == null) {
            Intrinsics.i("$receiver");
            throw null;
        }
        // Each block follows one pattern: bind the factory, set the kind, copy module options,
        // add, then call H0.
        StoreDefinition storeFunction = StoreDefinition.INSTANCE;
        Kind factory = Kind.Factory;
        BeanDefinition storeDefinition = new BeanDefinition(null, null, Reflection.a(SignInViewModel.class));
        storeDefinition.b(storeFunction);
        // Factory builds a new view model on every lookup.
        storeDefinition.f = factory;
        Options storeOptions = storeDefinition.d;
        // Module-level options are copied so each definition inherits them.
        storeOptions.a_4 = module.c;
        storeOptions.b = module.d;
        // Adding to the list registers the definition; skipping this leaves the type unresolvable.
        module.a.add(storeDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(storeDefinition);
        PresenterDefinition presenterFunction = PresenterDefinition.INSTANCE;
        Kind presenterKind = Kind.Factory;
        BeanDefinition presenterDefinition = new BeanDefinition(null, null, Reflection.a(LoginViewModel.class));
        presenterDefinition.b(presenterFunction);
        presenterDefinition.f = presenterKind;
        Options presenterOptions = presenterDefinition.d;
        presenterOptions.a_4 = module.c;
        presenterOptions.b = module.d;
        module.a.add(presenterDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(presenterDefinition);
        RepositoryDefinition repositoryFunction = RepositoryDefinition.INSTANCE;
        Kind repositoryKind = Kind.Factory;
        BeanDefinition repositoryDefinition = new BeanDefinition(null, null, Reflection.a(ResetPasswordViewModel.class));
        repositoryDefinition.b(repositoryFunction);
        repositoryDefinition.f = repositoryKind;
        Options repositoryOptions = repositoryDefinition.d;
        repositoryOptions.a_4 = module.c;
        repositoryOptions.b = module.d;
        module.a.add(repositoryDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(repositoryDefinition);
        ServiceDefinition serviceFunction = ServiceDefinition.INSTANCE;
        Kind serviceKind = Kind.Factory;
        BeanDefinition serviceDefinition = new BeanDefinition(null, null, Reflection.a(SignInViewModelBase.class));
        serviceDefinition.b(serviceFunction);
        serviceDefinition.f = serviceKind;
        Options serviceOptions = serviceDefinition.d;
        serviceOptions.a_4 = module.c;
        serviceOptions.b = module.d;
        module.a.add(serviceDefinition);
        w0.b0.t.b.w0.m.o1.c.H0(serviceDefinition);
        PreferenceDefinition preferenceFunction = PreferenceDefinition.INSTANCE;
        Kind preferenceKind = Kind.Factory;
        // No H0 call follows this and the next two registrations, unlike the blocks above.
        BeanDefinition preferenceDefinition = new BeanDefinition(null, null, Reflection.a(SessionHolder.class));
        preferenceDefinition.b(preferenceFunction);
        preferenceDefinition.f = preferenceKind;
        Options preferenceOptions = preferenceDefinition.d;
        preferenceOptions.a_4 = module.c;
        preferenceOptions.b = module.d;
        module.a.add(preferenceDefinition);
        SignInDefinition signInFunction = SignInDefinition.INSTANCE;
        Kind signInKind = Kind.Factory;
        // Registered under IntentLauncher while the function returns SignInActivity.Companion, so
        // lookups by IntentLauncher receive that object.
        BeanDefinition signInDefinition = new BeanDefinition(null, null, Reflection.a(IntentLauncher.class));
        signInDefinition.b(signInFunction);
        signInDefinition.f = signInKind;
        Options signInOptions = signInDefinition.d;
        signInOptions.a_4 = module.c;
        signInOptions.b = module.d;
        module.a.add(signInDefinition);
        ForgetPasswordDefinition forgetFunction = ForgetPasswordDefinition.INSTANCE;
        Kind forgetKind = Kind.Factory;
        // Registered under ExternalLinkOpener while returning ForgetPasswordActivity.Companion.
        BeanDefinition forgetDefinition = new BeanDefinition(null, null, Reflection.a(ExternalLinkOpener.class));
        forgetDefinition.b(forgetFunction);
        forgetDefinition.f = forgetKind;
        Options forgetOptions = forgetDefinition.d;
        forgetOptions.a_4 = module.c;
        forgetOptions.b = module.d;
        module.a.add(forgetDefinition);
        SessionDefinition sessionFunction = SessionDefinition.INSTANCE;
        // Single means one shared instance per container instead of one per lookup.
        Kind sessionKind = Kind.Single;
        // Registered under ActionGate while the function builds a LoginGuard.
        BeanDefinition sessionDefinition = new BeanDefinition(null, null, Reflection.a(ActionGate.class));
        sessionDefinition.b(sessionFunction);
        sessionDefinition.f = sessionKind;
        Options sessionOptions = sessionDefinition.d;
        sessionOptions.a_4 = module.c;
        sessionOptions.b = module.d;
        module.a.add(sessionDefinition);
        return Unit.INSTANCE;
    }
}
