/*
 * Holds the flat set of values for one detail record: brand and model codes and names, price text,
 * contact fields, share links, and a run of status, count and flag integers. It is a mutable
 * JavaBean in which each private field has one public getter and one setter, none with logic or
 * validation. Values go in through the setters and come out through the getters, with no required
 * order and no field depending on another. Implementing Serializable lets Java object
 * serialization write an instance.
 */
package com.renrevik.app.api.model.car_trade;

import java.io.Serializable;

/**
 * 车辆求购详情Bean
 *
 */
public class CarBuyItemDetailBean implements Serializable {
    /**
     * Integer fields start at 0 and String fields at null until a setter runs, so a 0 read back
     * from a flag or count here cannot be told apart from a value that was never supplied.
     */
    private int buyId;
    private String brandCode;
    private String brandName;
    private String modelCode;
    private String modelName;
    /**
     * minTong and maxTong are two separate ints with no check tying them, so nothing here keeps
     * minTong at or below maxTong; callers get back exactly the pair they stored.
     */
    private int minTong;
    private int maxTong;
    private int carNumber;
    private int carType;
    private int completeCarNum;//整车
    /**
     * Price is kept as a String while unit is an int, so the text is returned exactly as set and
     * any numeric use needs parsing by the caller; isPriceNegotiated is a separate int that does
     * not alter price.
     */
    private String price;
    private int unit;
    private int isPriceNegotiated;//价格面议
    private String title;
    private int hits;
    /**
     * refreshTime is text while currentTime and safeEndTime below are ints, so comparing these
     * times means converting between the two representations outside this class.
     */
    private String refreshTime;
    private int refreshSum;
    private String remark;
    private String contact;
    private int isShowContact;
    private String contactName;
    private int buyStatus;//求购信息状态
    private int agencyId;
    private int uid;
    private String region;
    private int buyYears;
    private String details;

    /**
     * These snake_case fields have accessors that copy the name verbatim (getShare_url,
     * getShare_mini_url), so renaming a field also changes the property name that any name-based
     * mapping would use.
     */
    private String share_url;
    private String share_mini_url;

    /**
     * The accessors getrCode and setrCode keep the field's lowercase r right after get and set, so
     * the property name derived from them stays rCode.
     */
    private String rCode;

    private String reason;
    private int isContact;
    private int isComment;

    private int superPower;//超级推广
    private int isShow;//置顶推广

    private String workType;//工作形式

    /**
     * safeEndTime and currentTime are both int, so they can be compared directly without
     * conversion.
     */
    private int safeEndTime;
    private int currentTime;//当前时间
    private int is_collection;//是否已收藏
    private int identity;//会员身份

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_mini_url() {
        return share_mini_url;
    }

    public void setShare_mini_url(String share_mini_url) {
        this.share_mini_url = share_mini_url;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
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

    /**
     * is_collection and identity are int flags with no range check; any int, negative included, is
     * stored and returned unchanged.
     */
    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getBuyId() {
        return buyId;
    }

    public void setBuyId(int buyId) {
        this.buyId = buyId;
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

    public int getMinTong() {
        return minTong;
    }

    public void setMinTong(int minTong) {
        this.minTong = minTong;
    }

    public int getMaxTong() {
        return maxTong;
    }

    public void setMaxTong(int maxTong) {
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

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getIsPriceNegotiated() {
        return isPriceNegotiated;
    }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }

    public int getBuyYears() {
        return buyYears;
    }

    public void setBuyYears(int buyYears) {
        this.buyYears = buyYears;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getRefreshSum() {
        return refreshSum;
    }

    public void setRefreshSum(int refreshSum) {
        this.refreshSum = refreshSum;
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

    /**
     * This accessor and the two examine accessors below read fields declared further down the
     * class; Java resolves instance fields anywhere in the class body, so where those declarations
     * sit changes nothing at runtime.
     */
    public int getExamineId() {
        return examineId;
    }

    public void setExamineId(int examineId) {
        this.examineId = examineId;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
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

    private int examineId;
    private String examineTime;
    private int examineStatus;//审核状态

    /**
     * details is a plain String alongside remark and reason; the setters store each independently,
     * and no accessor combines them or falls back from one to another.
     */
    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }



}
