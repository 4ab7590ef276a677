/*
 * Static logging entry points that all go through one shared LogRouter. Debug calls are sent at
 * Log.DEBUG and error calls at Log.ERROR. The short aliases delegate to error and debug, and dump
 * turns any object into text before logging it. Because the router is a public static field that
 * is not final, assigning a new router redirects every caller.
 */
package app.log;

import android.util.Log;

import java.util.Arrays;
import java.util.Objects;

/**
 * Static logging facade.
 */
public final class Logger {
    public static LogRouter forest=new LogRouter();

    public static void dump(Object object) {
        // null becomes "null", and objects that are not arrays use toString. Each primitive array
        // type uses the matching Arrays.toString, and object arrays use deepToString, so nested
        // arrays print their contents. With no arguments passed, the text is never run through
        // String.format.
        forest.logFormatted(Log.DEBUG, null, (Objects.isNull(object) ? "null"
               : (!object.getClass().isArray() ? object.toString()
                  : (object instanceof boolean[] ? Arrays.toString((boolean[]) object)
                      : (object instanceof byte[] ? Arrays.toString((byte[]) object)
                          : (object instanceof char[] ? Arrays.toString((char[]) object)
                               : (object instanceof short[] ? Arrays.toString((short[]) object)
                                 : (object instanceof int[] ? Arrays.toString((int[]) object) 
                                   : (object instanceof long[] ? Arrays.toString((long[]) object)
                                     : (object instanceof float[] ? Arrays.toString((float[]) object)
                                       : (object instanceof double[] ? Arrays.toString((double[]) object)
                                         : (object instanceof Object[] ? Arrays.deepToString((Object[]) object)
                                           :  "Couldn't find a correct type for the object"
                ))))))))))));

    }

    public static void debug(String message, Object... args) {
        forest.logFormatted(Log.DEBUG,null,message,args);
    }

    public static void error(Throwable throwable, String message, Object... args) {
        forest.logFormatted(Log.ERROR,throwable,message,args);
    }

    public static void error(String message, Object... args) {
        forest.logFormatted(Log.ERROR, null, message, args);
    }

    /**
     * The empty message is not null, so log produces " : " followed by the stack trace.
     */
    public static void error(Throwable throwable) {
        error(throwable, "");
    }

    // The same two helpers under the names other callers use.
    public static void logError(Throwable throwable, String message, Object... args) { error(throwable, message, args); }
    public static void log(Throwable throwable, String message, Object... args) { error(throwable, message, args); }
    public static void e(Throwable throwable, String message, Object... args) { error(throwable, message, args); }
    public static void d(String message, Object... args) { debug(message, args); }
}
