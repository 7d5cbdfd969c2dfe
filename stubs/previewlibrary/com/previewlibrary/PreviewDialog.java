// Stand-in for the PreviewLibrary (not served): the full-screen preview, a pager of images loaded through the loader given to b.a().a(..); a tap closes it.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class PreviewDialog extends DialogFragment {
    private List<IThumbViewInfo> images = new ArrayList<>();

    static PreviewDialog create(ArrayList<IThumbViewInfo> images, int index) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("images", images);
        args.putInt("index", index);
        PreviewDialog dialog = new PreviewDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ArrayList<IThumbViewInfo> list = getArguments().getParcelableArrayList("images");
        if (list != null) images = list;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(inflater.getContext());
        root.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        TextView number = new TextView(inflater.getContext());
        number.setTextColor(Color.WHITE);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        number.setPadding(pad, pad, pad, pad);
        root.addView(number, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return images.size(); }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) { return view == o; }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dismiss());
                parent.addView(image, new ViewGroup.LayoutParams(-1, -1));
                load(images.get(position).getUrl(), image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object o) {
                parent.removeView((View) o);
            }
        });
        ViewPager.SimpleOnPageChangeListener counter = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { number.setText((position + 1) + "/" + images.size()); }
        };
        pager.addOnPageChangeListener(counter);
        int index = Math.max(0, Math.min(getArguments().getInt("index"), images.size() - 1));
        pager.setCurrentItem(index, false);
        counter.onPageSelected(index);
        return root;
    }

    private void load(String url, ImageView image) {
        com.previewlibrary.a.a_2 loader = b.a().loader();
        if (loader == null || url == null) return;
        com.previewlibrary.a.b callback = new com.previewlibrary.a.b() {
            @Override
            public void a() {
            }

            @Override
            public void a(Drawable drawable) { if (drawable != null) image.setImageDrawable(drawable); }
        };
        if (url.toLowerCase().endsWith(".gif")) loader.b(this, url, image, callback);
        else loader.a(this, url, image, callback);
    }

    @Override
    public void onDestroyView() {
        com.previewlibrary.a.a_2 loader = b.a().loader();
        if (loader != null) loader.a((android.support.v4.app.Fragment) this);
        super.onDestroyView();
    }
}
