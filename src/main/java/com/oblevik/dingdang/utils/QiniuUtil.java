/*
 * Compresses a local image and uploads it to Qiniu cloud storage, reporting each stage through
 * UploadToQiniuListener. The constructor takes the upload token from the logged-in user's data.
 * compressFile runs Luban compression on an io thread, then on the main thread reports the
 * compressed path and calls upToQiNiu. The upload stores the file under a key built from its MD5
 * and extension, and reports that key or an error to the listener.
 */
package com.oblevik.dingdang.utils;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.oblevik.dingdang.App;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.common.ServiceAddress;
import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class QiniuUtil {
    private Context context;
    private String token;
    private UploadToQiniuListener listener;
    private String uri;

    public QiniuUtil(Context context, String uri, UploadToQiniuListener listener) {
        this.context = context;
        this.listener = listener;
        this.uri = uri;
        //获取鉴权授权码
        token = App.getInstance().getUserBo().getUpToken().replace("\\s", "").replace("", "");
    }

    public void compressFile() {
        listener.onStart();
        // Because observeOn comes before map, the compression itself runs on an io thread.
        Observable.just(uri)
                .observeOn(Schedulers.io())
                .map(s -> {
                    File file = null;
                    try {
                        // With a single input, Luban returns a single compressed file, taken at
                        // position 0.
                        file = Luban.with(context).load(s).get().get(0);
                    } catch (IOException e) {
                        // This callback runs on the io thread, unlike onCompressFinish.
                        listener.onCompressError("压缩图片出错");
                        e.printStackTrace();
                    }
                    return file == null ? null : file.getPath();

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // null when compression failed, already reported through onCompressError.
                    if (s == null)
                        return;
                    listener.onCompressFinish(s);
                    // The upload starts only after the compressed path has been reported.
                    upToQiNiu(s);
                });
    }

    //上传到七牛云
    public void upToQiNiu(String filePath) {
        //初始化七牛云
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)  //分片上传时，每片的大小
                .putThreshhold(512 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时，单位秒
                .responseTimeout(60) // 服务器响应超时，单位秒
                .recorder(null)  // recorder分片上传时，已上传片记录器
                .recorder(null, null)  // keyGen 分片上传时，生成标识符，用于片记录器区分是那个文件的上传记录
                .zone(uploadZone())  // 设置区域，指定不同区域的上传域名、备用域名、备用IP
                .build();

        // A new manager is built for each upload.
        UploadManager uploadManager = new UploadManager(config);

        File file = new File(filePath);
        synchronized (file) {
            //取文件Md5作为文件名
            String md5 = EncryptUtils.encryptMD5File2String(file);
            // Identical content always gets the same key, e.g. a JPEG whose MD5 is abc123 is
            // stored as abc123.jpg, so uploading the same image twice targets one key.
            String fileName = md5 + "." + FileUtils.getFileExtension(file);

            // A missing path or a directory uploads nothing and fires no callback, so the listener
            // gets no outcome after onStart.
            if (file.isFile() && file.exists()) {
                // The final null means no extra upload options are passed.
                uploadManager.put(file, fileName, token, (key, info, res) -> {
                    if (info.isOK()) {
                        // Reports the storage key, not a full URL.
                        listener.onUploadFinish(fileName);
                    } else {
                        listener.onUploadError("上传失败");
                    }
                }, null);
            }
        }
    }

    /**
     * Qiniu's zone2, unless the system property dingdang.upload.host names another upload host.
     */
    private static Zone uploadZone() {
        String host = System.getProperty("dingdang.upload.host");
        // The named host serves as both the primary and the backup upload address.
        return host == null ? Zone.zone2 : new FixedZone(new ServiceAddress(host), new ServiceAddress(host));
    }

    /**
     * A full run calls onStart, then onCompressFinish or onCompressError, then, after a successful
     * compression, onUploadFinish or onUploadError.
     */
    public interface UploadToQiniuListener {

        void onStart();

        void onCompressFinish(String path);

        void onCompressError(String error);

        void onUploadFinish(String url);

        void onUploadError(String error);

    }
}
