package app.kline2;

import java.util.List;

/**
 * Type token that keeps the generic List<String> element type at runtime.
 */
public final class StringListToken extends s0.i.c.g0.a<List<? extends String>> {
}
