/*
 * Retrofit call for app release data: @Url makes the caller's url the full request address, and
 * timestamp is appended as a query value.
 */
package app.account.remote;

import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.remote.AppRelease;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AppReleaseApi {

    /**
     * 获取App发版信息
     *
     * @param url       请求地址
     * @param timestamp 时间戳
     */
    @GET
    Observable<AppRelease> fetchAppRelease(@Url String url, @Query("timestamp") long timestamp);


}
