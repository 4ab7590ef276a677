/*
 * Retrofit multipart upload: type fills the {type} path segment, the prebuilt MultipartBody.Part
 * carries its own part name, and the leading slash resolves the path from the host root.
 */
package app.account.remote;

import io.reactivex.rxjava3.core.Observable;
import io.bithumb.android.model.remote.ApiResult;
import io.bithumb.android.model.remote.FileBean;
import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface PaymentFileApi {
    /**
     * 上传个人收款凭证
     *
     * @param type 类型
     */
    @Multipart
    @POST("/counter/user/uploadPaymentFile/{type}")
    Observable<ApiResult<FileBean>> uploadPaymentFile(@Path("type") int type, @Part() MultipartBody.Part file);

}
