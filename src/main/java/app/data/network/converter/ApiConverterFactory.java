package app.data.network.converter;

import app.account.remote.ApiResultWrapper;
import app.session.SessionManager;

import io.bithumb.android.model.remote.ApiResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson conversion that checks the server's envelope: a parsed ApiResult whose code is not success
 * becomes an ApiResultWrapper error, and an expired token also ends the stored session.
 */
public final class ApiConverterFactory extends Converter.Factory {
    public final SessionManager sessionManager;
    public final GsonConverterFactory gsonFactory;

    public ApiConverterFactory(SessionManager sessionManager, GsonConverterFactory gsonFactory) {
        this.sessionManager = sessionManager;
        this.gsonFactory = gsonFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> delegate = gsonFactory.responseBodyConverter(type, annotations, retrofit);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                Object body = delegate.convert(value);
                if (body instanceof ApiResult && !((ApiResult<?>) body).isSuccessful()) {
                    ApiResult<?> result = (ApiResult<?>) body;
                    if (result.isTokenExpired() && sessionManager != null) {
                        sessionManager.clear();
                    }
                    throw new ApiResultWrapper(result);
                }
                return body;
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
