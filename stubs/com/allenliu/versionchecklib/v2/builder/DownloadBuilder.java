// Stand-in for CheckVersionLib's DownloadBuilder: CheckVersionLib is not served by any registry. excuteMission GETs the
// URL with OkHttp off the main thread and answers the listener on the main thread. A non-null UIData opens a plain
// dialog on a screen of its own (UpdateDialogActivity), so the screen that asked stops while it shows, as with the
// library: "更新" hands an http(s) URL to DownloadManager (a fresh download to its default place; the APK path and
// redownload flag are not used, nothing is installed); "取消" calls the force-update listener if set, else the cancel one.
package com.allenliu.versionchecklib.v2.builder;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final String url;
    private final RequestVersionListener listener;
    private OnCancelListener onCancel;
    private ForceUpdateListener onForce;
    UIData data;
    /** The builder whose update dialog is showing, for its screen to answer. */
    static DownloadBuilder showing;

    DownloadBuilder(String url, RequestVersionListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void setOnCancelListener(OnCancelListener l) {
        onCancel = l;
    }

    public void setForceUpdateListener(ForceUpdateListener l) {
        onForce = l;
    }

    public void setForceRedownload(boolean b) {
    }

    public void setDownloadAPKPath(String p) {
    }

    public void excuteMission(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        try {
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> listener.onRequestVersionFailure(e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response r) throws IOException {
                    String body = r.body().string();
                    main.post(() -> {
                        if (!r.isSuccessful()) listener.onRequestVersionFailure("HTTP " + r.code());
                        else show(context, listener.onRequestVersionSuccess(body));
                    });
                }
            });
        } catch (RuntimeException e) {
            main.post(() -> listener.onRequestVersionFailure(e.getMessage()));
        }
    }

    private void show(Context c, UIData d) {
        if (d == null) return;
        data = d;
        showing = this;
        c.startActivity(new Intent(c, UpdateDialogActivity.class));
    }

    void download(Context c, String u) {
        if (u != null && u.startsWith("http"))
            ((DownloadManager) c.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse(u)));
    }

    void cancel() {
        if (onForce != null) onForce.onShouldForceUpdate();
        else if (onCancel != null) onCancel.onCancel();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    public interface ForceUpdateListener {
        void onShouldForceUpdate();
    }
}
