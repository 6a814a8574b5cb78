/*
 * Shows one message, its pictures and HTML text in the list header, with first-level replies as
 * rows and each row's second-level replies in a nested list. The user can send a reply. The msgTo
 * and lv1Id fields hold who the next reply targets. Both 0 means a comment on the message itself.
 * Tapping a row or a nested reply points them at that comment's author. reqSendReplyTask sends
 * them with the typed text, and the reload after a successful send resets them. Loading runs
 * doLoadData → reqTask → loadDataFinish. The fragment needs "type" and a serializable "bo" in its
 * arguments before onCreate.
 */
package com.oblevik.dingdang.business.msg.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevik.dingdang.BR;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.MsgApi;
import com.oblevik.dingdang.business.msg.MsgTabFragment;
import com.oblevik.dingdang.business.msg.bo.MsgBo;
import com.oblevik.dingdang.business.msg.bo.ReplyBo;
import com.oblevik.dingdang.business.msg.bo.ReplyLevel1Bo;
import com.oblevik.dingdang.business.msg.bo.ReplyLevel2Bo;
import com.oblevik.dingdang.business.msg.unread.UnreadMsgTabFragment;
import com.oblevik.dingdang.databinding.ItemMsgDetailBinding;
import com.oblevik.dingdang.databinding.ViewMsgImageAnyBinding;
import com.oblevik.dingdang.framworkproxy.ImageHelper;
import com.oblevik.dingdang.framworkproxy.net.BaseRes;
import com.oblevik.dingdang.utils.GlideImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.ralvotro.libbase.BaseFragmentActivity;
import com.ralvotro.libbase.OnItemClickListener;
import com.ralvotro.libbase.test.ListFragment;
import com.ralvotro.libbase.test.RecyclerViewAdapter;
import com.ralvotro.libbase.test.Vh;
import com.ralvotro.libnet.CallBack;
import com.ralvotro.libutils.T;
import com.ralvotro.libviews.ListViewUtils;
import com.ralvotro.libviews.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MsgDetailFragment extends ListFragment<ReplyLevel1Bo> implements OnItemClickListener<ReplyLevel1Bo> {
    /**
     * Send button tap sends the reply. Tapping the list hides the keyboard and clears the hint.
     * The root_view case, reached from the header root set in bindHeader, points the target back
     * at the message and opens the keyboard.
     */
    @Override
    public void onClick(@NotNull View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.send_btn:
                reqSendReplyTask();
                break;
            case R.id.recycler_view:
                hideInput();
                et.setHint("");
                break;
            case R.id.root_view:
                msgTo = 0;
                lv1Id = 0;
                et.setHint("留言");
                showInput(et);
                break;
        }
    }

    /**
     * Settings handed to the image browser in viewphotos.
     */
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default; //页面切换动画
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number; //页面指示器
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default; //屏幕方向

    @Override
    public int getLayoutId() {
        return R.layout.msg_detail;
    }

    /**
     * bo is the message from the arguments and feeds every request and the header. msgTo is the
     * user being replied to. lv1Id is the first-level comment the reply goes under.
     */
    MsgBo bo;
    int msgTo;
    int lv1Id;
    EditText et;
    private Button btn;
    private int type = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be set; the keys "type" and "bo" are read without checks.
        type = getArguments().getInt("type");
        bo = (MsgBo) getArguments().getSerializable("bo");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Homework only changes the title. The rest of the screen is the same.
        if (type == MsgTabFragment.TYPE_HOMEWORK) {
            getLFHolder().getTitleView().setTitleText("作业详情");
        }
        getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL));
        et = (EditText) findViewById(R.id.send_et);
        btn = (Button) findViewById(R.id.send_btn);
        // The button starts disabled and is enabled by the text watcher below once the field has
        // text.
        btn.setEnabled(false);
        btn.setOnClickListener(this);
        getRecyclerView().setOnClickListener(this);
        // Returning false leaves the touch to the list, so scrolling and clicks still work after
        // the keyboard is hidden.
        getRecyclerView().setOnTouchListener((v, event) -> {
            hideInput();
            et.setHint("");
            return false;
        });
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled as soon as the field holds any character; the text is trimmed only when
                // sent.
                btn.setEnabled(et.getText().length() > 0);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void doLoadData(boolean isRefresh, int page) {
        // The page number is not passed on: every load fetches the whole reply list for the
        // message at once.
        reqTask(isRefresh);
    }

    /**
     * 获取留言详情
     */
    private void reqTask(boolean isRefresh) {
        MsgApi.getMsgDetail(bo.getClassId(), bo.getMsgHomId(), new CallBack<BaseRes<ReplyBo>>() {
            @Override
            public void onSuccess(BaseRes<ReplyBo> res) {
                // After the list is filled, the reply target is reset to the message itself. The
                // server's unread count is copied into bo, the object the header binds.
                loadDataFinish(res.getData().getMsgComments());
                msgTo = 0;
                lv1Id = 0;
                et.setHint("留言");
                bo.setUnReadNum(res.getData().getUnReadNum());
            }

            @Override
            public void onFail(String msg, Throwable e) {
                loadDataFailed();
                T.showShort(msg);
            }
        });
    }

    /**
     * 发起消息回复
     */
    private void reqSendReplyTask() {
        // The progress dialog is dismissed in both callbacks, so neither path leaves it showing.
        showProgressDialog();
        // Sends the trimmed text with the current lv1Id and msgTo; 0 and 0 post a top-level
        // comment.
        MsgApi.sendReply(bo.getClassId(), bo.getMsgHomId(), et.getText().toString().trim(), lv1Id, msgTo, new CallBack<BaseRes>() {
            @Override
            public void onSuccess(BaseRes baseRes) {
                dismissDialog();
                // Reloading through reqTask shows the new reply and resets msgTo, lv1Id and the
                // hint in its success callback.
                reqTask(true);
                et.setHint("");
                et.setText("");
            }

            @Override
            public void onFail(String msg, Throwable e) {
                dismissDialog();

                T.showShort(msg);
            }
        });
    }


    @NotNull
    @Override
    public RecyclerViewAdapter<ReplyLevel1Bo> createAdapter() {
        // The header uses view_msg_image_any and is bound from bo. Rows use item_msg_detail and
        // are bound from each ReplyLevel1Bo.
        RecyclerViewAdapter<ReplyLevel1Bo> adapter = new RecyclerViewAdapter<ReplyLevel1Bo>(getContext(), R.layout.item_msg_detail) {

            @Override
            protected void bindHeader(@NotNull Vh<ReplyLevel1Bo> holder) {
                super.bindHeader(holder);
                ViewMsgImageAnyBinding binding = (ViewMsgImageAnyBinding) holder.getBinding();
                // Clearing the frame first keeps a rebound header from stacking picture layouts.
                binding.fl.removeAllViews();

                if (bo.getPicUrls() != null) {
                    // Any count but one uses the four-slot layout; only the first four pictures
                    // are shown. With six URLs, slots 0–3 appear, and tapping slot 2 opens the
                    // browser at index 2 over all six. A non-null empty list reaches here too, and
                    // the loop makes nothing visible.
                    if (bo.getPicUrls().size() != 1) {
                        binding.fl.addView(LayoutInflater.from(getContext()).inflate(R.layout.view_sub_image_few, (ViewGroup) binding.getRoot(), false));
                        ImageView[] imgs = new ImageView[4];
                        imgs[0] = holder.getBinding().getRoot().findViewById(R.id.image1);
                        imgs[1] = holder.getBinding().getRoot().findViewById(R.id.image2);
                        imgs[2] = holder.getBinding().getRoot().findViewById(R.id.image3);
                        imgs[3] = holder.getBinding().getRoot().findViewById(R.id.image4);
                        for (int i = 0; i < Math.min(bo.getPicUrls().size(), imgs.length); i++) {
                            imgs[i].setVisibility(View.VISIBLE);
                            // A copy of i is needed because the lambda may capture only
                            // effectively final locals.
                            int finalI = i;
                            imgs[i].setOnClickListener(v -> {
                                viewphotos((ImageView) v, bo.getPicUrls(), finalI);
                            });
                            ImageHelper.displayImageWithPrefix(imgs[i], bo.getPicUrls().get(i));
                        }
                    } else {
                        // A single picture gets its own layout, and tapping it opens the browser
                        // over a one-item list.
                        binding.fl.addView(LayoutInflater.from(getContext()).inflate(R.layout.view_sub_image_one, (ViewGroup) binding.getRoot(), false));
                        ImageHelper.displayImageWithPrefix(binding.getRoot().findViewById(R.id.image), bo.getPicUrls().get(0));
                        binding.getRoot().findViewById(R.id.image).setOnClickListener(v -> {
                            List<String> urls = new ArrayList<>();
                            urls.add(bo.getPicUrls().get(0));
                            viewphotos((ImageView) v, urls, 0);

                        });
                    }
                } else {
                    // A null picture list gets the empty picture layout.
                    binding.fl.addView(LayoutInflater.from(getContext()).inflate(R.layout.view_sub_image_none, (ViewGroup) binding.getRoot(), false));
                }
                // Opens UnreadMsgTabFragment with this message in the bundle.
                binding.llUnread.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bo", bo);
                    BaseFragmentActivity.Companion.go(getContext(), UnreadMsgTabFragment.class, bundle);
                });
                binding.newMsg.setVisibility(View.GONE);

                binding.setVariable(BR.data, bo);
                // Sends header taps to this fragment's onClick. Its text is parsed as HTML.
                binding.getRoot().setOnClickListener(MsgDetailFragment.this);
                ((TextView) binding.getRoot().findViewById(R.id.content)).setText(Html.fromHtml(bo.getContentStr()));
            }


            @Override
            protected void bindData(@NotNull Vh<ReplyLevel1Bo> holder, ReplyLevel1Bo replyLevel1Bo, int position) {
                super.bindData(holder, replyLevel1Bo, position);
                ItemMsgDetailBinding binding = (ItemMsgDetailBinding) holder.getBinding();
                binding.setData(replyLevel1Bo);
                List<ReplyLevel2Bo> msgComments = replyLevel1Bo.getMsgComments();
                if (msgComments != null && msgComments.size() != 0) {
                    binding.reply.setVisibility(View.VISIBLE);
                    binding.reply.setFocusable(false);
                    binding.reply.setAdapter(new ReplyAdapter(getContext(), msgComments));
                    ListViewUtils.setListViewHeightBasedOnChildren(getContext(), binding.reply);
                    binding.reply.setOnItemClickListener((parent, view, position1, id) -> {
                        et.setHint("回复" + msgComments.get(position1).getNickName());
                        msgTo = msgComments.get(position1).getUserId();
                        lv1Id = replyLevel1Bo.getCommentId();
                        showInput(et);
                    });

                } else {
                    // Hidden when the row has no nested replies, whether the list is null or
                    // empty.
                    binding.reply.setVisibility(View.GONE);
                }

            }

            @NotNull
            @Override
            protected int getHeadLayoutId() {
                return R.layout.view_msg_image_any;
            }
        };
        // Row clicks go to onItemClick below.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(@NotNull View view, ReplyLevel1Bo replyLevel1Bo, int position) {
        et.setHint("回复" + replyLevel1Bo.getNickName());
        msgTo = replyLevel1Bo.getUserId();
        lv1Id = replyLevel1Bo.getCommentId();
        showInput(et);
    }

    /**
     * Prepends ImageHelper.getPrefix() to each stored path before handing the list to the browser.
     * start picks the first picture shown. The tapped ImageView is passed to show() as the view
     * the browser opens from.
     */
    final void viewphotos(ImageView imageView, List<String> list, int start) {
        List<String> imgs = new ArrayList<>();
        for (String s : list) {
            imgs.add(ImageHelper.getPrefix() + s);
        }
        MNImageBrowser.with(getContext())
                //页面切换动画
                .setTransformType(transformType)
                //页面指示器
                .setIndicatorType(indicatorType)
                //设置指示器是否隐藏
                .setIndicatorHide(false)
                //图片默认显示下标
                .setCurrentPosition(start)
                //加载引擎
                .setImageEngine(new GlideImageEngine())
                //图片url数据集合
                .setImageList(imgs)
                //屏幕方向
                .setScreenOrientationType(screenOrientationType)
                //传入你点击的imageview
                .show(imageView);


    }
}
