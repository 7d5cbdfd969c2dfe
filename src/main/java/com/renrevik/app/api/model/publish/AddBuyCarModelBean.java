/*
 * Holds the data of one buy-car posting as plain fields: ids, brand and model codes and names,
 * contact text, price text and several int flags and counts. Each private field has a matching
 * getter and setter that store and return the value unchanged. The class checks no range or
 * meaning of any int flag. Unlike the other publish beans here, it implements neither Serializable
 * nor Parcelable.
 */
package com.renrevik.app.api.model.publish;

public class AddBuyCarModelBean {

    private int companyStaffId;
    /**
     * The capitalised field name differs from its accessors getSuperPower and setSuperPower; the
     * setter's lowercase parameter is a separate name, so the plain assignment still writes the
     * field without this.
     */
    private int SuperPower;// 超级置顶
    /**
     * The accessors getrCode and setrCode keep the lowercase r of the field name rather than
     * capitalising it.
     */
    private String rCode;//地址
    private String region;
    /**
     * Like every int flag here, this reads 0 when never set, so 0 stands for both unset and an
     * explicit zero.
     */
    private int isContact;

    private String modelCode;
    /**
     * minTong and maxTong are held as Strings and are null until set, so any numeric comparison
     * between them needs parsing by the caller.
     */
    private String minTong;
    /**
     * buyId stays 0 until set, so by id alone an unset bean looks the same as one with id 0.
     */
    private int buyId;
    private int carNumber;
    private int isShowContact;
    private int buyStatus;
    private String workType;
    private String contact;
    /**
     * price is text, not a number, and is stored apart from isPriceNegotiated; the bean does not
     * tie the two together, so a negotiated posting can still carry a price string.
     */
    private String price;
    private String maxTong;
    private int uid;
    private String modelName;
    private String brandCode;
    private String brandName;
    private int carType;
    private String buyYears;
    private String contactName;
    private String details;
    /**
     * completeCarNum and carNumber are independent ints; nothing here keeps completeCarNum at or
     * below carNumber.
     */
    private int completeCarNum;
    private int isPriceNegotiated;//是否面议
    private String title;
    private String remark;

    public int getCompanyStaffId() {
        return companyStaffId;
    }

    public void setCompanyStaffId(int companyStaffId) {
        this.companyStaffId = companyStaffId;
    }

    public int getSuperPower() {
        return SuperPower;
    }

    public void setSuperPower(int superPower) {
        SuperPower = superPower;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getBuyId() {
        return buyId;
    }

    public void setBuyId(int buyId) {
        this.buyId = buyId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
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

    public void setCompleteCarNum(int completeCarNum) {
        this.completeCarNum = completeCarNum;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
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

    public int getIsShowContact() {
        return isShowContact;
    }

    public void setIsShowContact(int isShowContact) {
        this.isShowContact = isShowContact;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public String getBuyYears() {
        return buyYears;
    }

    public void setBuyYears(String buyYears) {
        this.buyYears = buyYears;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
