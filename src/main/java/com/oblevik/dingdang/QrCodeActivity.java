/*
 * Scans a QR code with the camera and returns its text to the caller. onCreate binds the ZXingView
 * and asks for CAMERA at runtime; once it is granted, the preview and recognition start, and
 * onStart also starts them whenever the permission is already held. When a code is read, the
 * device vibrates, recognition stops, and the text goes back as the "content" extra with RESULT_OK
 * before the activity finishes; a denied permission shows a toast and finishes instead.
 */
package com.oblevik.dingdang;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.ralvotro.libbase.BaseFragmentActivity;

import org.jetbrains.annotations.Nullable;

public class QrCodeActivity extends BaseFragmentActivity implements QRCodeView.Delegate {
    private QRCodeView mQRCodeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_zxing);
        mQRCodeView = (ZXingView) findViewById(R.id.zxingview);
        // Routes scan results and camera-open errors to this activity's Delegate methods.
        mQRCodeView.setDelegate(this);
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        RxPermissions.getInstance(this)
                .request("android.permission.CAMERA").subscribe(aBoolean -> {
            if(aBoolean){
                mQRCodeView.startCamera();  // 打开后置摄像头开始预览，但是并未开始识别
                // startSpot begins recognition, which is what eventually calls
                // onScanQRCodeSuccess.
                mQRCodeView.startSpot();
            }else{
                Toast.makeText(this, "相机权限被拒绝，无法扫描二维码", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only once CAMERA is granted; before that requestCameraPermission starts the camera after
        // the grant.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // 打开后置摄像头开始预览，但是并未开始识别
            mQRCodeView.startCamera();
            mQRCodeView.startSpot();
        }
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();  // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();  // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 100 ms as scan feedback.
        vibrator.vibrate(100);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        mQRCodeView.stopSpot();
        Intent intent = new Intent();
        intent.putExtra("content",result);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
