// Stand-in for CheckVersionLib's update dialog screen: CheckVersionLib is not served by any registry. A screen of its
// own that shows the plain update dialog of DownloadBuilder.showing and closes on either answer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class UpdateDialogActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        DownloadBuilder builder = DownloadBuilder.showing;
        new AlertDialog.Builder(this).setTitle(builder.data.title).setMessage(builder.data.content).setCancelable(false)
                .setPositiveButton("更新", (dialog, w) -> {
                    builder.download(this, builder.data.downloadUrl);
                    finish();
                })
                .setNegativeButton("取消", (dialog, w) -> {
                    finish();
                    builder.cancel();
                }).show();
    }
}
