/*
 * Binds cooperation requests to rows of the system-news item layout. For each row it decides
 * whether the current user is the receiver by comparing toUid with the uid from UserSession. It
 * then picks the other party's name, title and phone, and builds a status line from toStatus. Row
 * clicks report the holder's current adapter position to a single optional listener. The list is
 * held by reference, so the caller's later changes appear once it notifies the adapter.
 */
package com.renrevik.app.ui.adapter.news;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.AddCooperationModelBean;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

/**
 * 合作请求列表（复用消息条目布局）。显示对方名称、时间、对方信息标题和合作状态；
 * toStatus：0待回复，1已同意，2已拒绝
 */
public class NewsCooperationAdapter extends RecyclerView.Adapter<NewsCooperationAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<AddCooperationModelBean> mLists;
    private OnItemClickListener mListener;

    public NewsCooperationAdapter(Context context, ArrayList<AddCooperationModelBean> lists) {
        this.mContext = context;
        this.mLists = lists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_news_system, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If toUid does not match the session uid, the row is treated as a request the user sent,
        // and the to_ fields are shown.
        AddCooperationModelBean bean = mLists.get(position);
        // 我是被请求方时显示请求方，否则显示对方（我发出的请求）
        boolean received = bean.getToUid() == UserSession.getVerifyUid();
        String company = received ? bean.getFrom_company_name() : bean.getTo_company_name();
        String title = received ? bean.getFrom_title() : bean.getTo_title();
        String phone = received ? bean.getFrom_phone_number() : bean.getTo_phone_number();
        // When the company name is empty, the matching side's user name is used as the row title
        // instead.
        holder.tvTitle.setText(StringUtils.isEmpty(company) ? (received ? bean.getFrom_user_name() : bean.getTo_user_name()) : company);
        holder.tvTime.setText(DateUtils.formatRelativeTimeFromString(bean.getCreateTime()));
        String status;
        // toStatus 1 gives "agreed", with the phone number appended only when it is non-empty; 2
        // gives "refused". Any other value, 0 included, is pending, worded by direction. For
        // example, a received request with status 0 shows the click-to-reply text.
        if (bean.getToStatus() == 1) {
            status = StringUtils.isEmpty(phone) ? "已同意合作" : "已同意合作，联系电话：" + phone;
        } else if (bean.getToStatus() == 2) {
            status = "已拒绝合作";
        } else {
            status = received ? "待处理，点击回复" : "等待对方回复";
        }
        // With a title the content has two lines, title then status; without one it shows only the
        // status.
        holder.tvContent.setText(StringUtils.isEmpty(title) ? status : title + "\n" + status);
        // The shared layout's info block is not used by this list and is hidden on every bind.
        holder.llInfo.setVisibility(View.GONE);
        // The position is read when the click happens, so it reflects later inserts and removals.
        // It can be RecyclerView.NO_POSITION if the holder has already been removed.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;
        View llInfo;

        ViewHolder(View rootView) {
            super(rootView);
            tvTitle = rootView.findViewById(R.id.tvTitle);
            tvTime = rootView.findViewById(R.id.tvTime);
            tvContent = rootView.findViewById(R.id.tvContent);
            llInfo = rootView.findViewById(R.id.llInfo);
        }
    }
}
