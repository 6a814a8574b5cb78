// Stand-in for QMUI 1.x's QMUIRadiusImageView: QMUI is served only as the AndroidX 2.x build, which does not resolve here. A plain ImageView.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class QMUIRadiusImageView extends ImageView {
    public QMUIRadiusImageView(Context c, AttributeSet a) {
        super(c, a);
    }
}
