/*
 * Lists class members with a single-select checkbox so the user can pick one, then act on that
 * member from the title bar's right button. Depending on the type argument, the button either
 * deletes the member or hands over class permissions to them. onCreate reads type, a manage flag
 * and the class from the arguments. doLoadData fetches the member list and filters it by mode
 * before passing it to loadDataFinish. Selection lives in selectMemberId, which onItemClick sets
 * and which is read both when binding checkboxes and when the title button is pressed.
 */
package com.oblevik.dingdang.business.classs.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.oblevik.dingdang.App;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.oblevik.dingdang.business.classs.bo.ClasssImListBo;
import com.oblevik.dingdang.business.school.SchoolApi;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.databinding.ItemClasssBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libbase.test.ListFragment;
import com.ralvotro.libbase.test.RecyclerViewAdapter;
import com.ralvotro.libbase.test.Vh;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;
import com.ralvotro.libviews.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ManagerClassListFragment extends ListFragment<ClasssImBo> implements OnItemClickListener<ClasssImBo> {
    private int type = -1;//1 删除人  其他 转让班级权限
    private boolean isManage ;
    private ClasssBo classsBo;
    /**
     * Id of the chosen member, -1 until a row is tapped; the title button refuses to act while it
     * is -1.
     */
    private int selectMemberId = -1;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment has to be created with
        // type, boolean and bo arguments.
        type = getArguments().getInt("type");
        isManage = getArguments().getBoolean("boolean");
        classsBo = (ClasssBo) getArguments().getSerializable("bo");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
        getLFHolder().getTitleView().setTitleText("管理班级");
        // The button label follows the mode, and the click handler below branches on the same
        // comparison.
        if(type == ClasssDetailFragment.DEL_MEMBER){
            getLFHolder().getTitleView().setRightText("删除");
        }else {
            getLFHolder().getTitleView().setRightText("转让");
        }
        getLFHolder().getTitleView().setRightOnClickListener(view1 -> {
            if(selectMemberId == -1){
                T.showShort( "请先选择成员");
            }
            else if(type == ClasssDetailFragment.DEL_MEMBER){
                reqDelParentsTask(selectMemberId);
            }else{
                reqHandoverJurisdictionTask(selectMemberId);
            }
        });
    }

    @Override
    protected void doLoadData(boolean fromRefresh, int page) {
        reqTask();
    }

    @Override
    public void onItemClick(@NotNull View view, ClasssImBo classsImBo, int position) {
        // Only the id is stored, and the whole list is redrawn so the previously checked row is
        // unchecked; the clicked position is not used.
        selectMemberId = classsImBo.getUserId();
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public RecyclerViewAdapter<ClasssImBo> createAdapter() {
        RecyclerViewAdapter<ClasssImBo> adapter = new RecyclerViewAdapter<ClasssImBo>(getContext(), R.layout.item_classs) {
            @Override
            protected void bindData(@NotNull Vh<ClasssImBo> holder, ClasssImBo classsImBo, int position) {
                super.bindData(holder, classsImBo, position);
                // The shared item_classs row is repurposed: the time and unread badge are hidden,
                // and the checkbox is shown and checked only for the selected member.
                ItemClasssBinding bindding = (ItemClasssBinding) holder.getDataBinding();
                bindding.time.setVisibility(View.GONE);
                bindding.unread.setVisibility(View.GONE);
                bindding.ck.setVisibility(View.VISIBLE);
                bindding.ck.setChecked(classsImBo.getUserId() == selectMemberId);
                ImageHelper.displayHeadImageWithPrefix(bindding.head, classsImBo.getAvatar());
                bindding.title.setText(classsImBo.getNickName());
                bindding.content.setText(classsImBo.getLastMsgContent());
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }
    public void reqTask() {
        SchoolApi.getClasssImList(classsBo.getClassId(), 1, new CallBack<BaseRes<ClasssImListBo>>() {
            @Override
            public void onSuccess(BaseRes<ClasssImListBo> res) {
                dismissDialog();
                // Delete mode with isManage lists everyone except the current user, delete mode
                // without it lists only role-2 members, and handover lists the other role-1
                // members.
                if(type == ClasssDetailFragment.DEL_MEMBER){
                    if(isManage)
                    loadDataFinish(getOthers(res.getData().getUserInfo()));
                    else
                    loadDataFinish(getAllParents(res.getData().getUserInfo()));
                }else {//转让班级 只能转让同班老师
                    loadDataFinish(getOtherTeachers(res.getData().getUserInfo()));
                }

            }

            @Override
            public void onFail(String msg, Throwable throwable) {
                dismissDialog();
                T.showShort(msg);
            }
        });
    }
    /**
     * Keeps role-1 members whose chat id differs from the current user's; a null input yields an
     * empty list, as in the other filters.
     */
    private List<ClasssImBo> getOtherTeachers(List<ClasssImBo> list) {
        List<ClasssImBo> returnList = new ArrayList<>();
        if(list==null) return returnList;
        for(ClasssImBo bo :list){
            if(bo.getRoleId() ==1&&bo.getEmchatId()!=App.getInstance().getUserBo().getEmchatId())
                returnList.add(bo);
        }
        return returnList;
    }
    /**
     * Like getOtherTeachers without the role check: keeps every member except the current user,
     * matched by chat id.
     */
    private List<ClasssImBo> getOthers(List<ClasssImBo> list) {
        List<ClasssImBo> returnList = new ArrayList<>();
        if(list==null) return returnList;
        for(ClasssImBo bo :list){
            if(bo.getEmchatId()!=App.getInstance().getUserBo().getEmchatId())
                returnList.add(bo);
        }
        return returnList;
    }

    private List<ClasssImBo> getAllParents(List<ClasssImBo> list) {
        List<ClasssImBo> returnList = new ArrayList<>();
        if(list==null) return returnList;
        for(ClasssImBo bo :list){
            if(bo.getRoleId() ==2)
                returnList.add(bo);
        }
        return returnList;
    }

    private void reqDelParentsTask(int deleteUserId) {
    }
    private void reqHandoverJurisdictionTask(int userId) {//转让班级
        // Shows a progress dialog for the request; both callbacks dismiss it, and success also
        // shows the server message and closes the screen.
        showProgressDialog();
        SchoolApi.handoverJurisdiction(classsBo.getClassId(),userId,new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes baseRes) {
                T.showShort(baseRes.getMessage());
                dismissDialog();
                finish();
            }
            @Override
            public void onFail(String msg, Throwable throwable) {
                dismissDialog();
                T.showShort(msg);
            }
        });
    }
}
