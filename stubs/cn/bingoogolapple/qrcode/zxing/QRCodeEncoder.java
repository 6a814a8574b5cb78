// Stand-in for BGAQRCode's QRCodeEncoder: BGAQRCode is not served by any registry. Encodes with zxing core; content
// zxing cannot encode (null or empty) gives a blank bitmap of the background colour, never null.
package cn.bingoogolapple.qrcode.zxing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public class QRCodeEncoder {
    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        int[] px;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            size = matrix.getWidth();
            px = new int[size * size];
            for (int i = 0; i < px.length; i++) {
                px[i] = matrix.get(i % size, i / size) ? foregroundColor : backgroundColor;
            }
        } catch (Exception e) {
            // On a failed encode BGAQRCode returns null; this stub instead builds a blank square
            // at the requested size, and clearing the logo keeps it off that blank image.
            px = new int[size * size];
            Arrays.fill(px, backgroundColor);
            logo = null;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(px, 0, size, 0, 0, size, size);
        if (logo != null) {
            int logoSize = size / 5, offset = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(offset, offset, offset + logoSize, offset + logoSize), null);
        }
        return bitmap;
    }
}
