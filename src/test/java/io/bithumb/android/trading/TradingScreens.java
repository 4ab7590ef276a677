package io.bithumb.android.trading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.server.StandInServer;
import app.session.SessionManager;
import app.user.model.UserSession;

import java.util.List;

import kotlin.jvm.internal.Reflection;

import org.koin.core.context.GlobalContext;

/** Test set-up shared by the trading screen tests: what they take from the app's Koin, the signed-in session, and screen texts. */
final class TradingScreens {
    private TradingScreens() {
    }

    static <T> T get(org.koin.core.scope.Scope scope, Class<T> type) {
        return type.cast(scope.get(Reflection.getOrCreateKotlinClass(type), null, null));
    }

    static <T> T koin(Class<T> type) {
        return get(GlobalContext.get().getKoin().getRootScope(), type);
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
        SessionManager sessions = koin(SessionManager.class);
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
