/*
 * Shows the classes in which the user is a teacher, taken from HomePageActivity.classsBoList, and
 * works in two modes. Without arguments, a tap opens that class's detail screen. With arguments,
 * each tap toggles a class in a selection that is kept both as string ids and as ClasssSimpleBo
 * copies. The title's right button then either replaces HomePageActivity.classsIds and posts a
 * NullBo event, or returns the chosen classes to the caller as an activity result.
 */
package com.oblevik.dingdang.business.classs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.detail.ClasssDetailFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.business.school.bo.ClasssSimpleBo;
import com.oblevik.dingdang.databinding.ItemSwitchClasssBinding;
import com.oblevik.dingdang.receiver.bo.NullBo;
import com.oblevik.dingdang.utils.QrcodeUtil;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libbase.test.ListFragment;
import com.ralvotro.libbase.test.RecyclerViewAdapter;
import com.ralvotro.libbase.test.Vh;
import com.ralvotro.libutils.T;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class SwitchClasssListFragment extends ListFragment<ClasssBo> implements OnItemClickListener<ClasssBo> {
    /**
     * Any type other than CONTORL_NONE takes the result-returning branch of the right button, and
     * CONTORL_IN_MY_CLASSS is one such value.
     */
    public static final int CONTORL_IN_MY_CLASSS = 1;
    public static final int CONTORL_NONE = 0;
    /**
     * Stays 0 (CONTORL_NONE) when no arguments are given, because it is only read from the "type"
     * argument.
     */
    private int type;
    /**
     * Ids are kept as strings (classId + "") so they can be exchanged with
     * HomePageActivity.classsIds and looked up in bindData. This set and selectClasssBo are always
     * changed together in onItemClick.
     */
    private Set<String> selectClasssId = new HashSet<>();
    private List<ClasssSimpleBo> selectClasssBo = new ArrayList<>();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            getLFHolder().getTitleView().setTitleText("我的班级");
            getLFHolder().getTitleView().setRightOnClickListener(view1 -> {
                // An empty selection is refused with a toast, and the screen stays open.
                if (selectClasssId.size() > 0) {
                    if (type == SwitchClasssListFragment.CONTORL_NONE) {
                        // Clearing first makes the selection replace the shared ids instead of
                        // adding to them.
                        HomePageActivity.classsIds.clear();
                        HomePageActivity.classsIds.addAll(selectClasssId);
                        finish();
                        EventBus.getDefault().post(new NullBo());
                    } else {
                        Intent intent = new Intent();
                        // selectClasssBo is created as an ArrayList, so this cast succeeds at
                        // runtime.
                        intent.putParcelableArrayListExtra("content", (ArrayList<? extends Parcelable>) selectClasssBo);//把选择好的班级信息返回去
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    T.showShort("请选择班级");
                }
            });
        } else {
            getLFHolder().getTitleView().setTitleText("我的班级");
        }

        // Preloads the shared ids so classes already chosen start ticked. This also runs without
        // arguments, because type is then 0.
        if (type == CONTORL_NONE) {
            selectClasssId.addAll(HomePageActivity.classsIds);
        }
    }

    @Override
    protected void doLoadData(boolean pullToRefresh, int curPage) {

        // Paging and pull-to-refresh are ignored: the whole filtered list is handed over at once
        // from memory, with no network call.
        loadDataFinish(getClassWitchIsTeacher(HomePageActivity.classsBoList));
    }

    /**
     * Keeps only entries whose isTeacher() is true, in their original order, and an empty input
     * gives an empty list. Example: [A teacher, B not, C teacher] gives [A, C].
     */
    private List<ClasssBo> getClassWitchIsTeacher(List<ClasssBo> list) {
        List<ClasssBo> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isTeacher()) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    @Override
    public void onItemClick(@NotNull View view, ClasssBo classsBo, int position) {
        // Opened with arguments the screen picks classes: a tap toggles the class in the
        // selection that the right button confirms.
        if (getArguments() != null) {
            ClasssSimpleBo bo = new ClasssSimpleBo();
            bo.setClassId(classsBo.getClassId());
            bo.setClassName(classsBo.getClassName());
            // Set.remove returns true only if the id was selected, so one call both tests and
            // deselects. List.remove then finds the matching copy by equals on the freshly built
            // bo.
            if (selectClasssId.remove(classsBo.getClassId() + "")) {
                selectClasssBo.remove(bo);
            } else {
                selectClasssId.add(classsBo.getClassId() + "");
                selectClasssBo.add(bo);
            }
            // Redraws the rows so that bindData re-reads selectClasssId for each checkbox.
            notifyDataSetChanged();
            return;
        }
        Bundle bundle = new Bundle();
        // ClasssDetailFragment.onCreate reads the class back from the "bo" key.
        bundle.putSerializable("bo", classsBo);
        BaseFragmentActivity.Companion.go(getContext(), ClasssDetailFragment.class, bundle);
    }

    @NotNull
    @Override
    public RecyclerViewAdapter<ClasssBo> createAdapter() {
        RecyclerViewAdapter<ClasssBo> adapter = new RecyclerViewAdapter<ClasssBo>(getContext(), R.layout.item_switch_classs) {
            @Override
            protected void bindData(@NotNull Vh<ClasssBo> vh, ClasssBo classsBo, int position) {
                super.bindData(vh, classsBo, position);
                ItemSwitchClasssBinding binding = (ItemSwitchClasssBinding)vh.getBinding();
                QrcodeUtil qrcodeUtil = new QrcodeUtil(getContext());
                qrcodeUtil.showQrCode(classsBo.getCode(),binding.qrCode);
                // The checkbox appears only in selection mode, which matches the branch taken in
                // onItemClick.
                binding.ck.setVisibility(getArguments() != null ? View.VISIBLE : View.GONE);
                binding.ck.setChecked(selectClasssId.contains(classsBo.getClassId() + ""));
            }
        };
        adapter.setOnItemClickListener(this);
        return adapter;
    }
}
