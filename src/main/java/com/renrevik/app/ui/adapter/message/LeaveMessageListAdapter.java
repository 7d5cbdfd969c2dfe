/*
 * Shows leave-message entries in a RecyclerView and forwards three kinds of tap, on the row, the
 * reply button and the call button, to one listener as the row position. Each row shows the
 * content, the sender (company name preferred over user name), a relative time and a reply count.
 * Three flags set before binding change the row. isClose hides both buttons, isself decides
 * whether the call button shows when the list is not closed, and type 1 swaps the single sender
 * line for a sender and recipient pair.
 */
package com.renrevik.app.ui.adapter.message;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;
import com.renrevik.app.api.model.publish.AddLeaveMessageModelBean;
import com.renrevik.app.utils.common.DateUtils;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class LeaveMessageListAdapter extends RecyclerView.Adapter<LeaveMessageListAdapter.ViewHolder> {

    /**
     * Kept by reference; getItemCount reports 0 while it is null.
     */
    private ArrayList<AddLeaveMessageModelBean> mLists;
    private OnItemClickListener mListener;//点击事件的监听
    protected Context mContext;
    private boolean isClose;
    /**
     * Read only when isClose is false, where it alone decides whether the call button shows.
     */
    private boolean isself;
    /**
     * Only the value 1 changes binding. Any other value, including the default 0, hides the sender
     * and recipient block.
     */
    private int type;


    public boolean isIsself() {
        return isself;
    }

    public void setIsself(boolean isself) {
        this.isself = isself;
    }

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LeaveMessageListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 创建新View，被LayoutManager所调用
     */
    @NonNull
    @Override
    public LeaveMessageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_leave_messge_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * 绑定View，被LayoutManager所调用
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_message_title.setText(mLists.get(position).getWordContent());
        // An empty company name falls back to the user name for the sender line.
        if(StringUtils.isEmpty(mLists.get(position).getFrom_company_name())){
            holder.tv_message_person.setText(mLists.get(position).getFrom_user_name());
        }else {
            holder.tv_message_person.setText(mLists.get(position).getFrom_company_name());
        }
        // Appends the Chinese word for replies to the count, so a word_sum of 3 shows as "3条回复".
        holder.tv_reply_count.setText(mLists.get(position).getWord_sum() + "条回复");
        holder.tv_message_time.setText(DateUtils.formatRelativeTimeFromString(mLists.get(position).getCreateTime()));
        // Both branches set the visibility of each button, because a recycled holder otherwise
        // keeps the previous row's state.
        if (isClose) {
            holder.tv_call_phone.setVisibility(View.GONE);
            holder.tv_reply.setVisibility(View.GONE);
        } else {
            if (isself) {
                holder.tv_call_phone.setVisibility(View.VISIBLE);
            } else {
                holder.tv_call_phone.setVisibility(View.GONE);
            }
            holder.tv_reply.setVisibility(View.VISIBLE);
        }
        //type为1时显示发送人与收件人
        if (type == 1) {
            holder.ll_send_detail.setVisibility(View.VISIBLE);
            holder.tv_reply_count.setVisibility(View.GONE);
            holder.tv_message_person.setVisibility(View.GONE);
            // The sender uses the same company-then-user fallback as tv_message_person, and the
            // recipient applies it to the to_ fields.
            if(StringUtils.isEmpty(mLists.get(position).getFrom_company_name())){
                holder.tv_from_user.setText(mLists.get(position).getFrom_user_name());
            }else {
                holder.tv_from_user.setText(mLists.get(position).getFrom_company_name());
            }
            if(StringUtils.isEmpty(mLists.get(position).getTo_company_name())){
                holder.tv_to_user.setText(mLists.get(position).getTo_user_name());
            }else {
                holder.tv_to_user.setText(mLists.get(position).getTo_company_name());
            }

        } else {
            holder.ll_send_detail.setVisibility(View.GONE);
        }
        // All three listeners are replaced on each bind and report the position passed to this
        // bind. mListener must be set before any of them fires.
        holder.rlContent.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mListener.onClick(position);
            }
        });
        holder.tv_reply.setOnClickListener((View v) -> {
            mListener.Reply(position);
        });
        holder.tv_call_phone.setOnClickListener((View v) -> {
            mListener.CallPhone(position);
        });

    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {
        if (mLists == null) {
            return 0;
        } else {
            return mLists.size();
        }
    }

    /**
     * Fields are package-private so that the injector class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_content)
        RelativeLayout rlContent; //布局
        @InjectView(R.id.tv_message_title)
        TextView tv_message_title;//留言标题
        @InjectView(R.id.tv_message_person)
        TextView tv_message_person;//留言人
        @InjectView(R.id.tv_message_time)
        TextView tv_message_time;//留言时间
        @InjectView(R.id.tv_reply_count)
        TextView tv_reply_count;//回复条数
        @InjectView(R.id.tv_call_phone)
        TextView tv_call_phone;//电话
        @InjectView(R.id.tv_reply)
        TextView tv_reply;//回复
        @InjectView(R.id.tv_from_user)
        TextView tv_from_user;//发送人
        @InjectView(R.id.tv_to_user)
        TextView tv_to_user;//收件人
        @InjectView(R.id.ll_send_detail)
        LinearLayout ll_send_detail;
        @InjectView(R.id.ll_tools)
        LinearLayout ll_tools;

        ViewHolder(View view) {
            super(view);
            // Fills every @InjectView field above and throws if the inflated layout lacks any of
            // their ids.
            ButterKnife.inject(this, view);
        }
    }

    /**
     * 自定义点击监听
     */
    public interface OnItemClickListener {
        /**
         * Each callback receives only the adapter position, so the receiver resolves the entry
         * from the list it passed to setListInfo.
         */
        void onClick(int position);//item单击事件

        void Reply(int position);//回复

        void CallPhone(int position);//拨打电话
    }

    /**
     * Stores the reference only; the adapter must be notified for new or changed entries to
     * appear.
     */
    public void setListInfo(ArrayList<AddLeaveMessageModelBean> lists) {
        this.mLists = lists;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
}
