// Stand-in for cn.bingoogolapple:bga-qrcode-zxing 1.3.x (BGAQRCode; no registry serves it): a camera
// preview with a scan box that decodes what it sees (and pictures from files) and reports the text
// to its Delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /**
         * This stub never calls this, unlike the library, which reports when the light in the
         * preview frames turns dark or bright again.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final ExecutorService DECODER = Executors.newSingleThreadExecutor();

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final SurfaceView mPreview;
    protected final ScanBoxView mScanBoxView;
    protected Camera mCamera;
    protected Delegate mDelegate;
    protected boolean mSpotAble;
    private boolean mFlashOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreview = new SurfaceView(context);
        // This stub builds the scan box with fixed defaults and ignores the qrcv_ attributes in
        // attrs, unlike the library, which styles the box and sets its size from them.
        mScanBoxView = new ScanBoxView(context);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPreview.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                startPreview();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mCamera != null) mCamera.stopPreview();
            }
        });
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(VISIBLE);
    }

    public void hiddenScanRect() {
        mScanBoxView.setVisibility(GONE);
    }

    public void startCamera() {
        startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public void startCamera(int facing) {
        if (mCamera != null) return;
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = 0;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing) { id = i; break; }
            }
            mCamera = Camera.open(id);
            startPreview();
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    private void startPreview() {
        if (mCamera == null) return;
        try {
            mCamera.setPreviewDisplay(mPreview.getHolder());
            mCamera.startPreview();
        } catch (Exception ignored) {
            // the surface is not ready yet; surfaceCreated starts it
        }
    }

    public void stopCamera() {
        stopSpot();
        if (mCamera != null) {
            try {
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception ignored) {
            }
            mCamera = null;
        }
        mFlashOn = false;
    }

    /** Opens the camera and decodes preview frames until one yields a code. */
    public void startSpot() {
        mSpotAble = true;
        startCamera();
        setOneShotPreviewCallback();
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
            } catch (Exception ignored) {
            }
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    protected void setOneShotPreviewCallback() {
        if (mSpotAble && mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(this);
            } catch (Exception ignored) {
            }
        }
    }

    public boolean isPreviewing() {
        return mCamera != null;
    }

    public void openFlashlight() {
        setFlash(true);
    }

    public void closeFlashlight() {
        setFlash(false);
    }

    private void setFlash(boolean on) {
        if (mCamera == null || mFlashOn == on) return;
        try {
            Camera.Parameters p = mCamera.getParameters();
            p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(p);
            mFlashOn = on;
        } catch (Exception ignored) {
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!mSpotAble || data == null) return;
        final Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (Exception e) {
            return;
        }
        DECODER.execute(() -> {
            String text = processData(data, size.width, size.height);
            mainHandler.post(() -> {
                if (!mSpotAble) return;
                if (text == null || text.isEmpty()) {
                    setOneShotPreviewCallback();
                } else {
                    mSpotAble = false;
                    if (mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
                }
            });
        });
    }

    /** Decodes the code in a picture file off the main thread; the Delegate gets the text (null when none). */
    public void decodeQRCode(final String picturePath) {
        DECODER.execute(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(picturePath);
            deliver(bitmap == null ? null : processBitmapData(bitmap));
        });
    }

    public void decodeQRCode(final Bitmap bitmap) {
        DECODER.execute(() -> deliver(processBitmapData(bitmap)));
    }

    private void deliver(String text) {
        mainHandler.post(() -> {
            if (mDelegate != null) mDelegate.onScanQRCodeSuccess(text);
        });
    }

    /** Text of the code in a preview frame (NV21), or null. */
    protected abstract String processData(byte[] data, int width, int height);

    /** Text of the code in a picture, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
