// Stand-in for QMUI 1.x's QMUIDialog and its message/edit-text builders: QMUI is served only as the AndroidX 2.x
// build, which does not resolve here. A plain Dialog: title, content, then one button per action, left to right.
// A button calls its action listener only; the listener dismisses the dialog itself.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike QMUI's dialog, which draws its title, content and action bar in QMUI's own themed dialog
 * view, this stub builds a plain Dialog from a bold TextView, the builder's content view and
 * ordinary Buttons aligned to the end, and create() lays all of this out anew on each call.
 */
public class QMUIDialog extends Dialog {
    QMUIDialog(Context c) {
        super(c);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final Context context;
        View content;
        private String title;
        private final List<QMUIDialogAction> actions = new ArrayList<>();

        Builder(Context c) {
            context = c;
        }

        public T setTitle(String t) {
            title = t;
            return (T) this;
        }

        public T addAction(String text, QMUIDialogAction.ActionListener l) {
            actions.add(new QMUIDialogAction(text, l));
            return (T) this;
        }

        public QMUIDialog create() {
            final QMUIDialog d = new QMUIDialog(context);
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);
            TextView t = new TextView(context);
            t.setText(title);
            t.setTextSize(18);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(t);
            root.addView(content);
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.END);
            for (int i = 0; i < actions.size(); i++) {
                final QMUIDialogAction a = actions.get(i);
                final int index = i;
                Button b = new Button(context);
                b.setText(a.text);
                b.setOnClickListener(v -> a.listener.onClick(d, index));
                bar.addView(b);
            }
            root.addView(bar);
            d.setContentView(root);
            return d;
        }
    }

    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        public MessageDialogBuilder(Context c) {
            super(c);
            content = new TextView(c);
        }

        public MessageDialogBuilder setMessage(String m) {
            ((TextView) content).setText(m);
            return this;
        }
    }

    public static class EditTextDialogBuilder extends Builder<EditTextDialogBuilder> {
        public EditTextDialogBuilder(Context c) {
            super(c);
            content = new EditText(c);
        }

        public EditTextDialogBuilder setPlaceholder(String p) {
            getEditText().setHint(p);
            return this;
        }

        public EditTextDialogBuilder setInputType(int t) {
            getEditText().setInputType(t);
            return this;
        }

        public EditText getEditText() {
            return (EditText) content;
        }
    }
}
