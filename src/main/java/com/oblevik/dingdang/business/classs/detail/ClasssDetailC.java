/*
 * Drives the member grids and the invitation sharing of the class detail screen for
 * ClasssDetailFragment. The constructor runs init, which picks an adapter type from the user's
 * role ids, binds two six-column grids to teachersBos and parentsBos, and shows the creator-only
 * rows. filterParentsList later refills those same two lists from a server response and notifies
 * the adapters. The same object is the click listener for the invitation button and the share
 * popup. It also receives the share callbacks and reports each outcome as a toast.
 */
package com.oblevik.dingdang.business.classs.detail;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.bo.ClasssImBo;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.databinding.ClasssDetailBinding;
import com.oblevik.dingdang.utils.AndroidUtil;
import com.oblevik.dingdang.utils.PopWindowUtil;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libutils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClasssDetailC implements PlatformActionListener, View.OnClickListener {
    private List<ClasssImBo> teachersBos = new ArrayList<>();
    private List<ClasssImBo> parentsBos = new ArrayList<>();
    /**
     * Passed to both adapters. In this screen it is ClasssDetailFragment, whose onItemClick
     * removes the tapped member.
     */
    private OnItemClickListener<ClasssImBo> delListener;
    private ClasssBo classsBo;
    private ClasssDetailBinding binding;
    private Context context;

    ClasssDetailC(Context context, ClasssBo classsBo, ClasssDetailBinding binding, OnItemClickListener<ClasssImBo> listener) {
        this.context = context;
        this.binding = binding;
        this.classsBo = classsBo;
        this.delListener = listener;
        // init reads binding and classsBo, so those fields must be set before this call.
        init();
    }

    private ClasssMemberAdapter adapterTeachers;
    private ClasssMemberAdapter adapterParents;

    private void init() {
        binding.invitation.setOnClickListener(this);
        //按自己在班级中的角色决定成员列表的类型
        int type = 2;
        // Role 3 wins over role 1, and 2 is the fallback. Examples: roleIds [1, 3] gives 3, [1]
        // gives 1, and [2] or an empty list gives 2.
        if (classsBo.getRoleIds().contains(3)) {
            type = 3;
        } else if (classsBo.getRoleIds().contains(1)) {
            type = 1;
        }
        adapterTeachers = new ClasssMemberAdapter(context, type, teachersBos, delListener, this);
        binding.teacherRv.setAdapter(adapterTeachers);
        binding.teacherRv.setLayoutManager(new GridLayoutManager(context, 6));

        // Both adapters get the same type, listener and controller; only the backing list differs.
        adapterParents = new ClasssMemberAdapter(context, type, parentsBos, delListener, this);
        binding.parentsRv.setAdapter(adapterParents);
        binding.parentsRv.setLayoutManager(new GridLayoutManager(context, 6));

        binding.changeJurisdiction.setVisibility(classsBo.isCreater() ? View.VISIBLE : View.GONE);
        binding.delClasss.setVisibility(classsBo.isCreater() ? View.VISIBLE : View.GONE);
        binding.modifiSubject.setRightText(classsBo.getCourseStr());
    }

    /**
     * Role id 2 goes to parents and every other role id goes to teachers; the list must not be
     * null. Clearing first makes each call a full replacement rather than an append.
     */
    void filterParentsList(List<ClasssImBo> list) {
        parentsBos.clear();
        teachersBos.clear();
        for (ClasssImBo item : list) {
            if (item.getRoleId() == 2) {
                parentsBos.add(item);
            } else {
                teachersBos.add(item);
            }
        }
        if (adapterParents != null) {
            adapterParents.notifyDataSetChanged();
        }
        if (adapterTeachers != null) {
            adapterTeachers.notifyDataSetChanged();
        }
        // Example: 3 parents and 2 teachers give the titles 家长（3人） and 老师（2人）.
        binding.parentTitle.setText("家长（" + parentsBos.size() + "人）");
        binding.teacherTitle.setText("老师（" + teachersBos.size() + "人）");
    }

    /**
     * Each call builds a new popup from view_invitation_parents and passes this controller to it.
     */
    void showShare() {
        new PopWindowUtil().creater(context, R.layout.view_invitation_parents,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .showInvitationParents(this);
    }

    /**
     * Receives the outcome of shares that onClick started with this object as the listener.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        T.showShort("分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        T.showShort("分享失败");

    }

    @Override
    public void onCancel(Platform platform, int i) {
        T.showShort("分享取消");

    }

    /**
     * head and invitation both open the share popup. The share index follows the button: 0 wx, 1
     * wx_circle, 2 qq, 3 qzone; qr_code shows the class code as a QR code. Other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head:
            case R.id.invitation:
                showShare();
                break;
            case R.id.sms:
                // The SMS invitation goes through AndroidUtil with only the context; no class data
                // is passed here.
                AndroidUtil.sendSmsWithBody(context);
                break;
            case R.id.wx:
                AndroidUtil.share(0, this);
                break;
            case R.id.wx_circle:
                AndroidUtil.share(1, this);
                break;
            case R.id.qq:
                AndroidUtil.share(2, this);
                break;
            case R.id.qzone:
                AndroidUtil.share(3, this);
                break;
            case R.id.qr_code:
                // The QR popup has a fixed width of 280, unlike the full-width invitation popup.
                new PopWindowUtil().creater(context, R.layout.view_qr_code, 280, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .showQrCode(classsBo.getCode());
                break;
        }
    }
}
