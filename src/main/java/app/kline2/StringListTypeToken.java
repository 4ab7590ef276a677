/*
 * Gson TypeToken that captures List of String, so the generic element type survives erasure.
 */
package app.kline2;

import java.util.List;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends String>> {
}
