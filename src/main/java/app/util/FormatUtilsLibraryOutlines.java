package app.util;

// Shared-code outlines that R8 moved out of libraries (umeng logging, Kotlin metadata protobuf,
// RecyclerView internals, Kotlin reflection flags) into the app's outline class FormatUtils. They
// belong to those libraries, which provide them; no app code calls them, so this file stays out
// of the build (see README).
public final class FormatUtilsLibraryOutlines {
    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }
    public static q mergeWithBuilder(q message, q other) {
        q.c builder = q.o0(message);
        builder.l(other);
        return builder.k();
    }
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }
    public static boolean getBooleanValue(kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags$BooleanFlagField flag, int flags, String message) {
        Boolean d = flag.d(flags);
        Intrinsics.checkNotNullExpressionValue(d, message);
        return d.booleanValue();
    }
}
