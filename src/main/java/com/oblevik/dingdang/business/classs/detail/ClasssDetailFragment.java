/*
 * Shows one class's details, taken from the "bo" argument. From this screen the user can rename
 * the class, its alias or their own nickname, change its school, subject or permissions, remove
 * members and dissolve the class. onCreateView wires every editable row to onClick, creates
 * ClasssDetailC for the member grids and sharing, and starts two requests: reqClasssDetail fills
 * the text rows and reqClasssMemberTask feeds the member grids. Edits go through
 * showEditTextDialog or the school picker into reqModifiClasssInfoTask, which reloads the details
 * and posts RefClasssListBo. onClick allows the name, alias and school edits only for the creator,
 * and the subject edit only for a teacher.
 */
package com.oblevik.dingdang.business.classs.detail;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.App;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.ClasssApi;
import com.oblevik.dingdang.business.classs.bo.ClasssDetailBo;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.oblevik.dingdang.business.classs.bo.ClasssImListBo;
import com.oblevik.dingdang.business.classs.bo.RefClasssListBo;
import com.oblevik.dingdang.business.school.SchoolApi;
import com.oblevik.dingdang.business.school.SchoolChoiceFragment;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.business.school.bo.SchoolBo;
import com.oblevik.dingdang.databinding.ClasssDetailBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.utils.QrcodeUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 班级详情
 */
public class ClasssDetailFragment extends BaseFragment implements OnItemClickListener<ClasssImBo> {
    /**
     * Selects which single field showEditTextDialog edits and which argument
     * reqModifiClasssInfoTask fills.
     */
    private final int MODIFI_CLASSS_NAME = 0;//修改班级名称
    private final int MODIFI_CLASSS_ALIAS = 1;//修改班级别名
    private final int MODIFI_MY_NAME = 2;//修改我的名称
    private ClasssDetailC classsDetailC;
    private ClasssDetailBinding binding;
    public final static int DEL_MEMBER = 1;//删除班级成员
    /**
     * Sent as "type" to ManagerClassListFragment when the permission screen is opened.
     */
    public final static int CHANGE_JURISDICTION = 2;//修改班级权限
    private ClasssBo classsBo;

    public ClasssDetailFragment() {
    }

