// Stand-in for cn.bingoogolapple:bga-qrcode-zxing 1.3.x (BGAQRCode; no registry serves it): which codes to read.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONE_DIMENSION, TWO_DIMENSION, ONLY_QR_CODE, ONLY_CODE_128, ONLY_EAN_13, HIGH_FREQUENCY, CUSTOM
}
