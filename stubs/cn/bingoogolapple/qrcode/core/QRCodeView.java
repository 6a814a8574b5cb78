// Stand-in for BGAQRCode's QRCodeView: BGAQRCode is not served by any registry. There is no camera: the camera and spot calls only switch
// recognition on and off, and frames come from ZXingView.decodeFrame.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    protected Delegate delegate;
    protected boolean cameraOn, spotting;

    public QRCodeView(Context c, AttributeSet a) {
        super(c, a);
    }

    public void setDelegate(Delegate d) {
        delegate = d;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void startSpot() {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopCamera() {
        cameraOn = spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
