package io.bithumb.android.trading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.concurrent.dispatch.SchedulerPair;
import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.robolectric.RuntimeEnvironment;

/** Test set-up shared by the trading screen tests: Koin bindings that app/di2's module will make, and screen texts. */
final class TradingScreens {
    private TradingScreens() {
    }

    /** Binds the server URL (app/di2 is not in the build yet) and the given view model factories, all against the app's Koin. */
    static void bind(Class<?> type, Function2<org.koin.core.scope.Scope, DefinitionParameters, ?> factory, Object... more) {
        org.koin.core.context.GlobalContextKt.loadKoinModules(org.koin.dsl.ModuleKt.module(false, true, module -> {
            BeanDefinition url = new BeanDefinition<>(QualifierKt.named("SERVER_URL"), null, Reflection.getOrCreateKotlinClass(String.class));
            url.setDefinition(app.di2.BaseUrlDefinition.INSTANCE);
            url.kind = Kind.Single;
            // app/di2's module, which the app starts, binds it too: this one takes its place.
            url.getOptions().setOverride(true);
            module.getDefinitions$koin_core().add(url);
            for (int i = -2; i < more.length; i += 2) {
                Class<?> t = i < 0 ? type : (Class<?>) more[i];
                @SuppressWarnings("unchecked")
                Function2<org.koin.core.scope.Scope, DefinitionParameters, ?> f = i < 0 ? factory : (Function2<org.koin.core.scope.Scope, DefinitionParameters, ?>) more[i + 1];
                BeanDefinition bean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(t));
                bean.setDefinition((Function2<org.koin.core.scope.Scope, DefinitionParameters, Object>) f::invoke);
                bean.kind = Kind.Factory;
                bean.getOptions().setOverride(true);
                module.getDefinitions$koin_core().add(bean);
            }
            return kotlin.Unit.INSTANCE;
        }));
    }

    static <T> T get(org.koin.core.scope.Scope scope, Class<T> type) {
        return type.cast(scope.get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    static <T> T koin(Class<T> type) {
        return get(GlobalContext.get().getKoin().getRootScope(), type);
    }

    /** The app's schedulers: requests on io, results on the main looper. */
    static SchedulerPair now() {
        return new SchedulerPair(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), Schedulers.io());
    }

    /** The screen's shown texts once they contain the expected text (the answer has arrived), or after 10 s. */
    static String textsWhen(android.app.Activity activity, String expected) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < 200 && !shown.contains(expected); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            shown = texts(activity.getWindow().getDecorView(), new java.util.ArrayList<>()).toString();
            if (!shown.contains(expected)) Thread.sleep(50);
        }
        return shown;
    }

    /** Signs the account in on the stand-in and stores the session as the sign-in screen does (the app's requests then carry its token). */
    static SessionManager signIn(StandInServer server, StandInServer.Account account) {
        SessionManager sessions = new SessionManager(RuntimeEnvironment.getApplication());
        sessions.saveUserSession(new UserSession("api-key", server.signIn(account), "sign-key", "c1", account.email));
        return sessions;
    }

    /** The texts of the shown text views under the view. */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
