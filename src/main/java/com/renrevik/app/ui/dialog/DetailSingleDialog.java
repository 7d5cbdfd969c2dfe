/*
 * Bottom sheet that lists strings in a RecyclerView through DetailDialogAdapter. Choosing a row
 * reports its index to the listener and closes the sheet, while the cancel text closes it without
 * reporting. The title is optional and falls back to the layout's text. mListener is read only
 * when a row is clicked, so a listener passed to setOnItemClickListener replaces the one given to
 * the constructor.
 */
package com.renrevik.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renrevik.app.R;
import com.renrevik.app.ui.adapter.system.DetailDialogAdapter;
import com.renrevik.app.utils.permission.ScreenUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class DetailSingleDialog extends Dialog {
    private OnItemClickListener mListener;

    public DetailSingleDialog(Context context, String title, ArrayList<String> list, OnItemClickListener listener) {
        super(context, R.style.dialog);
        initView(context,title,list,listener);
    }

    /**
     * This is public, so calling it again inflates a fresh layout and replaces the content view
     * and listener.
     */
    public void initView(Context context, String title, ArrayList<String> list, OnItemClickListener listener) {
        mListener = listener;
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_detail_single_dialog, null);
        TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
        TextView tv_title = rootView.findViewById(R.id.tv_title);
        RecyclerView rv_content = rootView.findViewById(R.id.rv_content);

        // A null or empty title keeps the layout's default heading.
        if (!StringUtils.isEmpty(title))
            tv_title.setText(title);

        DetailDialogAdapter adapter = new DetailDialogAdapter(context);
        rv_content.setLayoutManager(new LinearLayoutManager(context));
        adapter.setLists(list);
        rv_content.setAdapter(adapter);

        // position is the index in the list passed to the constructor. The listener runs before
        // dismiss, so it can read state the dialog still holds.
        adapter.setOnItemClickListener(new DetailDialogAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(int position) {
                mListener.itemClick(position);
                dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setContentView(rootView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The sheet spans the full screen width, and bottom gravity anchors it to the screen's
        // lower edge.
        lp.width = ScreenUtils.screenWidth;

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * This only swaps the stored listener. Rows already shown pick it up on their next click,
     * because the click handler reads mListener at that time.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }
    public interface OnItemClickListener{
        void itemClick(int position);
    }
}
