/*
 * Shows the user's subjects as selectable tiles followed by one extra "+" tile, and lets the user
 * add, select and delete subjects. The subject list is fetched from the server at construction and
 * fetched again after each successful add or delete. The selection is a separate list that is kept
 * across those fetches and read back through getSelectSubjectList and getSubjectString. Tapping a
 * tile toggles it in the selection, long-pressing it asks to delete it, and tapping "+" opens a
 * name dialog whose input is checked against the loaded names before the insert request goes out.
 * Each request shows a loading dialog that both of its callbacks dismiss.
 */
package com.oblevik.dingdang.business.subject;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.ClasssApi;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

import java.util.ArrayList;
import java.util.List;

public class NewSubjectAdapter extends RecyclerView.Adapter<NewSubjectAdapter.SubjectVh> {
    private Context context;
    private boolean canClick;  //是否可以正常点击
    /**
     * Subjects from the last successful load, in the order the server returned them. The list is
     * replaced as a whole on every successful load.
     */
    private List<SubjectBo> subject = new ArrayList<>();
    /**
     * Selected subjects in the order they were tapped. Membership is tested with SubjectBo.equals,
     * which compares only courseId, so a selection still matches the new objects that a reload
     * puts into subject.
     */
    private List<SubjectBo> selectSubject = new ArrayList<>();

    public NewSubjectAdapter(final Context context) {
        this(context, true);
    }

    /**
     * Loading starts at once, so the loading dialog appears while the adapter is being built. With
     * canClick false, tiles still show their selection and still offer long-press delete, but
     * tapping does not change the selection.
     */
    public NewSubjectAdapter(final Context context, final boolean canClick) {
        this.context = context;
        this.canClick = canClick;
        reqSubject();
    }

    /**
     * Returns the courseIds of the selection in selection order. An empty selection gives an empty
     * list.
     */
    public ArrayList<Integer> getSelectSubjectList() {
        ArrayList<Integer> select = new ArrayList<>();
        for (SubjectBo subjectBo : selectSubject) {
            select.add(subjectBo.getCourseId());
        }
        return select;
    }

    public String getSubjectString() {
        String subss = "";
        for (SubjectBo subjectBo : selectSubject) {
            subss += "," + subjectBo.getCourseName();
        }
        // Each name gets a leading comma, and then the first comma is dropped. For example,
        // selecting Math then Art builds ",Math,Art" and returns "Math,Art". An empty selection
        // returns "".
        return subss.replaceFirst(",", "");
    }

