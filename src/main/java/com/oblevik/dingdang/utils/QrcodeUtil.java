/*
 * Encodes text into a QR code on an io thread, turns it into PNG bytes and shows them in an
 * ImageView on the main thread. The plain variant draws gray modules. The logo variant draws black
 * modules and places the app logo over the code. Both make a 100dp square image on a transparent
 * background.
 */
package com.oblevik.dingdang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.ConvertUtils;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.framworkproxy.ImageHelper;

import java.io.ByteArrayOutputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QrcodeUtil {
    /**
     * Used to convert dp to pixels and, in the logo variant, to load the logo drawable.
     */
    Context context;

    public QrcodeUtil(Context context) {
        this.context = context;
    }

    public void showQrCode(String content,ImageView imageView) {
        // The QR code is encoded on an io thread; delivery to imageView is on the main thread.
        Observable.fromCallable(() -> genQrcode(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> ImageHelper.displayImage(imageView, bytes));
    }

    /**
     * Same threading as showQrCode, so the encoding and the logo drawing both run on the io
     * thread.
     */
    public void showQrCodeWithLogo(String content,ImageView imageView) {
        Observable.fromCallable(() -> genQrcodewithLogo(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bytes -> {
                    ImageHelper.displayImage(imageView, bytes);
                });
    }

    private byte[] genQrcode(String s) {
        // The size is 100dp in pixels; the modules are opaque gray 0xFF999999, and the background
        // 0x0000000 has zero alpha, so it is fully transparent.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(s, BGAQRCodeUtil.dp2px(context, 100), 0xFF999999, 0x0000000, null);
        //因为最终存储为byte[]格式的，所以这里将Bitmap压缩到字节输出流
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG keeps the transparent background, and because the format is lossless the quality
        // value is ignored.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        //把输出流转换为byte[]格式
        byte[] bytes = outputStream.toByteArray();
        // The bitmap can be recycled once it is compressed, since only the byte copy leaves this
        // method.
        bitmap.recycle();
        return bytes;
    }

    private byte[] genQrcodewithLogo(String s) {
        // Uses opaque black modules instead of gray, and converts the logo drawable to a bitmap
        // that the encoder overlays on the code.
        Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(s, BGAQRCodeUtil.dp2px(context, 100), 0xFF000000, 0x0000000, ConvertUtils.drawable2Bitmap(ContextCompat.getDrawable(context, R.drawable.logo)));
        //因为最终存储为byte[]格式的，所以这里将Bitmap压缩到字节输出流
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        //把输出流转换为byte[]格式
        byte[] bytes = outputStream.toByteArray();
        bitmap.recycle();
        return bytes;
    }
}
