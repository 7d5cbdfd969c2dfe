/*
 * Holds one car lease entry with position data as a mutable Serializable bean: ids, display
 * strings, rent and lease status, times, and a position given both as a distance and as
 * longitude/latitude doubles. Each getter and setter reads or writes one field directly, with no
 * checks or derived values, so fields never set keep Java defaults.
 */
package com.renrevik.app.api.model.car_rent;

import java.io.Serializable;

public class CarLeaseMapBean implements Serializable {
    private int      car_id;

    private int      lease_id;

    private String   code_type;

    private String   thumbnail;

    /**
     * distance is only stored and is never computed from longitude and latitude, so it holds
     * whatever the setter last gave, or 0.0 if never set.
     */
    private double distance;

    private String   code;
    private String   sum;
    private String   name;
    private String   car_position;

    private String   title;

    /**
     * rent_status and leaseStatus are separate ints, and setting one never changes the other.
     */
    private int      rent_status;
    private String   rent_finish_time;
    private String   refresh_time;
    private String   small_img;

    /**
     * No relation between safeEndTime and currentTime is enforced here; both are plain ints that
     * any comparison must read itself.
     */
    private int      safeEndTime;
    private int      currentTime;

    private int      gps;
    /**
     * Primitive doubles cannot be null, so an unset position reads as 0.0, 0.0, the same as a real
     * point there. gps likewise reads 0 until set.
     */
    private double   longitude;
    private double   latitude;

    public double getDistance() { return distance; }

    public void setDistance(double distance) { this.distance = distance; }

    public int getLeaseStatus() { return leaseStatus; }

    public void setLeaseStatus(int leaseStatus) { this.leaseStatus = leaseStatus; }

    /**
     * Declared after its accessors; Java resolves field references regardless of declaration
     * order, so this placement changes nothing.
     */
    private int leaseStatus;

    public int getLease_id() { return lease_id; }

    public void setLease_id(int lease_id) { this.lease_id = lease_id; }

    public String getCode_type() { return code_type; }

    public void setCode_type(String code_type) { this.code_type = code_type; }

    public String getThumbnail() { return thumbnail; }

    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }

    public int getCar_id() { return car_id; }

    public void setCar_id(int car_id) { this.car_id = car_id; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getSum() { return sum; }

    public void setSum(String sum) { this.sum = sum; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getCar_position() { return car_position; }

    public void setCar_position(String car_position) { this.car_position = car_position; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public int getRent_status() { return rent_status; }

    public void setRent_status(int rent_status) { this.rent_status = rent_status; }

    public String getRent_finish_time() { return rent_finish_time; }

    public void setRent_finish_time(String rent_finish_time) {
        this.rent_finish_time = rent_finish_time;
    }

    public String getRefresh_time() { return refresh_time; }

    public void setRefresh_time(String refresh_time) { this.refresh_time = refresh_time; }

    public String getSmall_img() { return small_img; }

    public void setSmall_img(String small_img) { this.small_img = small_img; }

    public int getSafeEndTime() { return safeEndTime; }

    public void setSafeEndTime(int safeEndTime) { this.safeEndTime = safeEndTime; }

    public int getCurrentTime() { return currentTime; }

    public void setCurrentTime(int currentTime) { this.currentTime = currentTime; }

    public int getGps() { return gps; }

    public void setGps(int gps) { this.gps = gps; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }
}