    @Override
    @NonNull
    public SubjectVh onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new SubjectVh(LayoutInflater.from(context).inflate(R.layout.item_subject_rv, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final SubjectVh holder, final int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // One more than the number of subjects, for the trailing "+" tile, so the count is 1 even
        // before any subjects have loaded.
        return subject.size() + 1;
    }

    class SubjectVh extends RecyclerView.ViewHolder {
        TextView textView;

        SubjectVh(final View itemView) {
            super(itemView);
            this.textView = itemView.findViewById(R.id.subject);
        }

        public void bindData(final int position) {
            if (position == subject.size()) {  //最后一项是添加的＋
                textView.setText("+");
                textView.setSelected(false);
                // Holders are recycled, so a long-press listener left from an earlier subject
                // binding has to be cleared here.
                itemView.setOnLongClickListener(null);
                itemView.setOnClickListener(v -> {
                    // position was captured when the tile was bound. If a reload has changed the
                    // list size since then, this tile is no longer the last one and the tap is
                    // ignored.
                    if (position != subject.size()) {
                        return;
                    }
                    showEditTextDialog();
                });
            } else {
                SubjectBo bo = subject.get(position);
                // The selected look comes from selectSubject, so after a reload or a toggle the
                // whole list is redrawn with notifyDataSetChanged to keep every tile in step.
                textView.setSelected(selectSubject.contains(bo));
                itemView.setClickable(canClick);
                if (canClick) {
                    itemView.setOnClickListener(v -> {
                        if (selectSubject.contains(bo)) {
                            selectSubject.remove(bo);
                        } else {
                            selectSubject.add(bo);
                        }
                        notifyDataSetChanged();
                    });
                }
                itemView.setOnLongClickListener(v -> {
                    showMessagePositiveDialog(bo);
                    // The long press is handled, so no click follows it.
                    return true;
                });
                textView.setText(bo.getCourseName());
            }
        }
    }

    private void showMessagePositiveDialog(final SubjectBo bo) {
        new QMUIDialog.MessageDialogBuilder(context)
                .setTitle("删除科目")
                .setMessage("确定要删除这个科目吗？")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    reqDelSubjectTask(bo);
                }).create().show();
    }

    private void reqDelSubjectTask(final SubjectBo bo) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
        // On success the subject leaves the selection and the whole list is fetched again. On
        // failure the list stays as it is.
        SubjectApi.delSubject(bo.getCourseId(), new CallBack<BaseRes<String>>() {
            @Override
            public void onSuccess(final BaseRes<String> baseRes) {
                tipDialog.dismiss();
                T.showShort(baseRes.getMessage());
                selectSubject.remove(bo);
                reqSubject();
            }

            @Override
            public void onFail(final String errMsg, final Throwable e) {
                tipDialog.dismiss();
                T.showShort(errMsg);
            }
        });
    }

    private void showEditTextDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(context);
        builder.setTitle("添加科目")
                .setPlaceholder("在此输入您的科目")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    CharSequence text = builder.getEditText().getText();
                    // Empty input shows a hint and keeps the dialog open. A name that exactly
                    // matches a loaded name, where case and spaces count, also keeps the dialog
                    // open.
                    if (text != null && text.length() > 0) {
                        boolean exists = false;
                        for (SubjectBo bo : subject) exists |= TextUtils.equals(bo.getCourseName(), text);
                        if (exists) {
                            T.showShort("已经存在该科目");
                            return;
                        }
                        // The duplicate check only covers the list as it was last loaded. The
                        // request starts before the dialog closes.
                        reqInsertSubjectTask(text.toString());
                        dialog.dismiss();
                    } else {
                        T.showShort("请输入科目");
                    }
                }).create().show();
    }

    private void reqInsertSubjectTask(final String s) {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        tipDialog.show();
        SubjectApi.insertSubject(s, new CallBack<BaseRes<SubjectBo>>() {
            @Override
            public void onSuccess(final BaseRes<SubjectBo> baseRes) {
                tipDialog.dismiss();
                T.showShort(baseRes.getMessage());
                reqSubject();
                // This redraws immediately with the old list, because reqSubject is asynchronous.
                // The new subject appears when that reload's own callback notifies.
                notifyDataSetChanged();
            }

            @Override
            public void onFail(final String errMsg, final Throwable e) {
                tipDialog.dismiss();
                T.showShort(errMsg);
            }
        });
    }

    public void refreshSubject(final boolean forse) {
        // With forse false, a list that is already non-empty is kept. An empty list, including one
        // left by a failed load or a load that returned no subjects, triggers a new request.
        if (!forse && subject.size() > 0) {
            return; //已经加载了数据，没必要刷新
        }
        reqSubject();
    }

    /**
     * The selection is not touched here, so a selected subject that disappears from the server
     * stays in getSelectSubjectList.
     */
    private void reqSubject() {
        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载科目列表")
                .create();
        tipDialog.show();
        ClasssApi.getSubjectList(new CallBack<BaseRes<List<SubjectBo>>>() {
            @Override
            public void onSuccess(final BaseRes<List<SubjectBo>> baseRes) {
                tipDialog.dismiss();
                subject.clear();
                subject.addAll(baseRes.getData());
                NewSubjectAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void onFail(final String errMsg, final Throwable e) {
                tipDialog.dismiss();
                // On failure, both the previous list and the selection stay as they were.
                T.showShort("科目列表请求失败");
            }
        });
    }
}
