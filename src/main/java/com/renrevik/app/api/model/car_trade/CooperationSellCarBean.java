/*
 * Read-only summary of one car with its optional sale listing. Every field is private with only a
 * getter, so this class gives no way to change a value once it is filled.
 */
package com.renrevik.app.api.model.car_trade;

/**
 * One of my cars offered to a buy request. sell_details is null when the car has no sale listing.
 */
public class CooperationSellCarBean {
    private CarTransferDetailBean sell_details;
    /**
     * cid and uid are ints, so a missing value reads 0, not null.
     */
    private int cid;
    private int uid;
    private String brandName;
    private String modelName;
    private int brandTon;
    /**
     * buyTime and workStatus stay text as received; nothing here parses them.
     */
    private String buyTime;
    private String workStatus;
    private int superPower;
    /**
     * rentStatus is an int read beside rentFinishTime, which is text and stays null when not
     * filled.
     */
    private int rentStatus;
    private String rentFinishTime;

    public CarTransferDetailBean getSell_details() {
        return sell_details;
    }

    public int getCid() {
        return cid;
    }

    public int getUid() {
        return uid;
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

    public String getBuyTime() {
        return buyTime;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public int getSuperPower() {
        return superPower;
    }

    public int getRentStatus() {
        return rentStatus;
    }

    public String getRentFinishTime() {
        return rentFinishTime;
    }
}
