/*
 * Captures the generic type List<? extends String> as a Gson TypeToken.
 */
package app.kline2;

import java.util.List;

public final class StringListToken extends com.google.gson.reflect.TypeToken<List<? extends String>> {
}
