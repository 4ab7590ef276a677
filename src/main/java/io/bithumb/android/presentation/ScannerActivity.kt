/*
 * Runs a camera QR-code scanner screen. It asks for camera permission in onStart, starts the
 * camera in onResume or once permission is granted, and stops it in onPause. A decoded string is
 * handled by scanType: a web URL opens a web page, other text opens ScannerResultActivity, and
 * callers of launchForResult get it back as the "scan_result" extra. A menu item picks a gallery
 * image whose file path the same scanner view decodes, so both the camera and the gallery end in
 * onScanQRCodeSuccess. Denied permissions show a dialog whose buttons PermissionDialogListener
 * handles.
 */
package io.bithumb.android.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.AsyncTask
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import app.base2.BaseActivity

import app.web.navigation.starter.LinkResultHandler
import app.web.navigation.starter.WebActivityStarter
import org.koin.android.ext.android.get

import cn.bingoogolapple.qrcode.zxing.ZXingView

import global.bithumb.android.R

import java.io.File

import app.util.dpToPx
import app.util.onClick
import app.util.setupToolbar
import app.util.showToast

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView

import kotterknife.bindView

class ScannerActivity : BaseActivity(), QRCodeView.Delegate {

    /**
     * Lets other screens start a scan and read its result. launchForResult puts scan_type 2, which
     * onCreate reads as SCAN_FOR_RESULT. parseResult reads the "scan_result" extra that
     * onScanQRCodeSuccess sets in that mode.
     */
    companion object : LinkResultHandler {
        private const val SCAN_RESULT = 0
        private const val SCAN_FOR_RESULT = 2

        private const val REQUEST_CODE_CAMERA = 1
        /**
         * Shares the value 2 with REQUEST_CODE_PICK_IMAGE. This code is only compared in
         * onRequestPermissionsResult, while the other is only used with startActivityForResult and
         * onActivityResult, so the two never meet.
         */
        private const val REQUEST_IMAGE_PICKER = 2
        private const val REQUEST_CODE_PICK_IMAGE = 2

        override fun launchForResult(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, ScannerActivity::class.java)
            intent.putExtra("scan_type", 2)
            activity.startActivityForResult(intent, requestCode)
        }

