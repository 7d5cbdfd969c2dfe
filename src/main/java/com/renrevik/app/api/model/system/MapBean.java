/*
 * A map search result that moves between screens as a Parcelable. The Parcel constructor reads
 * back exactly what writeToParcel writes, in the same order, and CREATOR builds instances from a
 * Parcel. The seven strings come first, then a presence byte for poiInfo, then its latitude and
 * longitude only when poiInfo is set.
 */
package com.renrevik.app.api.model.system;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

/**
 * A search result of the map search screen, handed back to the map screen as a Parcelable under
 * "poiInfo". The point is written as two doubles, so a null poiInfo comes back as null.
 */
public class MapBean implements Parcelable {
    private String title;
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String streetNumber;
    private LatLng poiInfo;

    public MapBean() {
    }

    /**
     * Reads must match writeToParcel field for field; swapping two lines on either side shifts
     * every later value into the wrong field.
     */
    protected MapBean(Parcel in) {
        title = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        street = in.readString();
        streetNumber = in.readString();
        if (in.readByte() != 0) {
            // Java evaluates arguments left to right, so the first double read is the latitude,
            // which matches the write order. For a point written as 31.2 then 121.5, the byte is 1
            // and the point comes back as LatLng(31.2, 121.5).
            poiInfo = new LatLng(in.readDouble(), in.readDouble());
        }
    }

    public static final Creator<MapBean> CREATOR = new Creator<MapBean>() {
        @Override
        public MapBean createFromParcel(Parcel in) {
            return new MapBean(in);
        }

        @Override
        public MapBean[] newArray(int size) {
            return new MapBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(street);
        dest.writeString(streetNumber);
        // This byte tells the reader whether two doubles follow, so no doubles are read when
        // poiInfo is null.
        dest.writeByte((byte) (poiInfo == null ? 0 : 1));
        if (poiInfo != null) {
            dest.writeDouble(poiInfo.latitude);
            dest.writeDouble(poiInfo.longitude);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * streetNumber has no setter, so in this class it is set only through the Parcel constructor.
     */
    public String getStreetNumber() {
        return streetNumber;
    }

    public LatLng getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(LatLng poiInfo) {
        this.poiInfo = poiInfo;
    }
}