    @Override
    public void onClick(@NotNull View v) {
        super.onClick(v);
        Bundle bundle = new Bundle();
        // Added to every bundle, but only the permission screen launch below uses this bundle;
        // SubjectInClasssDetailsFragment is opened without it.
        bundle.putBoolean("boolean", classsBo.isCreater());//是否班级创建者
        switch (v.getId()) {
            case R.id.change_jurisdiction://改变权限
                bundle.putInt("type", CHANGE_JURISDICTION);
                bundle.putSerializable("bo", classsBo);
                // Request code 0 has no case in onActivityResult. That method still reloads the
                // members for every result, so returning from here refreshes the grids.
                startActivityForResult(BaseFragmentActivity.Companion.getIntent(getContext(), ManagerClassListFragment.class, bundle), 0);
                break;
            case R.id.name:
            // Tapping the nickname text opens the same dialog as its edit row.
            case R.id.modifi_my_name://修改我的名称
                showEditTextDialog(MODIFI_MY_NAME);
                break;
            case R.id.modifi_classs_name://修改班级名称
                if (classsBo.isCreater()) {
                    showEditTextDialog(MODIFI_CLASSS_NAME);
                } else
                    T.showShort("只有创建者才能修改哦");
                break;
            case R.id.modifi_classs_alias://修改班级别名
                if (classsBo.isCreater()) {
                    showEditTextDialog(MODIFI_CLASSS_ALIAS);
                } else
                    T.showShort("只有创建者才能修改哦");
                break;
            case R.id.school://修改班级学校
                if (classsBo.isCreater()) {
                    // Request code 11 is matched in onActivityResult to read the chosen school.
                    startActivityForResult(BaseFragmentActivity.Companion.getIntent(getContext(), SchoolChoiceFragment.class, null), 11);
                } else
                    T.showShort("只有创建者才能修改哦");
                break;
            case R.id.modifi_subject://修改老师科目
                if (classsBo.isTeacher()) {
                    BaseFragmentActivity.Companion.go(getContext(), SubjectInClasssDetailsFragment.class);
                } else {
                    T.showShort("只有老师才能修改哦");
                }
                break;
            case R.id.del_classs://删除班级
                // Asks for confirmation first: delClasss runs only after 确定, and 取消 just closes
                // the dialog.
                QMUIDialog.MessageDialogBuilder messageDialogBuilder = new QMUIDialog.MessageDialogBuilder(getActivity());
                messageDialogBuilder.setTitle("提示")
                        .setMessage("确定要解散这个班级吗？")
                        .addAction("取消", (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction("确定", (dialog, index) -> {
                            dialog.dismiss();
                            delClasss();
                        }).create().show();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be present and carry a ClasssBo under "bo", because every later
        // method reads classsBo; a missing argument bundle throws here.
        classsBo = (ClasssBo) getArguments().getSerializable("bo");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.classs_detail, container, false);
        binding.modifiClasssName.setOnClickListener(this);
        binding.modifiClasssAlias.setOnClickListener(this);
        binding.modifiSubject.setOnClickListener(this);
        binding.school.setOnClickListener(this);
        binding.changeJurisdiction.setOnClickListener(this);
        binding.delClasss.setOnClickListener(this);
        binding.name.setOnClickListener(this);
        binding.modifiMyName.setOnClickListener(this);
        // ClasssDetailC must exist before the member request returns, since that callback calls
        // filterParentsList, so it is created before reqClasssMemberTask.
        classsDetailC = new ClasssDetailC(getContext(), classsBo, binding, this);
        reqClasssDetail();
        reqClasssMemberTask();
        binding.setData(classsBo);
        QrcodeUtil qrcodeUtil = new QrcodeUtil(getContext());
        // Draws the class code as a QR code directly on the page.
        qrcodeUtil.showQrCode(classsBo.getCode(), binding.qrCode);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // A "type" flag of true opens the invitation popup 300 ms after the view exists.
            // SwitchClasssListFragment passes only "bo", so that path never opens it.
            if (getArguments().containsKey("type") && getArguments().getBoolean("type")) {
                getView().postDelayed(() -> classsDetailC.showShare(), 300);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        reqClasssMemberTask();//不管怎么返回，都更新一下数据吧
        // A cancelled result or a null intent skips the school update.
        if (resultCode == Activity.RESULT_OK && intent != null) {
            switch (requestCode) {
                case 11://选择学校的返回
                    if (intent.hasExtra("bo")) {//修改班级学校
                        SchoolBo schoolBo = (SchoolBo) intent.getSerializableExtra("bo");
                        // Only the school id is sent; the name, nickname and alias stay null.
                        reqModifiClasssInfoTask(null, schoolBo.getSchoolId(), null, null);
                    }
                    break;
            }
        }
    }

    private void showEditTextDialog(int type) {
        // The title and placeholder stay empty for an unknown type; only the three MODIFI
        // constants are passed in this class.
        String title = "", placeHold = "";
        switch (type) {
            case MODIFI_CLASSS_NAME:
                title = "修改班级名称";
                placeHold = "请输入班级名称";
                break;
            case MODIFI_CLASSS_ALIAS:
                title = "修改班级别名";
                placeHold = "请输入班级别名";
                break;
            case MODIFI_MY_NAME:
                title = "修改自己的昵称";
                placeHold = "请输入昵称";
                break;
        }
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getContext());
        builder.setTitle(title)
                .setPlaceholder(placeHold)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    // The lambda captures the builder so the text is read at the moment 确定 is
                    // tapped.
                    CharSequence text = builder.getEditText().getText();
                    // Empty input shows a toast and leaves the dialog open, since dismiss runs
                    // only in the non-empty branch.
                    if (text != null && text.length() > 0) {
                        switch (type) {
                            case MODIFI_CLASSS_NAME:
                                // Example: renaming the class to "Class 2" sends ("Class 2", 0,
                                // null, null). Each case fills one slot and leaves the others null
                                // or 0.
                                reqModifiClasssInfoTask(text.toString(), 0, null, null);
                                break;
                            case MODIFI_CLASSS_ALIAS:
                                reqModifiClasssInfoTask(null, 0, null, text.toString());
                                break;
                            case MODIFI_MY_NAME:
                                reqModifiClasssInfoTask(null, 0, text.toString(), null);
                                break;
                        }
                        dialog.dismiss();
                    } else {
                        T.showShort("请输入内容");
                    }
                }).create().show();
    }

