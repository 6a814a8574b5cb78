/*
 * Lets a user find an existing class and apply to join it. The class code can be typed
 * (auto-search at six characters), searched from the keyboard, or scanned through QrCodeActivity.
 * Each route stores the code in scanClasssCode and calls searchClasss, which keeps the first match
 * in classsBo and renders it with setClasssCard. Role choice and submission are delegated to an
 * InsertClasssC built in join mode on the nested newRole binding. The title bar's right button
 * passes classsBo and the trimmed alias to it.
 */
package com.oblevik.dingdang.business.classs.insert;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.oblevik.dingdang.QrCodeActivity;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.ClasssApi;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.oblevik.dingdang.databinding.JoinClasssBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseListRes;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.utils.QrcodeUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;

import org.jetbrains.annotations.NotNull;

/**
 * 加入班级
 */
public class JoinClasssFragment extends BaseFragment {
    /**
     * This value is passed to startActivityForResult and matched again in onActivityResult.
     */
    public static final int GET_CLASSS_CODE = 33; /*扫一扫请求码*/
    /**
     * All three input routes write this field before calling searchClasss, which sends it as the
     * search keyword.
     */
    private String scanClasssCode; /*扫一扫扫到的班级码*/
    private ClasssBo classsBo; /*班级bo*/
    private JoinClasssBinding binding;
    private InsertClasssC insertClasssC; /*身份选择的控制*/

    @Override
    public void onClick(@NotNull View v) {
        // The base class handles the click first, then the switch dispatches on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_right_fl:
                reqTask();
                break;
            case R.id.scan_iv:
                startActivityForResult(new Intent(getActivity(), QrCodeActivity.class), GET_CLASSS_CODE);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.join_classs, container, false);
        // false selects join mode. The controller is built before initWidget because initWidget
        // calls insertClasssC.initWidget.
        insertClasssC = new InsertClasssC(getContext(), this, false, binding.newRole);
        // Resets alias and role state on the nested layout before any listener is attached.
        insertClasssC.initUI();
        initWidget();
        return binding.getRoot();
    }

    private void initWidget() {
        binding.scanIv.setOnClickListener(this);
        binding.titleView.setRightOnClickListener(this);
        // Returning true consumes the long press. Confirming the dialog drops the chosen class.
        binding.classsCard.setOnLongClickListener(v -> {
                    new QMUIDialog.MessageDialogBuilder(getActivity())
                            .setTitle("提示")
                            .setMessage("您要重新选择班级吗？")
                            .addAction("取消", (dialog, index) -> dialog.dismiss())
                            .addAction("确定", (dialog, index) -> {
                                dialog.dismiss();
                                // Clearing classsBo and re-rendering hides the card and the
                                // step-two views, but role selections and the alias are kept.
                                classsBo = null;
                                setClasssCard();
                            })
                            .create()
                            .show();
                    return true;
                }
        );

        insertClasssC.initWidget();

        // Every editor action is consumed. Only the search action triggers a lookup, and a blank
        // or whitespace-only entry is rejected first.
        binding.classsCodeEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.classsCodeEt.getText().toString().trim().length() <= 0) {
                    T.showShort("请输入搜索关键字!");
                } else {
                    scanClasssCode = binding.classsCodeEt.getText().toString().trim();
                    searchClasss();
                }
            }
            return true;
        });
        binding.classsCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length check uses the untrimmed text, while the search uses the trimmed
                // text. Every later change also searches, so typing eight characters searches at
                // six, seven and eight.
                if (binding.classsCodeEt.getText().toString().length() >= 6) {
                    scanClasssCode = binding.classsCodeEt.getText().toString().trim();
                    searchClasss();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setClasssCard();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case GET_CLASSS_CODE:
                // Cancelled results, results without data, and results without a "content" extra
                // are ignored.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    /*处理扫描结果*/
                    if (data.hasExtra("content")) {
                        scanClasssCode = data.getStringExtra("content");
                        if (scanClasssCode == null || scanClasssCode.length() <= 0) {
                            T.showShort("没有搜索到数据");
                            return;
                        }

                        binding.classsCodeEt.setText(scanClasssCode);
                        searchClasss();
                    }
                }
                break;
        }
    }

    /**
     * 搜索班级信息
     */
    public void searchClasss() {
        showProgressDialog();
        // Only the first returned record is used below.
        ClasssApi.searchClasssInfo(0, 1, scanClasssCode, new CallBack<BaseRes<BaseListRes<ClasssBo>>>() {
            @Override
            public void onSuccess(BaseRes<BaseListRes<ClasssBo>> response) {
                dismissDialog();
                // With no records, classsBo keeps its previous value and the card is not changed.
                if (response.getData().getRecords() == null || response.getData().getRecords().size() == 0) { /* 未搜索到班级 */
                    T.showShort("没有查询到数据");
                    return;
                }

                // If several classes match, the first one is taken.
                classsBo = response.getData().getRecords().get(0);
                setClasssCard();
                hideInput();
            }

            @Override
            public void onFail(String error, Throwable throwable) {
                dismissDialog();
                T.showShort(error);
            }
        });
    }

    /*###############上面是搜索数据###############*/

    /**
     * 展示班级信息
     */
    private void setClasssCard() {
        // With no class, the card and the step-two views are hidden and role setup is skipped.
        if (classsBo == null) {
            binding.classsCard.setVisibility(View.GONE);
            binding.newRole.step2Cv.setVisibility(View.GONE); /*选择科目CardView*/
            binding.newRole.step2Tv.setVisibility(View.GONE); /*请选择您所教科目TextView*/
            return;
        }
        binding.classsCard.setVisibility(View.VISIBLE);
        binding.classsName.setText(classsBo.getClassName()); /*班级名称*/
        binding.schoolName.setText(classsBo.getSchoolName()); /*学校名字*/
        ImageHelper.displayHeadImageWithPrefix(binding.head, classsBo.getAvatar());
        binding.name.setText(classsBo.getNickName()); /*昵称*/
        // The class code is shown both as a QR image and as text.
        new QrcodeUtil(getContext()).showQrCode(classsBo.getCode(), binding.qrCode);
        binding.classsCode.setText(classsBo.getCode()); /*班级邀请码*/
        binding.subject.setText(classsBo.getCourseStr()); /*科目*/
        binding.flag.setVisibility(classsBo.showCourseName() ? View.VISIBLE : View.GONE); /*科目标志*/

        // Type 2 keeps the teacher and parent roles visible and hides head teacher, and it shows
        // step two.
        insertClasssC.showStep2(true, 2); /*选择身份界面*/
    }

    /*###############上面是已存在班级信息###############*/

    /**
     * 开始申请 加入班级
     */
    void reqTask() {
        // Join requests send roleType 0 and no school or class name. InsertClasssC does all the
        // validation.
        insertClasssC.reqTask(classsBo, 0, null, null, binding.newRole.rolesAlias.getText().toString().trim());
    }
}
