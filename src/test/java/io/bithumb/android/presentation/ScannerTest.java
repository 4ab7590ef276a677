/*
 * Feeds the QR scanner an album picture. ZXing draws a QR code, the test saves it as a PNG in the
 * cache directory, and a test ContentProvider serves its path. pickQrPicture takes the steps a
 * user takes: it taps the photo menu item, checks the ACTION_PICK intent that item starts, and
 * returns a content URI that the scanner resolves through the provider to the file. NATIVE
 * graphics mode gives real bitmap pixels, so the written image can be decoded. The two tests check
 * where the decoded text goes: to ScannerResultActivity when the scanner is opened plainly, and
 * back to the caller as a result when it is opened through LinkResultHandler.
 */
package io.bithumb.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import app.web.navigation.starter.LinkResultHandler;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The QR scanner fed a picture from the album, as a user picks one: the decoded text goes where the app routes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScannerTest {
    /** The album: one picture, the file whose path the scanner reads from the DATA column. */
    public static class Album extends ContentProvider {
        /**
         * The path is static because Robolectric makes the provider instance, not the test;
         * pickQrPicture sets it before registering the provider.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] cols, String sel, String[] args, String order) {
            // The requested columns are ignored: the cursor always has one DATA column holding the
            // one path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String sel, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String sel, String[] args) { return 0; }
    }

    /** Picks a QR picture of text through the photo menu item and waits until the scanner finishes. */
    public static void pickQrPicture(ScannerActivity scanner, String text) throws Exception {
        // ZXing encodes the text into a 300 by 300 matrix, one cell for each pixel of the bitmap
        // below.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Each set cell becomes opaque black and each clear cell opaque white, giving a two-tone
        // image a decoder can read.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
        File file = new File(scanner.getCacheDir(), "qr.png");
        // PNG is lossless, so the quality value of 100 has no effect on the pixels.
        try (FileOutputStream out = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        Album.path = file.getPath();
        // The album.test authority matches the URI returned in the result below.
        Robolectric.setupContentProvider(Album.class, "album.test");
        // The storage read permission is granted so that reading the picked image passes the
        // permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        androidx.appcompat.view.menu.MenuBuilder menu = new androidx.appcompat.view.menu.MenuBuilder(scanner);
        // The menu is filled by the scanner, and item 0 is taken as the photo item; invoke runs it
        // as a tap.
        scanner.onCreateOptionsMenu(menu);
        ((androidx.appcompat.view.menu.MenuItemImpl) menu.getItem(0)).invoke();
        // The started intent is kept, because receiveResult needs it to match the scanner's
        // request.
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://album.test/images/1")));
        // Decoding finishes in posted work, so the loop sleeps and idles up to 100 rounds of 50
        // ms, about 5 s, until the scanner is finishing.
        for (int i = 0; i < 100 && !scanner.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void scannedTextOpensTheResultScreen() throws Exception {
        // The scanner is built without an intent, so it is not opened for a result.
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        pickQrPicture(scanner, "not a link: 1A2b3C");
        Intent shown = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ScannerResultActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("not a link: 1A2b3C", shown.getStringExtra("result"));
    }

    @Test
    public void scannerStartedForAResultReturnsTheTextToItsCaller() throws Exception {
        // The withdraw-address screens open the scanner through the Koin-bound LinkResultHandler.
        LinkResultHandler handler = org.koin.core.context.GlobalContext.get().getKoin().getRootScope()
                .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LinkResultHandler.class), null, null);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent the handler starts under request code 1001 is taken from the caller's shadow
        // and used to build the scanner, so the scanner sees the handler's extras.
        handler.launchForResult(caller, 1001);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, intent).setup().get();
        pickQrPicture(scanner, "0x52908400098527886E0F7030069857D2E4169EE7");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // parseResult reads the text back through the handler's own decoding of the result intent.
        assertEquals("0x52908400098527886E0F7030069857D2E4169EE7", handler.parseResult(shadowOf(scanner).getResultIntent()));
    }
}
