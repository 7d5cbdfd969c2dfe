/*
 * Builds an XPopup attach popup with four actions: close, refresh, match and edit. A tap on each
 * is forwarded to the matching OnItemClickListener method. The views are looked up and wired in
 * initView, which the two- and three-argument constructors call after super. The match action is
 * hidden when showType equals Variable.TRANISTION_TYPE.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.renrevik.app.R;
import com.renrevik.app.constant.Variable;

public class CustomAttachPopup extends AttachPopupView {

    TextView tv_close_info;
    TextView tv_refresh_info;
    TextView tv_match_info;
    TextView tv_edit_info;
    private OnItemClickListener mListener;
    private String showType;

    public CustomAttachPopup(@NonNull Context context) {
        super(context);
    }

    public CustomAttachPopup(@NonNull Context context, OnItemClickListener mListener) {
        super(context);
        this.mListener = mListener;
        initView();
    }

    public CustomAttachPopup(@NonNull Context context, OnItemClickListener mListener, String showType) {
        super(context);
        this.mListener = mListener;
        this.showType = showType;
        initView();
    }


    public void initView() {
        tv_close_info = (TextView) findViewById(R.id.tv_close_info);
        tv_refresh_info = (TextView) findViewById(R.id.tv_refresh_info);
        tv_match_info = (TextView) findViewById(R.id.tv_match_info);
        tv_edit_info = (TextView) findViewById(R.id.tv_edit_info);
        // showType stays null with the two-argument constructor, so equals returns false and the
        // match item stays visible.
        if(Variable.TRANISTION_TYPE.equals(showType)){
            tv_match_info.setVisibility(GONE);
        }
        // mListener is read at click time, so a listener set later through setOnItemClickListener
        // is the one called. It must be non-null when any item is tapped.
        tv_close_info.setOnClickListener(view -> {
            mListener.CloseInfo();
        });
        tv_refresh_info.setOnClickListener(view -> {
            mListener.RefreshInfo();
        });
        tv_match_info.setOnClickListener(view -> {
            mListener.MatchInfo();
        });
        tv_edit_info.setOnClickListener(view -> {
            mListener.EditInfo();
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_detail_popup;
    }


    /**
     * Nothing is set up here; view lookup and click wiring happen in initView.
     */
    @Override
    protected void onCreate() {
    }

    public interface OnItemClickListener {
        void CloseInfo();

        void RefreshInfo();

        void MatchInfo();

        void EditInfo();

    }

}
