package app.account.remote;

import io.bithumb.android.model.remote.ErrorCodeValue;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

// Gson type token for the error code map.
public final class ErrorCodeMapType extends TypeToken<Map<String, ? extends ErrorCodeValue>> {
}
