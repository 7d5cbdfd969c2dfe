/*
 * Holds one car lease record as a mutable Serializable bean. Most fields match
 * CarLeaseDeatailBean, with an extra status and long create and update times, but there is no
 * nested car object. Accessors read or write single fields directly with no validation, except
 * that contactName is reached through two getter/setter pairs. Fields never set keep Java
 * defaults: 0 for numbers and null for Strings.
 */
package com.renrevik.app.api.model.car_rent;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization of this bean needs no other class
 * to be serializable.
 */
public class CarRentInfoBean implements Serializable {
    private int    leaseId;
    private int    cid;
    private int    uid;
    /**
     * status is kept apart from leaseStatus and examineStatus, and setting one leaves the others
     * unchanged.
     */
    private int    status;
    /**
     * create_time and update_time are longs, unlike examineTime and refreshTime, which are
     * Strings; nothing here converts between the two forms or fixes a unit.
     */
    private long   create_time;
    private long   update_time;
    private String remark;
    private String examineTime;

    private int    examineStatus;
    private int    isShow;
    private String details;
    /**
     * Price stays a String stored as given, with no parsing, so "12.50" and "12.5" remain distinct
     * values.
     */
    private String price;

    private int    unit;
    private int    isPriceNegotiated;
    private int    searchWeight;
    private int    isShowContact;
    private int    leaseStatus;

    private String smallImg;
    private String carousel;
    private int    examineId;
    private String title;
    private int    agencyId;

    /**
     * hits is a String here although CarLeaseDeatailBean stores it as an int, so a value such as
     * "42" must be parsed before arithmetic, and Integer.parseInt throws NumberFormatException on
     * null or non-digit text.
     */
    private String hits;
    private String refreshTime;
    private int    refreshSum;
    private String examineRemark;
    private int    isContact;
    private int    isComment;

    /**
     * getrCode and setrCode expose this field as the JavaBeans property rCode.
     */
    private String rCode;
    private String region;
    private String  contact;
    /**
     * contactName is the only field with two accessor pairs: getContactName/setContactName and
     * getContact_name/setContact_name both use it.
     */
    private String  contactName;

    /**
     * Reads the same field as getContact_name.
     */
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Second name for contactName. Under JavaBeans naming these accessors form a property
     * contact_name beside contactName, but both write the one field, so after setContactName("A")
     * then setContact_name("B"), both getters return "B".
     */
    public String getContact_name() {
        return contactName;
    }

    public void setContact_name(String contactName) {
        this.contactName = contactName;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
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

    public int getSearchWeight() {
        return searchWeight;
    }

    public void setSearchWeight(int searchWeight) {
        this.searchWeight = searchWeight;
    }

    public int getIsShowContact() {
        return isShowContact;
    }

    public void setIsShowContact(int isShowContact) {
        this.isShowContact = isShowContact;
    }

    public int getLeaseStatus() {
        return leaseStatus;
    }

    public void setLeaseStatus(int leaseStatus) {
        this.leaseStatus = leaseStatus;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getCarousel() {
        return carousel;
    }

    public void setCarousel(String carousel) {
        this.carousel = carousel;
    }

    public int getExamineId() {
        return examineId;
    }

    public void setExamineId(int examineId) {
        this.examineId = examineId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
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

    public String getExamineRemark() {
        return examineRemark;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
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

    /**
     * isComment uses getIsComment on an int rather than a boolean isComment() getter, so the
     * JavaBeans property is named isComment, not comment, like the other is-prefixed fields.
     */
    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }
}
