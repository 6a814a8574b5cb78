// Stand-in for QMUI 1.x's QMUILinearLayout: QMUI is served only as the AndroidX 2.x build, which does not resolve here. A plain LinearLayout.
package com.qmuiteam.qmui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QMUILinearLayout extends LinearLayout {
    public QMUILinearLayout(Context c, AttributeSet a) {
        super(c, a);
    }
}
