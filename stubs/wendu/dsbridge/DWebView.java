// Stand-in for com.github.wendux:DSBridge-Android 3.0 (wendu.dsbridge.DWebView; no registry serves
// it): a WebView whose pages call native objects registered with addJavascriptObject through
// dsBridge.call("namespace.method", args) (the page's dsbridge.js talks to the "_dsbridge"
// interface), and native code calls page handlers with callHandler.
package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    public interface FileChooser {
        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    private static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, OnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return DWebView.this.call(methodName, argStr);
            }
        }, BRIDGE_NAME);
        // Only returnValue is registered under "_dsb" in this stub; DSBridge's own internal object
        // there also answers hasNativeMethod, closePage, dsinit and disableJavascriptDialogBlock.
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public void returnValue(Object arg) {
                try {
                    JSONObject obj = (JSONObject) arg;
                    int id = obj.getInt("id");
                    OnReturnValue handler = handlerMap.get(id);
                    if (handler != null) {
                        handler.onValue(obj.opt("data"));
                        if (obj.optBoolean("complete", true)) handlerMap.remove(id);
                    }
                } catch (Exception ignored) {
                }
            }
        }, "_dsb");
    }

    /** Registers object so pages can call its @JavascriptInterface methods as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) namespace = "";
        if (object != null) javaScriptNamespaceInterfaces.put(namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /** Runs a bridge call from the page: returns {"code":0,"data":...} or {"code":-1,"data":""}. */
    String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            ret.put("data", "");
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = dot < 0 ? methodName : methodName.substring(dot + 1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) return ret.toString();
            JSONObject args = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object data = args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            // find and convert here also accept zero-parameter methods and String parameters,
            // unlike DSBridge, which looks up only methods that take one Object, optionally
            // followed by a CompletionHandler, and passes the data on unchanged.
            Method method = find(target.getClass(), name, callback != null);
            if (method == null) return ret.toString();
            method.setAccessible(true);
            Class<?>[] types = method.getParameterTypes();
            Object arg = types.length == 0 ? null : convert(data, types[0]);
            if (types.length == 2) {
                CompletionHandler<Object> handler = new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) { answer(callback, retValue, true); }

                    @Override
                    public void complete() { answer(callback, null, true); }

                    @Override
                    public void setProgressData(Object value) { answer(callback, value, false); }
                };
                method.invoke(target, arg, handler);
                ret.put("code", 0);
            } else {
                Object result = types.length == 0 ? method.invoke(target) : method.invoke(target, arg);
                ret.put("code", 0);
                ret.put("data", result == null ? "" : result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    private static Method find(Class<?> cls, String name, boolean async) {
        Method fallback = null;
        for (Method m : cls.getMethods()) {
            if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
            int n = m.getParameterTypes().length;
            if (async && n == 2 && m.getParameterTypes()[1] == CompletionHandler.class) return m;
            if (!async && n <= 1) return m;
            if (n <= 2) fallback = m;
        }
        return fallback;
    }

    private static Object convert(Object data, Class<?> type) {
        if (data == null || data == JSONObject.NULL) return null;
        if (type == String.class) return String.valueOf(data);
        return data;
    }

    private void answer(final String callback, Object value, boolean complete) {
        if (callback == null) return;
        try {
            JSONObject ret = new JSONObject();
            ret.put("code", 0);
            ret.put("data", value == null ? "" : value);
            final String script = "try{" + callback + "(" + JSONObject.quote(ret.toString()) + ".data);"
                    + (complete ? "delete window." + callback + ";" : "") + "}catch(e){};";
            mainHandler.post(() -> evaluateJavascript(script, null));
        } catch (Exception ignored) {
        }
    }

    /** Calls handler method of the page with args; the page's answer goes to handler. */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callID;
        if (handler != null) handlerMap.put(id, handler);
        JSONArray array = new JSONArray(Arrays.asList(args == null ? new Object[0] : args));
        final String script = String.format("window._handleMessageFromNative(%s)",
                "{\"method\":" + JSONObject.quote(method) + ",\"callbackId\":" + id + ",\"data\":" + JSONObject.quote(array.toString()) + "}");
        // This stub runs the script at once, unlike DSBridge, which queues native-to-page calls
        // until the page's dsbridge.js reports through dsinit that it is ready.
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }
}
