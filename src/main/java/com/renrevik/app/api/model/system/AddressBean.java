/*
 * A serializable record of a picked place, split into administrative names, street parts, a
 * detailed location, a POI name and text coordinates. Every field has a setter that stores its
 * value with no check. Every field except countryName and streetName also has a getter, so those
 * two can be written but not read back through this class. No serialVersionUID is declared, so
 * adding or removing a field makes copies serialized earlier unreadable.
 */
package com.renrevik.app.api.model.system;

import java.io.Serializable;

/**
 * A place picked on the map screen, returned by GaodeMapActivity under "location".
 * Coordinates are text.
 */
public class AddressBean implements Serializable {
    /**
     * Write-only from Java code: setCountryName stores this value, but nothing in this class
     * returns it, and the same holds for streetName.
     */
    private String countryName;
    private String streetName;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String streetNumber;
    private String addressName;
    /**
     * detailLocation and addressName are independent strings; setting one does not change the
     * other.
     */
    private String detailLocation;
    private String poiName;
    /**
     * Coordinates are text, so an unset one is null rather than 0.0, and callers parse them when
     * they need numbers.
     */
    private String latitude;
    private String longitude;

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getDetailLocation() {
        return detailLocation;
    }

    public void setDetailLocation(String detailLocation) {
        this.detailLocation = detailLocation;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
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
}
