/*
 * A serializable place record made of address text, a POI name, text coordinates and a carType.
 * Only latitude, longitude and carType have setters, so the address strings can be filled only by
 * reflection, such as Gson.
 */
package com.renrevik.app.api.model.publish;

import java.io.Serializable;

/**
 * A stored position (car, site, project). Coordinates are text.
 */
public class PositionBean implements Serializable {
    /**
     * With no serialVersionUID declared, Java computes one from the class shape, so adding or
     * removing a field makes copies serialized earlier unreadable.
     */
    private String province;
    private String city;
    private String region;
    private String address;
    private String poiName;
    private String latitude;
    private String longitude;
    private int carType;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }
}
