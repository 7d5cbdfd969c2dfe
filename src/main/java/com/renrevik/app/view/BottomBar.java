/*
 * Shows a five-tab bottom bar built from an inflated layout, with the views injected into its
 * fields by ButterKnife. A tap on a tab container reaches onClick, which turns the container id
 * into an index and passes it to changeTab. changeTab resets all tabs, highlights the chosen icon
 * and label, tells the ChangeListener and records the index in currentTab. changeTab is public, so
 * code can also select a tab, and that notifies the listener just as a tap does. The bar can also
 * toggle a red dot and relabel two tabs.
 */
package com.renrevik.app.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renrevik.app.R;

public class BottomBar extends LinearLayout implements View.OnClickListener {

    @InjectView(R.id.iv_tab1)
    ImageView ivTab1;
    @InjectView(R.id.iv_tab2)
    ImageView ivTab2;
    @InjectView(R.id.iv_tab3)
    ImageView ivTab3;
    @InjectView(R.id.iv_tab4)
    ImageView ivTab4;
    @InjectView(R.id.iv_tab5)
    ImageView ivTab5;
    @InjectView(R.id.tv_tab1)
    TextView mTvTab1;
    @InjectView(R.id.tv_tab2)
    TextView mTvTab2;
    @InjectView(R.id.tv_tab3)
    TextView mTvTab3;
    @InjectView(R.id.tv_tab4)
    TextView mTvTab4;
    @InjectView(R.id.tv_tab5)
    TextView mTvTab5;
    @InjectView(R.id.ll_tab1)
    LinearLayout tab1;
    @InjectView(R.id.ll_tab2)
    LinearLayout tab2;
    @InjectView(R.id.ll_tab3)
    LinearLayout tab3;
    @InjectView(R.id.ll_tab4)
    LinearLayout tab4;
    @InjectView(R.id.ll_tab5)
    LinearLayout tab5;
    @InjectView(R.id.imRedPoint)
    ImageView imRedPoint;
    /**
     * -1 matches no tab, so the first changeTab for any index from 0 to 4 passes the guard and
     * highlights that tab.
     */
    private int currentTab = -1;
    private ChangeListener listener;


    private Context mContext;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }


    private void initView() {
        // Inflated without a parent, then added with match_parent width (-1) and wrap_content
        // height (-2), replacing whatever size the layout root declared.
        LinearLayout ll = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_bottombar, null);
        addView(ll, new LayoutParams(-1, -2));
        // Must run after addView, because the ids are searched among this view's children and the
        // listener setup below needs the injected fields to be non-null.
        ButterKnife.inject(this);
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
        tab5.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Maps each container id to a zero-based index; any other id falls to default and does
        // nothing.
        switch (v.getId()) {
            case R.id.ll_tab1:
                changeTab(0);
                break;
            case R.id.ll_tab2:
                changeTab(1);
                break;
            case R.id.ll_tab3:
                changeTab(2);
                break;
            case R.id.ll_tab4:
                changeTab(3);

                break;
            case R.id.ll_tab5:
                changeTab(4);
                break;
            default:
                break;
        }
    }

    /**
     * Puts all five tabs back to unselected icons and grey text, so that after the chosen tab is
     * recoloured only one tab is highlighted.
     */
    private void setbottombcdefail() {
        ivTab1.setImageResource(R.mipmap.icon_tab_home_nor);
        ivTab2.setImageResource(R.mipmap.icon_tab_service_nor);
        ivTab3.setImageResource(R.mipmap.icon_tab_middle_nor);
        ivTab4.setImageResource(R.mipmap.icon_tab_info_nor);
        ivTab5.setImageResource(R.mipmap.icon_tab_mine_nor);
        mTvTab1.setTextColor(Color.parseColor("#333333"));
        mTvTab2.setTextColor(Color.parseColor("#333333"));
        mTvTab3.setTextColor(Color.parseColor("#333333"));
        mTvTab4.setTextColor(Color.parseColor("#333333"));
        mTvTab5.setTextColor(Color.parseColor("#333333"));
    }

    public void changeTab(int index) {
        // Repeat taps on the current tab are ignored except on index 2. With currentTab 0,
        // changeTab(0) does nothing, but with currentTab 2, changeTab(2) resets the bar and calls
        // the listener again. An index outside 0 to 4 passes the guard but hits default, so
        // nothing changes.
        if (currentTab == 2 || currentTab != index) {
            switch (index) {
                case 0:
                    setbottombcdefail();
                    ivTab1.setImageResource(R.mipmap.icon_tab_home_sel);
                    mTvTab1.setTextColor(Color.parseColor("#FFA900"));
                    // The listener is optional and is told of the change before currentTab is
                    // updated.
                    if (listener != null) {
                        listener.changeTab(index);
                    }
                    currentTab = index;
                    break;
                case 1:
                    setbottombcdefail();
                    ivTab2.setImageResource(R.mipmap.icon_tab_service_sel);
                    mTvTab2.setTextColor(Color.parseColor("#FFA900"));
                    if (listener != null) {
                        listener.changeTab(index);
                    }
                    currentTab = index;
                    break;
                case 2:
                    setbottombcdefail();
                    ivTab3.setImageResource(R.mipmap.icon_tab_middle);
                    mTvTab3.setTextColor(Color.parseColor("#FFA900"));
                    if (listener != null) {
                        listener.changeTab(index);
                    }
                    currentTab = index;
                    break;
                case 3:
                    setbottombcdefail();
                    ivTab4.setImageResource(R.mipmap.icon_tab_info_sel);
                    mTvTab4.setTextColor(Color.parseColor("#FFA900"));
                    if (listener != null) {
                        listener.changeTab(index);
                    }
                    currentTab = index;
                    break;
                case 4:
                    setbottombcdefail();
                    ivTab5.setImageResource(R.mipmap.icon_tab_mine_sel);
                    mTvTab5.setTextColor(Color.parseColor("#FFA900"));
                    if (listener != null) {
                        listener.changeTab(index);
                    }
                    currentTab = index;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * GONE also frees the dot's layout space, which INVISIBLE would keep.
     */
    public void changeRedPoint(boolean isShow) {
        if (isShow) {
            imRedPoint.setVisibility(View.VISIBLE);
        } else {
            imRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Only the tabs at index 1 and 3 have labels that can be set here.
     */
    public void setBottomText(String secondTabText, String fourthTabText) {
        mTvTab2.setText(secondTabText);
        mTvTab4.setText(fourthTabText);
    }
    public ChangeListener getListener() {
        return listener;
    }

    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the same zero-based index passed to changeTab, whether it came from a tap or from a
     * direct call.
     */
    public interface ChangeListener {
        void changeTab(int position);
    }
}
