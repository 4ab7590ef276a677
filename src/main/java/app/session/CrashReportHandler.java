/*
 * Acts as MMKV's native-library loader: each library name MMKV asks for is passed, together with
 * the stored Application, to the c method of a newly created helper.
 */
package app.session;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public final class CrashReportHandler implements MMKV.LibLoader {
    public final Application application;

    public CrashReportHandler(Application application) {
        this.application = application;
    }

    @Override // com.tencent.mmkv.MMKV.LibLoader
    public final void loadLibrary(String libName) {
        new s0.g.a.f().c(this.application, libName, null, null);
    }
}
