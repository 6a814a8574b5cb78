/*
 * Feeds the nested second-level reply list inside a first-level reply row. Each row is a single
 * TextView. It reads "name 回复 target: content", with the names as colored clickable spans and the
 * content passed through UrlUtils.formatUrlString. An inflated row's TextView is cached in a
 * ViewHolder stored as the view's tag, so recycled rows skip findViewById.
 */
package com.oblevik.dingdang.business.msg.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.oblevik.dingdang.R;
import com.oblevik.dingdang.business.msg.bo.ReplyLevel2Bo;

import java.util.List;

public class ReplyAdapter extends BaseAdapter {
    private List<ReplyLevel2Bo> list;
    private Context context;

    public ReplyAdapter(Context context, List<ReplyLevel2Bo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ReplyLevel2Bo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart. MsgDetailFragment's nested-reply
        // click handler looks items up by position instead.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate and cache only when no recycled view is given; otherwise reuse the cached
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.comment_tv, parent, false);

            viewHolder.content = convertView.findViewById(R.id.commentTv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (getItem(position) != null) {
            String name = getItem(position).getNickName();
            String otherName = "";
            if (getItem(position).getToNickName() != null) {
                otherName = getItem(position).getToNickName();
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The name span is added only when the nick name is non-empty. " 回复 " and the target
            // span are added only when toNickName is non-empty. Name A, target B and content "hi"
            // give "A 回复 B: hi"; with no target they give "A: hi".
            if (getItem(position).getNickName() != null && getItem(position).getNickName().length() > 0) {
                spannableStringBuilder.append(setClickableSpan(name, getItem(position).getNickName()));
            }

            if (!TextUtils.isEmpty(otherName)) {
                spannableStringBuilder.append(" 回复 ");
                spannableStringBuilder.append(setClickableSpan(otherName, getItem(position).getToNickName()));
            }
            spannableStringBuilder.append(": ");
            spannableStringBuilder.append(UrlUtils.formatUrlString(getItem(position).getContent()));
            viewHolder.content.setText(spannableStringBuilder);
        }

        return convertView;
    }

    @NonNull
    private SpannableString setClickableSpan(String text, String id) {
        SpannableString spannableString = new SpannableString(text);
        SpannableClickable clickableSpan = new SpannableClickable(ContextCompat.getColor(context, R.color.widgetColorPrimary)) {
            @Override
            public void onClick(View widget) {
            }
        };
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Holds the row's comment TextView so a recycled row can be rebound without looking it up
     * again.
     */
    private static class ViewHolder {
        TextView content;
    }
}