    /**
     * 更新班级信息
     */
    private void reqModifiClasssInfoTask(String className, int schoolId, String nickName, String classAlias) {
        // Callers set exactly one of className, schoolId, nickName and classAlias and pass null or
        // 0 for the rest. The class id always comes from classsBo.
        showProgressDialog();
        ClasssApi.updateClasssInfo(className, schoolId, nickName, classAlias, classsBo.getClassId(),
                new CallBack<BaseRes>() {
                    @Override
                    public void onSuccess(BaseRes res) {
                        dismissDialog();
                        T.showShort("修改成功");
                        // Reloads the details so the rows show the server's values, then tells
                        // subscribers to refresh the class list.
                        reqClasssDetail();
                        EventBus.getDefault().post(new RefClasssListBo());//通知刷新班级列表
                    }

                    @Override
                    public void onFail(String tip, Throwable e) {
                        dismissDialog();
                        T.showShort(tip);
                    }
                });
    }

    /**
     * 获取班级详情
     */
    private void reqClasssDetail() {
        showProgressDialog();
        ClasssApi.getClasssDetail(classsBo.getClassId(), new CallBack<BaseRes<ClasssDetailBo>>() {
            @Override
            public void onSuccess(BaseRes<ClasssDetailBo> res) {
                dismissDialog();
                binding.modifiClasssName.setRightText(res.getData().getClassName());
                binding.modifiClasssAlias.setRightText(res.getData().getClassAlias());
                binding.school.setRightText(res.getData().getSchoolName());
                binding.name.setText(res.getData().getNickName());
                // The head image uses the logged-in user's avatar from App, not a field of this
                // response.
                ImageHelper.displayHeadImageWithPrefix(binding.head, App.getInstance().getUserBo().getAvatar());
            }

            @Override
            public void onFail(String tip, Throwable e) {
                dismissDialog();
                T.showShort(tip);
            }
        });
    }

    /**
     * 获取班级成员列表
     */
    public void reqClasssMemberTask() {
        // Teachers send 1 and others 0 as the second argument. This request opens no progress
        // dialog of its own, yet it dismisses one on both outcomes.
        SchoolApi.getClasssImList(classsBo.getClassId(), classsBo.isTeacher() ? 1 : 0, new CallBack<BaseRes<ClasssImListBo>>() {
            @Override
            public void onSuccess(BaseRes<ClasssImListBo> res) {
                dismissDialog();
                // filterParentsList splits the returned members into the two grids and updates
                // their titles.
                classsDetailC.filterParentsList(res.getData().getUserInfo());
            }

            @Override
            public void onFail(String tip, Throwable e) {
                dismissDialog();
                T.showShort(tip);
            }
        });
    }

    private void delClasss() {
        showProgressDialog();
        ClasssApi.delClasss(classsBo.getClassId(), new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                dismissDialog();
                // The event is posted before finish, so RefClasssListBo subscribers refresh their
                // list once the class is gone.
                EventBus.getDefault().post(new RefClasssListBo());
                T.showShort(res.getMessage());
                // The screen closes only on success; on failure the user stays here with the error
                // toast.
                finish();
            }

            @Override
            public void onFail(String tip, Throwable e) {
                dismissDialog();
                T.showShort(tip);
            }
        });
    }

    /**
     * 删除家长
     */
    private void reqDelParentsTask(int user_id) {
        // Removes the member by user id; on success shows the server message and reloads the members.
        showProgressDialog();
        // The removal is scoped to this screen's class id.
        SchoolApi.removeAcc(classsBo.getClassId(), user_id, new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                T.showShort(res.getMessage());
                dismissDialog();
                reqClasssMemberTask();
            }

            @Override
            public void onFail(String tip, Throwable e) {
                dismissDialog();
                T.showShort(tip);
            }
        });
    }

    /**
     * Any member tap from either ClasssDetailC adapter removes that member at once; this class
     * shows no confirmation dialog.
     */
    @Override
    public void onItemClick(@NotNull View view, ClasssImBo classsImBo, int position) {
        //删除班级成员
        reqDelParentsTask(classsImBo.getUserId());
    }
}
