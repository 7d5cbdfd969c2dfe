/*
 * Describes one car as received: its owner, pictures, work state, rental state, position and share
 * links, with its rental listing held in lease_details. It implements Serializable, so a whole
 * instance, nested objects included, can be written with Java serialization.
 */
package com.renrevik.app.api.model.car_rent;

import com.renrevik.app.api.model.publish.PositionBean;
import java.io.Serializable;

/**
 * A car with its rental listing. lease_details is null while the car has never been offered for
 * rent; the presenters then fill in defaults.
 */
public class CarRentDetailBean implements Serializable {
    /**
     * The only field with a setter, so it is the one part the app can replace after the bean is
     * filled; every other value stays as received.
     */
    private CarRentInfoBean lease_details;
    private User_details user_details;
    /**
     * cid, uid, identity and is_collection are ints, so any of them not filled reads 0, not null.
     */
    private int cid;
    private int uid;
    private int identity;
    private int is_collection;
    private String brandName;
    private String modelName;
    private int brandTon;
    private String modelCode;
    private String thumbnail;
    private String multigraph;
    private String buyTime;
    private String workStatus;
    /**
     * superPower and current_super_power, like workStatus and currentWorkStatus, are kept as
     * separate values side by side; nothing here derives one from the other.
     */
    private int superPower;
    private String currentWorkStatus;
    private int current_super_power;
    private int rentStatus;
    private String rentFinishTime;
    private int isSafe;
    /**
     * Serializing this bean also writes car_position and lease_details, so their classes must be
     * serializable whenever those fields are non-null.
     */
    private PositionBean car_position;
    private String share_url;
    private String share_mini_url;

    public CarRentInfoBean getLease_details() {
        return lease_details;
    }

    public void setLease_details(CarRentInfoBean lease_details) {
        this.lease_details = lease_details;
    }

    public User_details getUser_details() {
        return user_details;
    }

    public int getCid() {
        return cid;
    }

    public int getUid() {
        return uid;
    }

    public int getIdentity() {
        return identity;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public int getBrandTon() {
        return brandTon;
    }

    public String getModelCode() {
        return modelCode;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getMultigraph() {
        return multigraph;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public int getSuperPower() {
        return superPower;
    }

    public String getCurrentWorkStatus() {
        return currentWorkStatus;
    }

    public int getCurrent_super_power() {
        return current_super_power;
    }

    public int getRentStatus() {
        return rentStatus;
    }

    public String getRentFinishTime() {
        return rentFinishTime;
    }

    public int getIsSafe() {
        return isSafe;
    }

    public PositionBean getCar_position() {
        return car_position;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_mini_url() {
        return share_mini_url;
    }

    /**
     * Static nested and Serializable, so it holds no link to an outer instance and is written
     * along with the car; without Serializable, writing a car whose user_details is set would
     * throw NotSerializableException.
     */
    public static class User_details implements Serializable {
        private String phoneNumber;
        private String userName;

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getUserName() {
            return userName;
        }
    }
}
