/*
 * Wraps one PopupWindow built from an inflated layout and dims the hosting Activity window while
 * it exists. creater must run first: it inflates the layout, sizes and configures the popup,
 * lowers the window alpha and installs a dismiss listener that restores it. The show methods then
 * display the popup and wire click handlers to view ids that only their own layout provides. Most
 * handlers close the popup and pass the tapped view to the caller's listener, which tells the
 * buttons apart by id; the others open screens through BaseFragmentActivity.
 */
package com.oblevik.dingdang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.classs.SwitchClasssAdapter;
import com.oblevik.dingdang.business.classs.detail.ClasssDetailFragment;
import com.oblevik.dingdang.business.classs.insert.JoinClasssFragment;
import com.oblevik.dingdang.business.classs.insert.NewClasssFragment;
import com.oblevik.dingdang.business.homepage.HomePageActivity;
import com.oblevik.dingdang.business.school.bo.ClasssBo;
import com.ralvotro.libbase.BaseFragmentActivity;

public class PopWindowUtil {

    /**
     * Cast to Activity on every alpha change, so any other Context makes creater throw
     * ClassCastException.
     */
    private Context context;
    /**
     * Null until creater runs; each show method dereferences it without a null check.
     */
    public PopupWindow popupWindow;
    /**
     * Each show method looks up its own ids in this view, so it must follow a creater call that
     * inflated the matching layout.
     */
    private View contentView;

