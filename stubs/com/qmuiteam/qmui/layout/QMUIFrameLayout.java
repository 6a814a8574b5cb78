// Stand-in for QMUI 1.x's QMUIFrameLayout: QMUI is served only as the AndroidX 2.x build, which does not resolve here. A plain FrameLayout.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QMUIFrameLayout extends FrameLayout {
    public QMUIFrameLayout(Context c, AttributeSet a) {
        super(c, a);
    }
}
