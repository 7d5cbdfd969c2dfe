/*
 * Holds the short form of one listing row: identifiers, title, thumbnail text, price text,
 * location as text coordinates plus a double distance, and int flags and times. Each private field
 * has one public getter and one setter with no logic, and names mostly follow snake_case, which
 * the accessors copy verbatim (getSmall_img, getIs_safe).
 */
package com.renrevik.app.api.model.car_trade;

import java.io.Serializable;

/**
 * 信单Bean
 *
 */
public class CarTransferItemBean implements Serializable{
    private int id;
    /**
     * car_position here is a String, unlike the PositionBean of the same name in
     * CarTransferDetailBean, so values cannot be moved between the two beans without conversion.
     */
    private String car_position;
    private int info_id;
    /**
     * longitude and latitude are Strings while distance is a double; the bean does not compute
     * distance from them and only stores whatever value is set.
     */
    private String longitude;
    private String latitude;
    private String title;
    private String small_img;
    private String price;
    private String refresh_time;
    private int is_safe;
    private int is_price_negotiated;
    private String buy_time;
    private String work_status;
    /**
     * distance defaults to 0.0 when never set, the same value a listing at zero distance would
     * carry.
     */
    private double distance;

    /**
     * safeEndTime and currentTime are camelCase while super_power and most other fields are
     * snake_case, and each accessor follows its own field's style.
     */
    private int safeEndTime;
    private int super_power;
    private int currentTime;
    private int transferStatus;//加急标识

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getSuper_power() {
        return super_power;
    }

    public void setSuper_power(int super_power) {
        this.super_power = super_power;
    }

    public int getSafeEndTime() {
        return safeEndTime;
    }

    public void setSafeEndTime(int safeEndTime) {
        this.safeEndTime = safeEndTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getInfo_id() {
        return info_id;
    }

    public void setInfo_id(int info_id) {
        this.info_id = info_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_position() {
        return car_position;
    }

    public void setCar_position(String car_position) {
        this.car_position = car_position;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_safe() {
        return is_safe;
    }

    public void setIs_safe(int is_safe) {
        this.is_safe = is_safe;
    }

    public int getIs_price_negotiated() {
        return is_price_negotiated;
    }

    public void setIs_price_negotiated(int is_price_negotiated) {
        this.is_price_negotiated = is_price_negotiated;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public String getSmall_img() {
        return small_img;
    }

    public void setSmall_img(String small_img) {
        this.small_img = small_img;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

}