    /**
     * Returns this so that creation and display can be chained, as in new
     * PopWindowUtil().creater(activity, layout, 300, 200).showQrCode(text).
     */
    public PopWindowUtil creater(Context context, @LayoutRes int layoutRes, int width, int height, float Alpha) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);

        int mWidth;
        int mHeight;

        // Positive sizes are taken as dp and converted, e.g. 300 becomes 600px at density 2; zero
        // or negative values pass through unchanged, so MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // keep their meaning.
        if (width > 0) {
            mWidth = SizeUtils.dp2px(width);
        } else {
            mWidth = width;
        }

        if (height > 0) {
            mHeight = SizeUtils.dp2px(height);
        } else {
            mHeight = height;
        }

        // The last argument makes the popup focusable, so it receives key events such as back
        // while it is shown.
        popupWindow = new PopupWindow(contentView, mWidth, mHeight, true);
        popupWindow.setTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        popupWindow.setTouchInterceptor((view, motionEvent) -> false /*this line influence the point event*/);

        // The background is fully transparent, so only the layout's own background shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new PopOnDismissListener());
        // Dimming happens here at creation, not when the popup is shown, and only a dismissal
        // restores full opacity.
        backgroundAlpha(Alpha);
        return this;
    }

    public PopWindowUtil creater(Context context, @LayoutRes int layoutRes, int width, int height) {
        // Defaults the dim to 0.7, which leaves the window at 70% opacity.
        return creater(context, layoutRes, width, height, 0.7f);
    }

    private void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole Activity window, from 0 invisible to 1 opaque; setting
        // the attributes back on the window is what applies the change.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    private class PopOnDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Runs on every dismissal, including outside taps and back, so the window returns to
            // full opacity however the popup closes.
            backgroundAlpha(1f);
        }
    }

    public void dismiss() {
        // Does nothing when creater has not run.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void showShareToInvitation(View.OnClickListener click) {
        // Shows the popup at the bottom of the window; the listeners are attached after showing
        // and again on each call.
        popupWindow.showAtLocation((View) contentView.findViewById(R.id.root_layout), Gravity.BOTTOM, 0, 0);
        // Each button closes the popup before calling back, so the caller receives the tapped view
        // with the popup already gone.
        contentView.findViewById(R.id.share_to_wx).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
        contentView.findViewById(R.id.share_to_wx_circle).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
        contentView.findViewById(R.id.share_to_qq).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
        contentView.findViewById(R.id.share_to_qzone).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
    }

    public void showInvitationParents(View.OnClickListener click) {
        // Same pattern as the share sheet, across six invitation channels.
        popupWindow.showAtLocation((View) contentView.findViewById(R.id.root_layout), Gravity.BOTTOM, 0, 0);
        contentView.findViewById(R.id.qr_code).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
        contentView.findViewById(R.id.wx).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
        contentView.findViewById(R.id.wx_circle).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
        contentView.findViewById(R.id.sms).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
        contentView.findViewById(R.id.qq).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
        contentView.findViewById(R.id.qzone).setOnClickListener(view -> {
            dismiss();
            click.onClick(view);
        });
    }

    /**
     * 显示带logo的二维码
     *
     * @param content
     */
    public void showQrCode(String content) {
        // The code is encoded off the main thread, so the image appears a moment after the popup
        // does.
        popupWindow.showAtLocation((View) contentView.findViewById(R.id.root_layout), Gravity.CENTER, 0, 0);
        new QrcodeUtil(context).showQrCodeWithLogo(content, contentView.findViewById(R.id.qr_code));
    }

    /**
     * 创建班级/加入班级
     *
     * @param click
     */
    public void showPopInRoomFragment(View.OnClickListener click) {
        popupWindow.showAtLocation((View) contentView.findViewById(R.id.root_layout), Gravity.BOTTOM, 0, 0);
        // Tapping the backdrop closes the popup; for the buttons below, the callback runs before
        // dismissal.
        contentView.findViewById(R.id.root_layout).setOnClickListener(view -> popupWindow.dismiss());
        contentView.findViewById(R.id.join).setOnClickListener(view -> {
            click.onClick(view);
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.create).setOnClickListener(view -> {
            click.onClick(view);
            popupWindow.dismiss();
        });
        // The detail button is shown only when HomePageActivity.classsBoList holds at least one
        // class.
        if (HomePageActivity.classsBoList.size() <= 0) {
            contentView.findViewById(R.id.detail).setVisibility(View.GONE);
        } else {
            contentView.findViewById(R.id.detail).setVisibility(View.VISIBLE);
        }
        contentView.findViewById(R.id.detail).setOnClickListener(view -> {
            click.onClick(view);
            popupWindow.dismiss();
        });
    }

    /**
     * 弹出班级邀请弹窗
     *
     * @param click
     * @param bo
     */
    public void showPopInvitation(View.OnClickListener click, ClasssBo bo) {
        popupWindow.showAtLocation((View) contentView.findViewById(R.id.root_layout), Gravity.CENTER, 0, 0);
        // With a null bo, the name, class number and QR image keep the layout's defaults, but
        // invitation_now still passes that null bo on.
        if (bo != null) {
            ((TextView) contentView.findViewById(R.id.name)).setText(bo.getClassName());
            ((TextView) contentView.findViewById(R.id.classs_num)).setText("班级号为：" + bo.getCode());
            // The QR image encodes the class code, the same value shown as the class number.
            showQrCode(bo.getCode());
        }
        contentView.findViewById(R.id.btn).setOnClickListener(view -> popupWindow.dismiss());
        contentView.findViewById(R.id.invitation_now).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bo", bo);
            // The class bo and a type flag of true go to ClasssDetailFragment, which is opened
            // through BaseFragmentActivity.
            bundle.putBoolean("type", true);
            BaseFragmentActivity.Companion.go(context, ClasssDetailFragment.class, bundle);
            popupWindow.dismiss();
        });
    }

    public void showPopNewClasss() {
        popupWindow.showAtLocation((View) contentView.findViewById(R.id.root_layout), Gravity.CENTER, 0, 0);
        // Here join and create open their screens directly instead of calling back.
        contentView.findViewById(R.id.join).setOnClickListener(view -> {
            BaseFragmentActivity.Companion.go(context, JoinClasssFragment.class);
            popupWindow.dismiss();
        });
        contentView.findViewById(R.id.create).setOnClickListener(view -> {
            BaseFragmentActivity.Companion.go(context, NewClasssFragment.class);
            popupWindow.dismiss();
        });
    }

    public void showSwitchClasss(SwitchClasssAdapter adapter,View.OnClickListener click) {
        popupWindow.showAtLocation((View) contentView.findViewById(R.id.root_layout), Gravity.CENTER, 0, 0);
        RecyclerView rv = contentView.findViewById(R.id.rv);
        // A LinearLayoutManager lists the classes vertically, one per row.
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // With more than 3 rows, the list height is capped at 230dp and the width fills the parent
        // (MATCH_PARENT), so the popup does not grow with the class count.
        if(adapter.getItemCount()>3){
            rv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(230)));
        }
        // fl acts as the backdrop: tapping it closes the popup without confirming.
        contentView.findViewById(R.id.fl).setOnClickListener(view -> popupWindow.dismiss());
        // ok passes only the tapped view, so the chosen class has to be read from the adapter.
        contentView.findViewById(R.id.ok).setOnClickListener(view -> {
            click.onClick(view);
            popupWindow.dismiss();
        });
    }
}
