/*
 * Screen for creating a class. The user picks a school on a separate chooser screen, picks a grade
 * and class number from a three-level picker, and can type or edit the class name; the title bar's
 * right button then hands these to InsertClasssC to submit. The grade tree is fetched once in
 * onCreateView and flattened into index-aligned lists that the picker reads, while grade keeps the
 * source GradeBo objects so the chosen indexes map back to a gradeId. Tapping the avatar image
 * starts a one-photo upload through QiniuUtil; the returned key is saved as the user's head image
 * and a RefClasssListBo event is posted.
 */
package com.oblevik.dingdang.business.classs.insert;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.App;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.acc.AccApi;
import com.oblevik.dingdang.business.classs.bo.RefClasssListBo;
import com.oblevik.dingdang.business.school.SchoolApi;
import com.oblevik.dingdang.business.school.SchoolChoiceFragment;
import com.oblevik.dingdang.business.school.bo.GradeBo;
import com.oblevik.dingdang.business.school.bo.SchoolBo;
import com.oblevik.dingdang.databinding.NewClasssBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.utils.QiniuUtil;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;
import com.ralvotro.libviews.PickerView;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class NewClasssFragment extends BaseFragment {
    /**
     * Request code for the school picker result. It must differ from PhotoPicker.REQUEST_CODE,
     * the photo picker's request code.
     */
    public static final int GET_SCHOOL = 0x0B;
    private NewClasssBinding binding;
    /**
     * Third picker level: one list per (level 1, level 2) pair. Each entry is the shared
     * classNumbers.
     */
    private List<List<List<String>>> classNumberLists = new ArrayList<>();
    /**
     * Picker level 1: one label per top-level GradeBo, in the order the server returned them.
     */
    private List<String> gradeNames = new ArrayList<>();
    /**
     * Class options: index 0 is 无 and index i is i班 for i from 1 to 99, built in onCreateView.
     * Every level-2 entry shares this one list.
     */
    private List<String> classNumbers = new ArrayList<>();
    /**
     * Picker level 2: for each top-level grade, the labels of its getGradeList() entries, in the
     * same order.
     */
    private List<List<String>> subGradeNames = new ArrayList<>();
    //选择的年级Id
    private int gradeId;
    //班级名称
    private String classsName = "";
    //请求帮助类
    private InsertClasssC insertClasssC;
    //选择的学校信息
    private SchoolBo schoolBo;
    /**
     * Kept parallel to gradeNames, so picker indexes map straight back to GradeBo objects to read
     * gradeId.
     */
    private List<GradeBo> grade = new ArrayList<>();

    @Override
    public void onClick(@NotNull View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.qr_code:
                // The chosen photo comes back in onActivityResult under PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(true)
                        .setShowGif(true)
                        .setPreviewEnabled(true)
                        .start(getContext(), this, PhotoPicker.REQUEST_CODE);
                break;
            case R.id.select_school:
                // The picked school comes back in onActivityResult under GET_SCHOOL.
                startActivityForResult(BaseFragmentActivity.Companion.getIntent(getContext(), SchoolChoiceFragment.class, null), GET_SCHOOL);
                break;
            case R.id.title_right_fl:
                reqTask();
                break;
            case R.id.select_classs:
                hideInput();
                // Grades arrive asynchronously from reqGradeTask. Until that call succeeds, or if
                // it returned no grades, the lists are empty and the picker has nothing to show.
                if (gradeNames.size() <= 0) {
                    T.showShort("没有年级可以选择");
                    return;
                }
                // Callback indexes are option1 for the grade, option2 for the sub-grade and
                // option3 for the class entry. Picking index 3 sets classsName to 3班; picking 无 at
                // index 0 clears it.
                new PickerView<>(getContext(), null, (option1, option2, option3, v) -> {
                    binding.grade.setText(gradeNames.get(option1) + subGradeNames.get(option1).get(option2));
                    if (!TextUtils.equals(classNumberLists.get(option1).get(option2).get(option3), "无")) {
                        binding.classsName.setText(classNumberLists.get(option1).get(option2).get(option3));
                        classsName = classNumberLists.get(option1).get(option2).get(option3);
                    } else {
                        classsName = "";
                    }
                    binding.classsName.setText(classsName);
                    // Moves the cursor to the end, so further typing appends to the chosen name.
                    binding.classsName.setSelection(binding.classsName.getText().toString().length());
                    // Relies on subGradeNames having been built from getGradeList() in the same
                    // order, so option2 picks the matching GradeBo.
                    gradeId = grade.get(option1).getGradeList().get(option2).getGradeId();
                }).show3(gradeNames, subGradeNames, classNumberLists);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_classs, container, false);
        // The helper takes binding.newRole and must exist before initWidget, which calls its
        // initWidget and showStep2.
        insertClasssC = new InsertClasssC(getContext(), this, true, binding.newRole);
        // Cleared first so that re-creating the view does not append a second set. The list ends
        // with 100 entries.
        classNumbers.clear();
        classNumbers.add("无");
        for (int i = 1; i < 100; i++) {
            classNumbers.add(i + "班");
        }
        initWidget();
        // Runs after the widgets are wired. The grade picker stays empty until this request
        // returns.
        reqGradeTask();
        return binding.getRoot();
    }

    private void initWidget() {
        binding.qrCode.setOnClickListener(this);
        binding.selectClasss.setOnClickListener(this);
        binding.selectSchool.setOnClickListener(this);
        binding.titleView.setRightOnClickListener(this);
        insertClasssC.initWidget();
        binding.createClasss.setVisibility(View.VISIBLE);
        // Step 2 is shown only when a class name is present. The watcher below re-checks this on
        // every edit.
        insertClasssC.showStep2(binding.classsName.getText().toString().length() > 0, 1);
        binding.tips1.setText("第一步：先创建一个班级");
        // The qr_code view shows the current avatar and also serves as the upload button.
        ImageHelper.displayHeadImageWithPrefix(binding.qrCode, App.getInstance().getUserBo().getAvatar());
        binding.classsName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps classsName in step with manual edits, so reqTask sends typed text even if
                // the picker was never used.
                classsName = binding.classsName.getText().toString();
                insertClasssC.showStep2(classsName.length() > 0, 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing data ends here, so neither branch below needs its own
        // check on data.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        switch (requestCode) {
            case PhotoPicker.REQUEST_CODE:
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first path is used; the picker was started with a count of 1.
                if (photos.size() > 0) {
                    // The compressed local file is shown at once. After the upload, the image key
                    // replaces it and is saved through reqModifiInfo.
                    QiniuUtil qiniuUtil = new QiniuUtil(getContext(), photos.get(0),
                            new QiniuUtil.UploadToQiniuListener() {
                                @Override
                                public void onStart() {
                                    showProgressDialog();
                                }

                                @Override
                                public void onCompressFinish(String localPath) {
                                    ImageHelper.displayHeadImage(binding.qrCode, localPath);
                                }

                                @Override
                                public void onCompressError(String errorInfo) {
                                    dismissDialog();
                                    T.showShort(errorInfo);
                                }

                                @Override
                                public void onUploadFinish(String imageKey) {
                                    dismissDialog();
                                    ImageHelper.displayHeadImageWithPrefix(binding.qrCode, imageKey);
                                    reqModifiInfo(imageKey);
                                }

                                @Override
                                public void onUploadError(String info) {
                                    dismissDialog();
                                    T.showShort(info);
                                }
                            });
                    qiniuUtil.compressFile();
                }
                break;
            case GET_SCHOOL:
                // The chooser returns the school as the serializable "bo" extra. Without it, the
                // previous schoolBo stays.
                if (data.hasExtra("bo")) {
                    schoolBo = (SchoolBo) data.getSerializableExtra("bo");
                    binding.school.setText(schoolBo.getSchoolName());
                }
                break;
        }
    }

    //更新头像
    private void reqModifiInfo(String imageKey) {
        // On success, posts RefClasssListBo, which HomePageActivity handles by reloading the class
        // list.
        AccApi.updateUserHead(imageKey, new CallBack<BaseRes>(){
            @Override
            public void onSuccess(BaseRes res) {
                T.showShort(res.getMessage());
                dismissDialog();
                EventBus.getDefault().post(new RefClasssListBo());
            }

            @Override
            public void onFail(String message, Throwable t) {
                dismissDialog();
                T.showShort(message);
            }
        });
    }

    //获取年级信息列表
    private void reqGradeTask() {
        showProgressDialog();
        SchoolApi.getGradeList(new CallBack<BaseRes<List<GradeBo>>>(){
            @Override
            public void onSuccess(BaseRes<List<GradeBo>> res) {
                dismissDialog();
                // All four lists are cleared and rebuilt together so they stay index-aligned.
                // Grades A (sub-grades a1, a2) and B (b1) give gradeNames [A, B], subGradeNames
                // [[a1, a2], [b1]] and classNumberLists [[cn, cn], [cn]], where cn is
                // classNumbers.
                gradeNames.clear();
                subGradeNames.clear();
                classNumberLists.clear();
                grade.clear();
                grade.addAll(res.getData());
                if (grade.size() > 0) {
                    for (GradeBo gradeBo : grade) {
                        List<String> subGradeNameList = new ArrayList<>();
                        List<List<String>> subGradeClassNumbers = new ArrayList<>();
                        for (GradeBo g : gradeBo.getGradeList()) {
                            subGradeNameList.add(g.toString());
                            // Every level-2 entry points at the same classNumbers instance.
                            // Changing it changes the class options for all grades.
                            subGradeClassNumbers.add(classNumbers);
                        }
                        gradeNames.add(gradeBo.toString());
                        subGradeNames.add(subGradeNameList);
                        classNumberLists.add(subGradeClassNumbers);
                    }
                }
            }

            @Override
            public void onFail(String message, Throwable t) {
                dismissDialog();
                T.showShort(message);
            }
        });
    }

    void reqTask() {
        // gradeId stays 0 and schoolBo null if nothing was picked. The role alias is trimmed
        // before it is sent.
        insertClasssC.reqTask(null, gradeId, schoolBo, classsName, binding.newRole.rolesAlias.getText().toString().trim());
    }

}
