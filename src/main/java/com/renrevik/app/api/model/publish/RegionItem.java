/*
 * Holds one labelled map point, combining a LatLng with a title, a code and an optional count
 * string.
 */
package com.renrevik.app.api.model.publish;

import com.amap.api.maps.model.LatLng;

public class RegionItem  {
    private LatLng mLatLng;
    private String mTitle;
    private String code;
    private String count;

    @Override
    public String toString() {
        // count is left out, so two items that differ only in count print identically.
        return "RegionItem{" +
                "mLatLng=" + mLatLng +
                ", code=" + code +
                ", mTitle='" + mTitle + '\'' +
                '}';
    }

    /**
     * This form leaves count null, and getCount returns null until setCount is called.
     */
    public RegionItem(String rcode,LatLng latLng, String title) {
        mLatLng = latLng;
        mTitle = title;
        this.code = rcode;
    }

    public RegionItem(String rcode,LatLng latLng, String title,String count) {
        mLatLng = latLng;
        mTitle = title;
        this.code = rcode;
        this.count = count;

    }

    /**
     * Returns the same mTitle field as getmTitle, so either getter reflects setmTitle.
     */
    public String getTitle() {
        return mTitle;
    }

    public String getCode() {
        return code;
    }

    public LatLng getmLatLng() {
        return mLatLng;
    }

    public void setmLatLng(LatLng mLatLng) {
        this.mLatLng = mLatLng;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
