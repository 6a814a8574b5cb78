/*
 * Screen for writing and sending a message or homework: the user enters text, picks recipient
 * classes and, for homework, a subject, and may attach up to four compressed images. Submitting
 * uploads every image to Qiniu first, collecting returned names in sucList and failed paths in
 * faildList, and the message is saved through MsgApi once the success count reaches the image
 * count. Recipient choices sit in a static list, so they persist across instances of this screen.
 * The tab index sets msgType, which controls the button text and which option rows show.
 */
package com.oblevik.dingdang.business.msg.upload;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.detail.SubjectInClasssDetailsFragment;
import com.oblevik.dingdang.business.msg.MsgApi;
import com.oblevik.dingdang.business.msg.MsgTabFragment;
import com.oblevik.dingdang.business.msg.SelectParentsFragment;
import com.oblevik.dingdang.databinding.UploadMsgBinding;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.receiver.bo.NullBo;
import com.oblevik.dingdang.receiver.bo.RedPointBo;
import com.oblevik.dingdang.utils.MagicIndicatorCreater;
import com.oblevik.dingdang.utils.QiniuUtil;
import com.ralvotro.libbase.BaseFragment;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;
import com.ralvotro.libviews.PopScrollLayoutUp;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class UploadMsgFragment extends BaseFragment {
    private UploadMsgBinding binding;
    private UploadImagesAdapter adapter;
    private ArrayList<String> allList = new ArrayList<>(); //所有图片
    private ArrayList<String> faildList = new ArrayList<>(); //上传失败
    private ArrayList<String> sucList = new ArrayList<>(); //上传成功
    /**
     * Static, so it outlives this fragment and the next instance shows the last selection through
     * setSelectClasss in onCreateView.
     */
    private static List<UploadMsgClasssListReqBo> classsList = new ArrayList<>();
    private int upCount; //上传成功的次数
    private String subjectStr;

    private int msgType;

    /**
     * Request codes for onActivityResult. They must stay distinct from each other and from the
     * picker's PhotoPicker.REQUEST_CODE.
     */
    public static final int GET_CLASSS_MEMBER = 0x0b;
    public static final int GET_MEMBER = 0x0c;
    public static final int GET_SUBJECT = 0x0d;
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();

    @Override
    public void onClick(@NotNull View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.choice_classs:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivityForResult(BaseFragmentActivity.Companion.getIntent(getContext(), SelectParentsFragment.class, bundle), GET_CLASSS_MEMBER);
                break;

            case R.id.back:
                finish();
                break;

            case R.id.select_subject:
                bundle = new Bundle();
                bundle.putInt("type", GET_SUBJECT);
                startActivityForResult(BaseFragmentActivity.Companion.getIntent(getContext(), SubjectInClasssDetailsFragment.class, bundle), GET_SUBJECT);
                break;

            case R.id.btn:
                // Content and at least one recipient are required; with images, saving waits for
                // uploadImages, otherwise the message is saved at once.
                if (binding.etc.getContent().length() <= 0) {
                    T.showShort("请输入内容");
                    return;
                }

                if (classsList.size() == 0) {
                    T.showShort("请选择接受对象");
                    return;
                }

                if (allList.size() > 0) {
                    uploadImages();
                } else {
                    reqSaveMsgTask();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.upload_msg, container, false);
        new PopScrollLayoutUp(binding.scrollView);
        // The page argument only picks the starting tab; changeType then overwrites msgType from
        // that tab index.
        msgType = getArguments().getInt("page");
        new MagicIndicatorCreater(getContext(), binding.ind).initMagicIndicatorUploadMsg(mFragmentContainerHelper, this::changeType);
        changeType(msgType == MsgTabFragment.TYPE_MSG ? 0 : 1);
        binding.selectSubject.setOnClickListener(this);
        binding.btn.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.choiceClasss.setOnClickListener(this);
        binding.images.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter shares allList itself, so compress and the save callbacks change what it
        // shows.
        adapter = new UploadImagesAdapter(getContext(), allList, (v) -> pickPhoto());
        binding.images.setAdapter(adapter);
        setSelectClasss();
        return binding.getRoot();
    }

    private void reqSaveMsgTask() {
        showProgressDialog();
        // The open and warring flags are sent as 1 only for the message type with their switch
        // checked, and as 0 for homework, whose rows are hidden.
        UploadMsgReqBo bo = new UploadMsgReqBo(binding.etc.getContent(),
                classsList,
                listToString(),
                subjectStr,
                msgType,
                msgType == MsgTabFragment.TYPE_MSG && binding.open.isChecked() ? 1 : 0,
                msgType == MsgTabFragment.TYPE_MSG && binding.warring.isChecked() ? 1 : 0
        );
        MsgApi.saveMsg(bo, new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes res) {
                // Both outcomes clear allList and faildList, so a later submit starts from no
                // images and no pending retries.
                allList.clear();
                faildList.clear();
                dismissDialog();
                finish();
                // Announces the save with two EventBus events for any subscriber.
                EventBus.getDefault().post(new NullBo());
                EventBus.getDefault().post(new RedPointBo());
            }

            @Override
            public void onFail(String msg, Throwable t) {
                allList.clear();
                faildList.clear();
                dismissDialog();
                T.showShort(msg);
            }
        });
    }

    /**
     * Joins the uploaded names with commas and drops the trailing one, so a and b become "a,b";
     * returns null when no image was uploaded.
     */
    private String listToString() {
        if (sucList.size() <= 0)
            return null;
        StringBuilder builder = new StringBuilder();
        for (String str : sucList) {
            builder.append(str + ",");
        }
        return builder.toString().substring(0, builder.length() - 1);
    }

    private void pickPhoto() {
        // Passing allList as the current selection with a limit of four means the picker returns
        // the whole new selection, which compress then uses to replace allList.
        PhotoPicker.builder()
                .setPhotoCount(4)
                .setShowCamera(true)
                .setShowGif(true)
                .setPreviewEnabled(true)
                .setSelected(allList)
                .start(getContext(), this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and missing data are ignored, keeping the current choices.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        switch (requestCode) {
            case GET_CLASSS_MEMBER:
                // A new recipient result replaces the whole previous selection rather than adding
                // to it.
                classsList.clear();
                classsList.addAll(data.getParcelableArrayListExtra("content"));
                setSelectClasss();
                break;
            case GET_SUBJECT:
                subjectStr = data.getStringExtra("content");
                binding.selectSubject.setRightText(subjectStr);
                break;
            case PhotoPicker.REQUEST_CODE: //选择图片
                List<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (list.size() > 0)
                    compress(list); //压缩
                break;
        }
    }

    //设置选中的班级和人数
    private void setSelectClasss() {
        // With nothing chosen the labels keep their layout text.
        if (classsList.size() <= 0)
            return;
        for (UploadMsgClasssListReqBo bo : classsList) {
            // Brackets are stripped and the rest split on commas, so "[1,2]" becomes the list of 1
            // and 2; Arrays.asList gives fixed-size lists.
            if (bo != null && bo.getUserIdsStr() != null)
                bo.setUserIds(Arrays.asList(bo.getUserIdsStr().replace("[", "").replace("]", "").split(",")));
            if (bo != null && bo.getUserNamesStr() != null)
                bo.setUserNames(Arrays.asList(bo.getUserNamesStr().replace("[", "").replace("]", "").split(",")));
        }
        binding.names.setText(getClasssListString());

        binding.num.setText(getClasssListNum() + "人");
    }

    private String getClasssListString() {
        if (classsList.size() <= 0)
            return null;
        StringBuilder builder = new StringBuilder();
        // Whole classes are listed by class name first, then partly chosen classes by their member
        // names; a whole class A and members x,y give "A,x,y".
        for (UploadMsgClasssListReqBo bo : classsList) {
            if (bo.isAll())
                builder.append(bo.getClassName() + ",");
        }
        for (UploadMsgClasssListReqBo bo : classsList) {
            if (!bo.isAll())
                builder.append(bo.getUserNamesStr() + ",");
        }
        return builder.toString().substring(0, builder.length() - 1);
    }

    private int getClasssListNum() {
        int num = 0;
        // The shown count is the sum of each class's num, not the size of the member lists.
        for (UploadMsgClasssListReqBo bo : classsList) {
            num += bo.getNum();
        }
        return num;
    }

    //压缩图片
    private void compress(List<String> photos) {
        showProgressDialog();
        // Luban runs on the io scheduler and the result is handled on the main thread, where
        // allList and the adapter may be touched.
        Observable.just(photos)
                .observeOn(Schedulers.io())
                .map(images -> {
                    try {
                        return Luban.with(getContext()).load(images).get();
                    } catch (IOException e) {
                        T.showShort("压缩图片出错");
                        dismissDialog();
                        e.printStackTrace();
                    }
                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(images -> {
                    // null when compression failed, which the catch above has already reported;
                    // the pictures picked before stay.
                    if (images == null)
                        return;
                    // The compressed paths replace allList entirely, matching the picker returning
                    // the full selection.
                    allList.clear();
                    for (File image : images) {
                        allList.add(image.getPath());
                    }
                    adapter.notifyDataSetChanged();
                    dismissDialog();
                });
    }

    private void uploadImages() {
        // The first submit uploads every image; a resubmit after failures uploads only the failed
        // paths.
        if (faildList.size() <= 0) {
            for (String str : allList) {
                upToQiNiu(str);
            }
        } else {
            // Looping over a copy lets upload callbacks add to faildList while the retry runs, and
            // clearing first means only new failures are counted.
            List<String> retry = new ArrayList<>(faildList);
            faildList.clear();
            for (String str : retry) {
                upToQiNiu(str);
            }
        }
    }

    //上传图片到七牛
    private void upToQiNiu(final String url) {
        // One uploader per image; its callbacks capture url, so a failure records which path to
        // retry.
        QiniuUtil qiniuUtil = new QiniuUtil(getContext(), null, new QiniuUtil.UploadToQiniuListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompressError(String msg) {
            }

            @Override
            public void onCompressFinish(String newFile) {

            }

            @Override
            public void onUploadFinish(String newFile) {
                add(); //上传成功计数
                sucList.add(newFile);
                // Saves only once every image has succeeded; with 3 images the third success
                // reaches 3 and triggers the save, resetting the count for the next message.
                if (upCount == allList.size()) {
                    upCount = 0;
                    dismissDialog();
                    reqSaveMsgTask();
                } else {
                    // Stops without saving when successes plus failures cover all images. For
                    // example, 4 images with 3 successes and 1 failure gives 3+1=4. upCount is kept,
                    // so a resubmit that uploads only the failed paths reaches allList.size().
                    if (upCount > 0 && (upCount + faildList.size()) == allList.size()) {
                        T.showShort("有" + faildList.size() + "图片上传失败，请重新提交");
                        dismissDialog();
                    }
                }
            }

            @Override
            public void onUploadError(String msg) {
                // The failing path is queued for the next submit before the totals are checked.
                faildList.add(url);
                if (upCount == allList.size()) {
                    upCount = 0;
                    reqSaveMsgTask(); //调接口保存消息
                    dismissDialog();
                } else {
                    // Unlike the success branch this has no upCount > 0 condition, so it also
                    // reports when every image failed, for example 0 successes and 4 failures with
                    // 4 images.
                    if ((upCount + faildList.size()) == allList.size()) {
                        T.showShort("有" + faildList.size() + "图片上传失败，请重新提交");
                        dismissDialog();
                    }
                }
            }
        });
        qiniuUtil.upToQiNiu(url);
    }

    /**
     * Synchronized so counts from upload callbacks are not lost if they run on different threads.
     */
    private synchronized void add() {
        upCount++;
    }



    //切换消息类型
    private void changeType(int index) {
        // Tab index 0 gives msgType 1 and index 1 gives 2; the message type shows the open and
        // warring rows, the other type shows the subject row instead.
        mFragmentContainerHelper.handlePageSelected(index);
        msgType = index + 1;
        if (msgType == MsgTabFragment.TYPE_MSG) {
            binding.btn.setText("发布消息");
            binding.flOpen.setVisibility(View.VISIBLE);
            binding.flWarring.setVisibility(View.VISIBLE);
            binding.selectSubject.setVisibility(View.GONE);
        } else {
            binding.btn.setText("发布作业");
            binding.flOpen.setVisibility(View.GONE);
            binding.flWarring.setVisibility(View.GONE);
            binding.selectSubject.setVisibility(View.VISIBLE);
        }
    }
}
