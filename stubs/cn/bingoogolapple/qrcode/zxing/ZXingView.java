// Stand-in for BGAQRCode's ZXingView: BGAQRCode is not served by any registry. decodeFrame plays the camera: while the camera is on and
// spotting, a frame holding a QR code is decoded with zxing and its text goes to the delegate. Fully transparent
// pixels read as white, as on a white screen.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

import java.util.Collections;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class ZXingView extends QRCodeView {
    public ZXingView(Context c, AttributeSet a) {
        super(c, a);
    }

    public void decodeFrame(Bitmap frame) {
        if (!cameraOn || !spotting || delegate == null) return;
        int w = frame.getWidth(), h = frame.getHeight();
        int[] px = new int[w * h];
        frame.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            if (px[i] >>> 24 == 0) px[i] = Color.WHITE;
        }
        RGBLuminanceSource source = new RGBLuminanceSource(w, h, px);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            // HybridBinarizer reads a grey code on white (QrcodeUtil's) as white: read the frame whole
            try {
                text = new QRCodeReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)),
                        Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
            } catch (ReaderException e2) {
                return; // no QR code in this frame
            }
        }
        delegate.onScanQRCodeSuccess(text);
    }
}
