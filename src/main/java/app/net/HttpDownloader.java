/*
 * Turns a Uri and an integer policy into a synchronous request through the client given to the
 * constructor. It throws k.b for any status of 300 or more, and otherwise wraps the response body
 * into k.a with a flag set when response.j is non-null. shutdown closes the cache taken from the
 * same client.
 */
package app.net;

import android.net.Uri;

import java.io.IOException;

import s0.v.a.k;
import s0.v.a.r;

import z0.d_2;
import z0.e;
import z0.e0;
import z0.f;
import z0.g0;
import z0.j0;
import z0.k0;

/**
 * 网络下载器
 */
public final class HttpDownloader implements k {

    public final f.a callFactory;
    public final d_2 cache;

    public HttpDownloader(e0 client) {
        //保存请求工厂和缓存
        callFactory = client;
        cache = client.k;
    }

    @Override
    public k.a a(Uri uri, int policy) throws k.b {
        e cacheControl;
        //读取网络设置
        if (policy != 0) {
            if (r.a(policy)) {
                cacheControl = e.o;
            } else {
                boolean noCache = !r.b(policy);
                boolean noStore = !r.c(policy);
                cacheControl = new e(noCache, noStore, -1, -1, false, false, false, -1, -1, false, false, false,
                        null, null);
            }
        } else {
            cacheControl = null;
        }

        g0.a builder = new g0.a();
        builder.i(uri.toString());
        if (cacheControl != null) {
            builder.c(cacheControl);
        }
        //okhttpClient执行同步请求
        j0 response = callFactory.a(builder.b()).execute();
        int code = response.e_3;
        // On a status of 300 or more, response.h is closed before throwing, and the code goes into
        // both the message and k.b.
        if (code >= 300) {
            response.h.close();
            throw new k.b(code + " " + response.d, policy, code);
        }

        //读取response结果
        boolean fromCache = response.j != null;
        k0 body = response.h;
        return new k.a(body.a(), fromCache, body.c());
    }

    @Override
    public void shutdown() {
        if (cache != null) {
            try {
                cache.a_4.close();
            } catch (IOException ignored) {
                // 关闭缓存失败时忽略
            }
        }

    }

}
