/*
 * Pages a fixed list of drawable resource ids in a ViewPager, one image per page. instantiateItem
 * inflates layout_item_vp, sets the image and adds the view to the container, returning the view
 * itself as the page key. destroyItem removes that same view, and isViewFromObject matches it by
 * identity. Only the last page's image is clickable: it opens HomeActivity and finishes the top
 * activity.
 */
package com.renrevik.app.ui.adapter.system;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renrevik.app.R;
import com.renrevik.app.ui.index.HomeActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.common.OnNoDoubleClickListener;

import java.util.ArrayList;

public class MyPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<Integer> mData;

    public MyPagerAdapter(Context context, ArrayList<Integer> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(mContext, R.layout.layout_item_vp, null);
        ImageView iv_content = (ImageView) view.findViewById(R.id.iv_content);
        iv_content.setImageResource(mData.get(position));

        // With three images, position 2 is the last page and gets the listener, while positions 0
        // and 1 get none.
        if (position == getCount() - 1) {
            iv_content.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    ActivityNavigator.getInstance().startActivity(HomeActivity.class,null);
                    ActivityNavigator.getInstance().finishTop();
                }
            });
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
