/*
 * Drives the role-selection block of a shared NewRoleBinding layout, for both creating a class and
 * joining one. Three role flags are kept in step with the selected state of the teacher, parent
 * and head-teacher views, and clicks on those views toggle them. showStep2 reveals the step-two
 * views and decides which role views stay visible. reqTask checks the input, turns the flags into
 * identity codes and sends them, with the subjects chosen in NewSubjectAdapter, to
 * ClasssApi.insertClasss or ClasssApi.joinClasss depending on isInsertClasss. initWidget must run
 * before showStep2 or reqTask, because only initWidget creates the adapter.
 */
package com.oblevik.dingdang.business.classs.insert;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.ClasssApi;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.business.school.bo.SchoolBo;
import com.oblevik.dingdang.business.subject.NewSubjectAdapter;
import com.oblevik.dingdang.databinding.NewRoleBinding;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class InsertClasssC implements View.OnClickListener {
    private Context context;
    private BaseFragment fragment;
    /**
     * When true, reqTask validates and sends a create request through insertClasss; when false, it
     * sends a join request through joinClasss. The flag also decides whether toggling the teacher
     * role changes the subject list's visibility.
     */
    private boolean isInsertClasss;
    private NewRoleBinding binding;
    /**
     * The changeState methods keep these flags equal to the matching view's selected state, and
     * reqTask reads the flags rather than the views.
     */
    private boolean isRolesClasssNo1Select = false; /*角色-班主任是否选择*/
    private boolean isRolesTeacherSelect = false; /*角色-老师是否选择*/
    private boolean isRolesParentsSelect = false; /*角色-家长是否选择*/

    private NewSubjectAdapter newSubjectAdapter;

    InsertClasssC(Context context, BaseFragment fragment, boolean isInsertClasss, NewRoleBinding binding) {
        this.context = context;
        this.fragment = fragment;
        this.binding = binding;
        this.isInsertClasss = isInsertClasss;
    }

    void initWidget() {
        binding.rolesTeacher.getRoot().setOnClickListener(this);
        binding.rolesParent.getRoot().setOnClickListener(this);
        binding.rolesClasssNo1.getRoot().setOnClickListener(this);

        // The subject grid has seven columns, and the same column count 7 is passed to
        // SpaceItemDecoration together with the spacing 8.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 7));
        binding.rv.addItemDecoration(new SpaceItemDecoration(8, 7));
        // showStep2 and reqTask both use newSubjectAdapter, so this method must have run before
        // either is called.
        newSubjectAdapter = new NewSubjectAdapter(context);
        binding.rv.setAdapter(newSubjectAdapter);
    }

    void initUI() {
        binding.rolesAlias.setText("");
        binding.step2Cv.setVisibility(View.GONE); /*选择科目CardView*/
        binding.step2Tv.setVisibility(View.GONE); /*请选择您所教科目TextView*/

        // Passing false here clears all three flags. In join mode it also hides rv and rvTv
        // through the teacher branch.
        changeStateRolesTeacher(false);
        changeStateRolesParents(false);
        changeStateRolesClasssNo1(false);
    }

    @Override
    public void onClick(View view) {
        // Each click inverts the view's current selected state. For example, an unselected teacher
        // view leads to changeStateRolesTeacher(true), which sets both the flag and the view.
        switch (view.getId()) {
            case R.id.roles_classs_no1:
                changeStateRolesClasssNo1(!binding.rolesClasssNo1.subject.isSelected());
                break;
            case R.id.roles_teacher:
                changeStateRolesTeacher(!binding.rolesTeacher.subject.isSelected());
                break;
            case R.id.roles_parent:
                changeStateRolesParents(!binding.rolesParent.subject.isSelected());
                break;
        }
    }

    private void changeStateRolesTeacher(boolean select) {
        isRolesTeacherSelect = select;
        binding.rolesTeacher.subject.setSelected(select);

        /*仅加入班级时随老师身份显示科目列表*/
        if (isInsertClasss) {
            return;
        }
        if (isRolesTeacherSelect) {
            binding.rv.setVisibility(View.VISIBLE);
            binding.rvTv.setVisibility(View.VISIBLE);
        } else {
            binding.rv.setVisibility(View.GONE);
            binding.rvTv.setVisibility(View.GONE);
        }
    }

    private void changeStateRolesClasssNo1(boolean select) {
        isRolesClasssNo1Select = select;
        binding.rolesClasssNo1.subject.setSelected(select);
    }

    private void changeStateRolesParents(boolean select) {
        isRolesParentsSelect = select;
        binding.rolesParent.subject.setSelected(select);
    }

    /**
     * @param isShowStep2 是否展示第二步
     * @param type        1只显示班主任，其他只显示老师和家长
     */
    void showStep2(boolean isShowStep2, int type) {
        if (isShowStep2) {
            newSubjectAdapter.refreshSubject(false);
            binding.step2Cv.setVisibility(View.VISIBLE);
            binding.step2Tv.setVisibility(View.VISIBLE);
        } else {
            binding.step2Cv.setVisibility(View.GONE);
            binding.step2Tv.setVisibility(View.GONE);
        }

        // The three labels are reset on every call, whether step two is being shown or hidden.
        binding.rolesTeacher.subject.setText("老师");
        binding.rolesParent.subject.setText("家长");
        binding.rolesClasssNo1.subject.setText("班主任");
        // Type 1 leaves only the head-teacher role, and any other value leaves only teacher and
        // parent. Role views hidden here are never set visible again in this class, so a later
        // call with a different type does not bring them back.
        if (type == 1) {
            binding.rolesAlias.setHint("请输入您在该班级称呼 如：晓老师");
            binding.rolesTeacher.getRoot().setVisibility(View.GONE);
            binding.rolesParent.getRoot().setVisibility(View.GONE);
        } else {
            binding.rolesAlias.setHint("请输入您在该班级称呼 如：王深圳爸爸");
            binding.rolesClasssNo1.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * @param classsBo 要加入的班级|要创建的班级
     * @param roleType 类型
     * @param schoolBo 学校
     */
    void reqTask(@Nullable ClasssBo classsBo, int roleType, @Nullable SchoolBo schoolBo, @Nullable String classsName, @NonNull String alias) {
        /*加入班级 */
        if (!isInsertClasss) {
            // The join path needs a chosen class and at least one of teacher or parent. The
            // head-teacher flag alone does not pass this check.
            if (classsBo == null) {
                T.showShort("请选择一个班级");
                return;
            }

            /*选择 身份 */
            if (!isRolesTeacherSelect && !isRolesParentsSelect) {
                T.showShort("请选择您在该班级的身份");
                return;
            }
        } else { /*创建班级*/
            // The create path needs a non-empty class name, and null is rejected as well.
            if (classsName == null || classsName.length() <= 0) {
                T.showShort("请输入您要创建的班级名称");
                return;
            }
            // Without head teacher, the teacher flag is forced on so the request always carries an
            // identity. The field stays set after this call, but the teacher view's selected state
            // is not updated.
            if (!isRolesClasssNo1Select) {
                isRolesTeacherSelect = true;
            }
        }

        /*输入称呼*/
        if (alias.length() <= 0) {
            T.showShort("请输入您在该班级的称呼");
            return;
        }
        /*身份 1老师 2家长 3班主任*/
        List<Integer> identityList = new ArrayList<>();
        if (isRolesParentsSelect) {
            identityList.add(2);
        }
        if (isRolesClasssNo1Select) {
            identityList.add(3);
        } else if (isRolesTeacherSelect) {
            identityList.add(1);
        }

        // Both callbacks below dismiss this dialog, whichever way the request ends.
        fragment.showProgressDialog();
        if (isInsertClasss) {
            // A missing class or school is sent as id 0, and classsName may be null.
            ClasssApi.insertClasss(classsBo == null ? 0 : classsBo.getClassId(),
                    roleType,
                    schoolBo == null ? 0 : schoolBo.getSchoolId(),
                    classsName,
                    alias, identityList, newSubjectAdapter.getSelectSubjectList(), new CallBack<BaseRes<ClasssBo>>() {
                        @Override
                        public void onSuccess(BaseRes<ClasssBo> response) {
                            // On success the fragment is finished and the whole response is posted
                            // to the default EventBus.
                            fragment.dismissDialog();
                            fragment.finish();
                            if (isInsertClasss) {
                                EventBus.getDefault().post(response);
                            }
                        }

                        @Override
                        public void onFail(String error, Throwable throwable) {
                            // On failure the screen stays open with its inputs, so the user can
                            // submit again.
                            fragment.dismissDialog();
                            T.showShort(error);
                        }
                    });
        } else { /*加入班级*/
            ClasssApi.joinClasss(classsBo == null ? 0 : classsBo.getClassId(),
                    roleType,
                    schoolBo == null ? 0 : schoolBo.getSchoolId(),
                    classsName,
                    alias, identityList, newSubjectAdapter.getSelectSubjectList(), new CallBack<BaseRes>() {
                        @Override
                        public void onSuccess(BaseRes response) {
                            // A join only finishes the fragment and reports a pending application;
                            // it posts nothing to EventBus.
                            fragment.dismissDialog();
                            fragment.finish();
                            T.showShort("已提交申请，请耐心等待");
                        }

                        @Override
                        public void onFail(String error, Throwable throwable) {
                            fragment.dismissDialog();
                            T.showShort(error);
                        }
                    });
        }
    }
}
