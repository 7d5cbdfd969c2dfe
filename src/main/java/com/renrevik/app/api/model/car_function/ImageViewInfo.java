/*
 * Describes one image for the preview library through its IThumbViewInfo contract: the large-image
 * address and a Rect of coordinates. It moves between components as a Parcelable, written by
 * writeToParcel and rebuilt by the Parcel constructor through CREATOR, so both must handle the
 * same fields in the same order.
 */
package com.renrevik.app.api.model.car_function;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

public class ImageViewInfo implements IThumbViewInfo {

    private String url; //大图地址
    private Rect mBounds; //记录坐标
    private String user;
    private String videoUrl;//视频文件地址

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Nullable
    @Override
    public String getVideoUrl() {
        return null;
    }


    /**
     * Write order is url, bounds, user, videoUrl; the Parcel constructor reads in exactly this
     * order, so adding or moving a field needs the same change there. A null string or null Rect
     * is written as a null marker and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.user);
        dest.writeString(this.videoUrl);
    }

    protected ImageViewInfo(Parcel in) {
        this.url = in.readString();
        // Rect's class loader lets readParcelable find the class when rebuilding the bounds.
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.user = in.readString();
        this.videoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel source) {
            return new ImageViewInfo(source);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };
}
