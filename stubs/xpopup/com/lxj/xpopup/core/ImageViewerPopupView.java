// Stand-in for the XPopup library (not served): a full-screen pager of images loaded through the given XPopupImageLoader; a tap closes it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.b.g;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages full screen through the given images, loading each page through the XPopupImageLoader,
 * with a position/count line when there is more than one. On the starting page the source view's
 * drawable shows until the loader replaces it, and a tap on an image closes the viewer. Unlike the
 * library, this stub has no zoom, no drag to close and no transition from the source view.
 */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls = new ArrayList<>();
    private final ViewPager pager;
    private final TextView indicator;
    private ImageView srcView;
    private g srcViewUpdateListener;
    private XPopupImageLoader imageLoader;
    private int position;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        content.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        content.addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                position = i;
                showIndicator();
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, i);
            }
        });
    }

    /** Sets what the viewer shows; called by XPopup.Builder. */
    public ImageViewerPopupView setData(ImageView srcView, List<?> urls, int position, g listener, XPopupImageLoader loader) {
        this.srcView = srcView;
        this.urls.clear();
        this.urls.addAll(urls);
        this.position = position;
        this.srcViewUpdateListener = listener;
        this.imageLoader = loader;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return ImageViewerPopupView.this.urls.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int i) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (i == ImageViewerPopupView.this.position && ImageViewerPopupView.this.srcView != null) {
                    image.setImageDrawable(ImageViewerPopupView.this.srcView.getDrawable()); // until the loader is done
                }
                image.setOnClickListener(v -> dismiss());
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) imageLoader.loadImage(i, ImageViewerPopupView.this.urls.get(i), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int i, @NonNull Object o) {
                container.removeView((View) o);
            }
        });
        pager.setCurrentItem(position, false);
        showIndicator();
        return this;
    }

    private void showIndicator() { indicator.setText(urls.size() > 1 ? (position + 1) + "/" + urls.size() : ""); }

    /** The view on the page behind that stands for the image now shown. */
    public void updateSrcView(ImageView srcView) { this.srcView = srcView; }

    public void a(ImageView srcView) { updateSrcView(srcView); }
}