        override fun parseResult(intent: Intent): String? {
            return intent.getStringExtra("scan_result")
        }
    }

    private val mScannerView: ZXingView by bindView(global.bithumb.android.R.id.zxing_view)
    private val flashlight: View by bindView(global.bithumb.android.R.id.action_flashlight)
    private val ivFlashlight: ImageView by bindView(global.bithumb.android.R.id.iv_flashlight)

    /**
     * Fetched on the first successful decode in onScanQRCodeSuccess, which is why it is lateinit
     * and guarded by the isInitialized check.
     */
    lateinit var vibrator: Vibrator
    /**
     * Set from the "scan_type" extra in onCreate. The default 0 means SCAN_RESULT and 2 means
     * SCAN_FOR_RESULT.
     */
    var scanType: Int = 0

    override fun onScanQRCodeOpenCameraError() {
        showToast(R.string.error_opening_the_camera)
    }

    override fun onScanQRCodeSuccess(result: String?) {
        if (!::vibrator.isInitialized) {
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator.vibrate(200)
        // On a null or empty result the user gets a message and recognition restarts, so the
        // activity stays open and keeps scanning.
        if (result.isNullOrEmpty()) {
            showToast(R.string.message_not_recognized)
            mScannerView.startSpot()
            return
        }

        // Runs the block and then finishes, so in SCAN_FOR_RESULT setResult happens before finish
        // and the result reaches the caller.
        fun finishBy(block: () -> Unit) {
            block()
            finish()
        }

        // Any scanType other than 0 or 2 does nothing more after the vibration.
        when (scanType) {
            SCAN_RESULT -> {
                // A string matched by the WEB_URL pattern opens the web screen titled with the
                // scan-result title before this activity closes. The return skips the plain-text
                // branch below.
                if (!TextUtils.isEmpty(result) && Patterns.WEB_URL.matcher(result).matches()) {

                    finishBy {
                        startActivity(
                            get<WebActivityStarter>().buildWebIntent(
                                this,
                                result,
                                getString(R.string.title_scan_result), false, true, null, true
                            )
                        )
                    }

                    return
                }
                // Any other text is handed to ScannerResultActivity under the "result" extra,
                // which that screen displays.
                val i = Intent(this, ScannerResultActivity::class.java)
                i.putExtra("result", result)
                startActivity(i)
                finish()
            }
            SCAN_FOR_RESULT -> {
                finishBy {
                    setResult(Activity.RESULT_OK, Intent().putExtra(
                        "scan_result",
                        result
                    )
                    )
                }
            }
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // In the dark, the no-flash hint is shown unless the scan box already has tip text, which
        // is then left as it is. In light, tips stays null and clears any tip.
        var tips: String? = null
        if (isDark) {
            val tipText = mScannerView.scanBoxView.tipText
            if (!TextUtils.isEmpty(tipText)) {
                return
            }
            tips = getString(R.string.message_environment_too_dark_no_flash)
        }
        mScannerView.scanBoxView.setTipText(tips)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 获取从相册图片码解析图片
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK_IMAGE) {
            data?.let {
                it.data?.apply {
                    // Turns the picked content Uri into a file path through the DATA column. If
                    // there is no row, no such column, or no file at that path, nothing is decoded
                    // and no message is shown.
                    val cols = arrayOf(MediaStore.Images.Media.DATA)
                    // 获取选中图片的路径
                    val cursor = contentResolver.query(this, cols, null, null, null)
                    cursor?.apply {
                        val hasRow = moveToFirst()

                        val columnIndex = getColumnIndex(cols[0])
                        val picturePath =
                            if (hasRow && columnIndex >= 0) cursor.getString(columnIndex) else null  //获取照片路径
                        // The cursor is closed before decoding because only the path string is
                        // needed from it.
                        cursor.close()
                        if (picturePath != null && File(picturePath).exists()) {
                            mScannerView.decodeQRCode(picturePath)
                        }
                    }
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner)

        scanType = intent.getIntExtra("scan_type", 0)

        setupToolbar(null, true)

        // 只扫二维码
        mScannerView.setType(BarcodeType.TWO_DIMENSION, null)
        mScannerView.setDelegate(this@ScannerActivity)

        val dm = resources.displayMetrics

        val widthPixels: Int = dm.widthPixels

        val wm = getSystemService(Context.WINDOW_SERVICE)
        if (wm != null && wm is WindowManager) {
            val size = Point()
            wm.defaultDisplay.getSize(size)
        }

        // The scan box is 62.5% of the screen width; for example, a 1080 px wide screen gives a
        // 675 px box.
        val rectWidth = (widthPixels * 0.625f).toInt()
        mScannerView.scanBoxView.setRectWidth(rectWidth)
        // The torch starts off, and the selected state of ivFlashlight is what the click handler
        // checks to decide whether to turn it on or off.
        ivFlashlight.isSelected = false

        // The selected state of both views follows the torch, and a 4dp elevation marks it as on.
        flashlight.onClick {
            if (!ivFlashlight.isSelected) {
                mScannerView.openFlashlight()
                ivFlashlight.elevation = dpToPx(4.0f).toFloat()

                flashlight.isSelected = true
                ivFlashlight.isSelected = true
            } else {
                // Only touches the camera when it is open, so turning the torch off without an open
                // camera does nothing.
                mScannerView.closeFlashlight()
                ivFlashlight.elevation = 0.0f
                flashlight.isSelected = false
                ivFlashlight.isSelected = false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(global.bithumb.android.R.menu.open_photo, menu)

        // Takes the first item of the open_photo menu. If storage read permission is held, it
        // opens the gallery picker at once. Otherwise it asks for the permission, and
        // onRequestPermissionsResult opens the picker if it is granted.
        val openPhoto = menu.getItem(0)
        openPhoto.setOnMenuItemClickListener(object : MenuItem.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {

                if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val photoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(photoIntent, REQUEST_CODE_PICK_IMAGE)
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(
                        this@ScannerActivity,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        REQUEST_IMAGE_PICKER
                    )
                }

                return true
            }
        })

        return true
    }

    override fun onResume() {
        super.onResume()
        // The camera only runs with permission, and without it the torch button is hidden. On
        // first launch onStart has just asked for permission, so this takes the else branch and a
        // grant is then handled in onRequestPermissionsResult.
        if (hasPermission(Manifest.permission.CAMERA)) {
            mScannerView.startCamera()
            mScannerView.startSpotAndShowRect()


            flashlight.run {
                visibility = View.VISIBLE
            }
        } else {
            flashlight.run {
                visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the scanner view release its own resources when the activity is torn down.
        mScannerView.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // onStart比onResume先调用
        if (!hasPermission(Manifest.permission.CAMERA)) {
            // Asks only when the permission is missing. The answer arrives in
            // onRequestPermissionsResult under REQUEST_CODE_CAMERA.
            androidx.core.app.ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_CAMERA
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera on every pause, and onResume starts it again.
        mScannerView.stopCamera()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Turns false as soon as any entry is not PERMISSION_GRANTED.
        var permissionGranted = true

        for (result in grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionGranted = false;
                break;
            }
        }

        when (requestCode) {
            REQUEST_CODE_CAMERA -> {
                if (permissionGranted) {
                    mScannerView.startCamera() // 打开摄像头开始预览，但是并未开始识别
                    flashlight.visibility = View.VISIBLE
                } else {
                    // A denial keeps the activity open behind a dialog that offers app settings or
                    // closing the screen.
                    showPermissionDialog(getString(R.string.permission_request_rejected_scanner))
                }
            }
            REQUEST_IMAGE_PICKER -> {
                if (permissionGranted)
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ), REQUEST_CODE_PICK_IMAGE
                    );
                else
                    showPermissionDialog(getString(R.string.permission_request_access_album_image))
            }
        }
    }

    /**
     * The dialog cannot be dismissed with back or an outside touch, so the user must choose.
     * Manual authorization opens the app details page without finishing, and cancel finishes this
     * activity.
     */
    private fun showPermissionDialog(message: String) {
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
        dialog.setMessage(message)
        dialog.setPositiveButton(R.string.action_manual_authorization, PermissionDialogListener(DIALOG_SETTING, this))
        dialog.setNegativeButton(android.R.string.cancel, PermissionDialogListener(DIALOG_CLOSE, this))
        dialog.setCancelable(false)
        dialog.show()
    }

    fun hasPermission(permission: String): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return androidx.core.content.ContextCompat.checkSelfPermission(this, permission) == 0
    }

}
