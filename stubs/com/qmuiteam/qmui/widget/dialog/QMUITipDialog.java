// Stand-in for QMUI 1.x's QMUITipDialog: QMUI is served only as the AndroidX 2.x build, which does not resolve here.
// A plain Dialog with a spinner (loading type) and the tip word.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class QMUITipDialog extends Dialog {
    QMUITipDialog(Context c) {
        super(c);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;
        private final Context context;
        private int iconType;
        private String tip;

        public Builder(Context c) {
            context = c;
        }

        public Builder setIconType(int t) {
            iconType = t;
            return this;
        }

        public Builder setTipWord(String t) {
            tip = t;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog d = new QMUITipDialog(context);
            LinearLayout l = new LinearLayout(context);
            l.setGravity(Gravity.CENTER_VERTICAL);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            l.setPadding(pad, pad, pad, pad);
            if (iconType == ICON_TYPE_LOADING) l.addView(new ProgressBar(context));
            TextView t = new TextView(context);
            t.setText(tip);
            l.addView(t);
            d.setContentView(l);
            return d;
        }
    }
}
