package app.kline2;

import java.util.List;

/**
 * Carries the generic type so a list of strings can be deserialized.
 */
public final class StringListTypeToken extends s0.i.c.g0.a<List<? extends String>> {
}
