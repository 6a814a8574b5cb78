// Stand-in for QMUI 1.x's QMUIDialogAction: QMUI is served only as the AndroidX 2.x build, which does not resolve here.
package com.qmuiteam.qmui.widget.dialog;

public class QMUIDialogAction {
    final String text;
    final ActionListener listener;

    QMUIDialogAction(String text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
