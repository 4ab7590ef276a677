// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:analytics; no registry serves it): plain,
// nothing is sent; reported errors are kept in memory and logged.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {
    private static final List<String> errors = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    public static void reportError(Context context, String error) {
        errors.add(error);
        Log.w("MobclickAgent", "reportError: " + error);
    }

    public static void reportError(Context context, Throwable e) {
        reportError(context, Log.getStackTraceString(e));
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /** The errors reported so far. */
    public static List<String> getReportedErrors() {
        return new ArrayList<>(errors);
    }
}
