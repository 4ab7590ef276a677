/*
 * Declares runIfLoggedIn: a context, a flag and a no-argument action in, a boolean out.
 */
package app.web.navigation.external;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionGate {
    boolean runIfLoggedIn(Context context, boolean flag, Function0<Unit> action);
}
