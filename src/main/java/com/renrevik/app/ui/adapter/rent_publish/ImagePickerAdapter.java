/*
 * Feeds image Uris to an adapter view as picker cells, where any entry whose text contains
 * photoEmptyAdd stands for the add slot. Each cell shows a rounded thumbnail, an optional delete
 * button and a counter of picked images against a limit. Taps on either add control, on the delete
 * button and on the thumbnail are reported through ImagePickerListener with the cell's position.
 * Tapping a real photo instead passes the thumbnail view and its Uri text to an XPopup builder
 * together with an ImageViewerHelper, and shows the result.
 */
package com.renrevik.app.ui.adapter.rent_publish;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.renrevik.app.R;
import com.renrevik.app.utils.common.ImageViewerHelper;
import com.renrevik.app.utils.common.ImageUtils;
import com.renrevik.app.utils.common.StringUtils;

import java.util.ArrayList;

public class ImagePickerAdapter extends BaseAdapter {
    /**
     * May be null; every click handler checks it before calling.
     */
    private ImagePickerListener listener;

    /**
     * The caller's list, shared rather than copied, and expected to include the add-slot entry.
     */
    private ArrayList<Uri> listUrls;

    private Context context;
    private boolean isShowDelete = true;

    /**
     * Text shown after the slash in the counter. When StringUtils.isEmpty reports it empty, 5 is
     * shown instead.
     */
    private String imageCount;

    public ImagePickerAdapter(Context context, ArrayList<Uri> imageUrl, ImagePickerListener listener) {
        this.listUrls = imageUrl;
        this.context = context;
        this.listener = listener;
    }

    public String getImageCount() {
        return imageCount;
    }

    public void setImageCount(String imageCount) {
        this.imageCount = imageCount;
    }

    public interface ImagePickerListener {
        void toAddPhoto(int position);

        void toDeletePhoto(int position);

        void toCheckPhoto(int position);
    }


    @Override
    public int getCount() {
        // The count includes the add-slot entry, so that entry gets a cell of its own.
        return listUrls.size();
    }

    @Override
    public Uri getItem(int position) {
        return listUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids follow list order rather than the Uri.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh layout is inflated on every call, so a cell carries no state from earlier
        // positions.
        convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_image_picker, null);
        ImageView imPhoto = convertView.findViewById(R.id.im_photo);
        ImageView imPhotoAdd = convertView.findViewById(R.id.im_photo_add);
        ImageView btnCancel = convertView.findViewById(R.id.btn_cancel);
        final FrameLayout framePhoto = convertView.findViewById(R.id.framePhoto);
        LinearLayout linearAddPicture = convertView.findViewById(R.id.linear_add_picture);
        TextView tvImageCount = convertView.findViewById(R.id.tv_image_count);

        // The counter subtracts one for the add-slot entry. For example, three photos plus the add
        // entry is four items, so the counter reads "3/5", or "3/9" when imageCount is "9".
        if (StringUtils.isEmpty(getImageCount())) {
            tvImageCount.setText((listUrls.size() - 1) + "/" + "5");
        } else {
            tvImageCount.setText((listUrls.size() - 1) + "/" + getImageCount());
        }
        final Uri bean = listUrls.get(position);

        // The add slot is detected by a substring of the Uri text; its photo frame is hidden so
        // only the add area shows.
        if (bean.toString().contains("photoEmptyAdd")) {
            framePhoto.setVisibility(View.GONE);

        } else {
            framePhoto.setVisibility(View.VISIBLE);
            ImageUtils.loadRoundImage(context, bean.toString(), imPhoto);
        }

        // The flag applies to every cell at once and takes effect the next time cells are drawn.
        if (!isShowDelete) {
            btnCancel.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.VISIBLE);
        }

        // Both add controls report the same position, so the listener cannot tell which of the two
        // was tapped.
        imPhotoAdd.setOnClickListener(v -> {
            if (listener != null) {
                listener.toAddPhoto(position);

            }
        });
        linearAddPicture.setOnClickListener(v -> {
            if (listener != null) {
                listener.toAddPhoto(position);

            }
        });

        btnCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.toDeletePhoto(position);
            }
        });

        imPhoto.setOnClickListener(v -> {
            // Skips Uris with empty text and the add-slot entry, so only real photos reach the
            // popup builder.
            if (!StringUtils.isEmpty(bean.toString()) && !bean.toString().contains("photoEmptyAdd")) {

                new XPopup.Builder(context)
                        .a(imPhoto, bean.toString(), -1, -1, -1, false, new ImageViewerHelper())
                        .show();
            }
            //指定源imageViews
        });

        return convertView;
    }

    /**
     * Sets the flag read in getView; cells already on screen keep their state until they are drawn
     * again.
     */
    public void isShowDelete(boolean isShowDelete) {
        this.isShowDelete = isShowDelete;
    }


}
