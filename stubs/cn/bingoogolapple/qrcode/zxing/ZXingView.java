// Stand-in for cn.bingoogolapple:bga-qrcode-zxing 1.3.x (BGAQRCode ZXingView; no registry serves it):
// the scanner view that decodes with ZXing (com.google.zxing:core).
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ZXingView extends QRCodeView {
    private MultiFormatReader mMultiFormatReader;
    private BarcodeType mBarcodeType = BarcodeType.HIGH_FREQUENCY;
    private Map<DecodeHintType, Object> mHintMap;

    public ZXingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        setupReader();
    }

    /** Which codes to read; with CUSTOM the hints in hintMap. */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
        mBarcodeType = barcodeType;
        mHintMap = hintMap;
        if (mBarcodeType == BarcodeType.CUSTOM && (mHintMap == null || mHintMap.isEmpty())) {
            throw new RuntimeException("barcodeType 为 BarcodeType.CUSTOM 时 hintMap 不能为空");
        }
        setupReader();
    }

    private void setupReader() {
        mMultiFormatReader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        switch (mBarcodeType) {
            case ONE_DIMENSION:
                formats.add(BarcodeFormat.CODABAR); formats.add(BarcodeFormat.CODE_39); formats.add(BarcodeFormat.CODE_93);
                formats.add(BarcodeFormat.CODE_128); formats.add(BarcodeFormat.EAN_8); formats.add(BarcodeFormat.EAN_13);
                formats.add(BarcodeFormat.ITF); formats.add(BarcodeFormat.UPC_A); formats.add(BarcodeFormat.UPC_E);
                break;
            case TWO_DIMENSION:
                formats.add(BarcodeFormat.AZTEC); formats.add(BarcodeFormat.DATA_MATRIX);
                formats.add(BarcodeFormat.MAXICODE); formats.add(BarcodeFormat.PDF_417); formats.add(BarcodeFormat.QR_CODE);
                break;
            case ONLY_QR_CODE:
                formats.add(BarcodeFormat.QR_CODE);
                break;
            case ONLY_CODE_128:
                formats.add(BarcodeFormat.CODE_128);
                break;
            case ONLY_EAN_13:
                formats.add(BarcodeFormat.EAN_13);
                break;
            case HIGH_FREQUENCY:
                formats.add(BarcodeFormat.QR_CODE); formats.add(BarcodeFormat.UPC_A); formats.add(BarcodeFormat.EAN_13);
                formats.add(BarcodeFormat.CODE_128);
                break;
            case CUSTOM:
                hints.putAll(mHintMap);
                break;
            default:
                break;
        }
        if (!formats.isEmpty()) hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        mMultiFormatReader.setHints(hints);
    }

    private synchronized String decode(LuminanceSource source) {
        Result result = null;
        try {
            result = mMultiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            try {
                result = mMultiFormatReader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (Exception ignored) {
            }
        } finally {
            mMultiFormatReader.reset();
        }
        return result == null ? null : result.getText();
    }

    @Override
    protected String processData(byte[] data, int width, int height) {
        try {
            return decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return decode(new RGBLuminanceSource(width, height, pixels));
    }
}
