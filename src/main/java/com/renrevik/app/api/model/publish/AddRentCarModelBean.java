/*
 * One required car of an engineering demand: brand and model, tonnage range, counts, work type,
 * price, timing, hoisting sizes, and the demand with its place. The fields a form fills have
 * setters. Others, such as the completed-car count, the times and the nested demand, have only
 * getters, so through this class they are only read.
 */
package com.renrevik.app.api.model.publish;

import com.renrevik.app.api.model.car_borrow.EngineeringItemBean;
import java.io.Serializable;

/**
 * A required car of an engineering demand (the demand is engineer_details). open is only the
 * expanded state of its list row.
 */
public class AddRentCarModelBean implements Serializable {
    private String eContentId;
    /**
     * car_id is a String here, while AddCarVerifyBean keeps car_id as an int; convert when passing
     * an id between them.
     */
    private String car_id;
    private String title;
    private String brandCode;
    private String brandName;
    private String modelCode;
    private String modelName;
    /**
     * minTong and maxTong bound the tonnage as text; each has its own setter, so one end can be
     * set without the other.
     */
    private String minTong;
    private String maxTong;
    /**
     * carNumber can be set, but completeCarNum can only be read; nothing here compares the two
     * counts.
     */
    private int carNumber;
    private int completeCarNum;
    private String workType;
    private int superPower;
    /**
     * price is text, stored beside the int isPriceNegotiated; the setters store each one as given
     * without relating them.
     */
    private String price;
    private int isPriceNegotiated;
    private String approachTime;
    private String durationDay;
    /**
     * The three hoisting sizes are text and are stored unparsed.
     */
    private String hoistingHeight;
    private String hoistingWidth;
    private String hoistingR;
    /**
     * entranceFee and driversNumber are ints with getters only, so they read 0 when not filled.
     */
    private int entranceFee;
    private int driversNumber;
    private String refreshTime;
    private String createTime;
    private int companyIdentity;
    /**
     * Writing this bean with Java serialization also writes engineer_details and engineer_place,
     * so their classes must be serializable whenever these fields are non-null.
     */
    private EngineeringItemBean engineer_details;
    private PositionBean engineer_place;
    /**
     * open defaults to false, so each new instance starts collapsed until setOpen(true) is called.
     */
    private boolean open;

    public String geteContentId() {
        return eContentId;
    }

    public void seteContentId(String eContentId) {
        this.eContentId = eContentId;
    }

    public String getCar_id() {
        return car_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getMinTong() {
        return minTong;
    }

    public void setMinTong(String minTong) {
        this.minTong = minTong;
    }

    public String getMaxTong() {
        return maxTong;
    }

    public void setMaxTong(String maxTong) {
        this.maxTong = maxTong;
    }

    public int getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(int carNumber) {
        this.carNumber = carNumber;
    }

    public int getCompleteCarNum() {
        return completeCarNum;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getIsPriceNegotiated() {
        return isPriceNegotiated;
    }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }

    public String getApproachTime() {
        return approachTime;
    }

    public void setApproachTime(String approachTime) {
        this.approachTime = approachTime;
    }

    public String getDurationDay() {
        return durationDay;
    }

    public void setDurationDay(String durationDay) {
        this.durationDay = durationDay;
    }

    public String getHoistingHeight() {
        return hoistingHeight;
    }

    public void setHoistingHeight(String hoistingHeight) {
        this.hoistingHeight = hoistingHeight;
    }

    public String getHoistingWidth() {
        return hoistingWidth;
    }

    public void setHoistingWidth(String hoistingWidth) {
        this.hoistingWidth = hoistingWidth;
    }

    public String getHoistingR() {
        return hoistingR;
    }

    public void setHoistingR(String hoistingR) {
        this.hoistingR = hoistingR;
    }

    public int getEntranceFee() {
        return entranceFee;
    }

    public int getDriversNumber() {
        return driversNumber;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCompanyIdentity() {
        return companyIdentity;
    }

    public EngineeringItemBean getEngineer_details() {
        return engineer_details;
    }

    public PositionBean getEngineer_place() {
        return engineer_place;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
