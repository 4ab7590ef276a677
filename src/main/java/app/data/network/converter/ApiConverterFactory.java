package app.data.network.converter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.account.remote.ApiResultWrapper;
import app.session.SessionManager;

import io.bithumb.android.model.remote.ApiResult;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion for the app's APIs. A decoded ApiResult whose code is not success is thrown as an
 * ApiResultWrapper, so each request ends in its caller's error path with the server's code and
 * message; an expired token also clears the SessionManager, so the screens that observe the session
 * return to the signed-out state.
 */
public final class ApiConverterFactory extends Converter.Factory {
    public final SessionManager sessionManager;
    public final GsonConverterFactory gsonConverterFactory;

    public ApiConverterFactory(SessionManager sessionManager, GsonConverterFactory gsonConverterFactory) {
        this.sessionManager = sessionManager;
        this.gsonConverterFactory = gsonConverterFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = this.gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
        if (delegate == null) {
            return null;
        }
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                Object result = delegate.convert(value);
                if (result instanceof ApiResult && !((ApiResult<?>) result).isSuccessful()) {
                    if (((ApiResult<?>) result).isTokenExpired() && sessionManager.isLoggedIn()) {
                        sessionManager.clear();
                    }
                    throw new ApiResultWrapper((ApiResult<?>) result);
                }
                return result;
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return this.gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
