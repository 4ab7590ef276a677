// Stand-in for the me.shenfan UpdateService (background APK/file download; no registry serves it):
// plain, nothing is downloaded; Builder.build starts the service with the request in the intent
// and the service stops at once.
package me.shenfan.updateapp;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class UpdateService extends Service {
    public static final String URL = "downloadUrl";
    public static final String ICO_RES_ID = "icoResId";
    public static final String ICO_SMALL_RES_ID = "icoSmallResId";
    public static final String STORE_DIR = "storeDir";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This stub stops the service at once and downloads nothing, unlike the library's
        // UpdateService, which downloads the file at the given URL and shows its progress in a
        // notification.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class Builder {
        private final String downloadUrl;
        private int icoResId = -1;
        private int icoSmallResId = -1;
        private String storeDir;

        protected Builder(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public static Builder create(String downloadUrl) {
            if (downloadUrl == null) throw new NullPointerException("downloadUrl == null");
            return new Builder(downloadUrl);
        }

        public String getDownloadUrl() { return downloadUrl; }

        public Builder setIcoResId(int icoResId) { this.icoResId = icoResId; return this; }

        public Builder setIcoSmallResId(int icoSmallResId) { this.icoSmallResId = icoSmallResId; return this; }

        public Builder setStoreDir(String storeDir) { this.storeDir = storeDir; return this; }

        public Builder build(Context context) {
            if (context == null) throw new NullPointerException("context == null");
            Intent intent = new Intent(context, UpdateService.class)
                    .putExtra(URL, downloadUrl)
                    .putExtra(ICO_RES_ID, icoResId)
                    .putExtra(ICO_SMALL_RES_ID, icoSmallResId)
                    .putExtra(STORE_DIR, storeDir);
            context.startService(intent);
            return this;
        }
    }
}
