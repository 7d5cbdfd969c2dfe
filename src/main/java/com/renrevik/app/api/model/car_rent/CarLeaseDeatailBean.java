/*
 * Holds one lease listing as a mutable Serializable bean. It carries lease, car, user and agency
 * ids, review state, contact and pricing fields, image strings and counters, plus a nested
 * CarItemBean for the car itself. Each field has one getter and one setter that read or write it
 * directly, with no checks, conversion or shared state, so no call order is needed. Fields never
 * set keep Java defaults: 0 for ints and null for Strings and car_details.
 */
package com.renrevik.app.api.model.car_rent;

import com.renrevik.app.api.model.publish.CarItemBean;

import java.io.Serializable;

/**
 * Writing an instance with Java serialization also writes the car_details object, so a non-null
 * car_details must itself be serializable, or the write fails with NotSerializableException.
 */
public class CarLeaseDeatailBean implements Serializable {

    private int             leaseId;
    private int             cid;
    private int             uid;
    private String          remark;
    /**
     * examineTime, refreshTime and the other times here are plain Strings with no parsing, so
     * their format is whatever the setter was given; CarRentInfoBean instead keeps its create and
     * update times as longs.
     */
    private String          examineTime;
    private int             examineStatus;
    private String          rCode;
    private String          region;
    private String          contact;
    private String          contactName;
    /**
     * isShow, isPriceNegotiated, isShowContact, isContact and isComment are ints, not booleans, so
     * any int value is accepted and stored unchanged.
     */
    private int             isShow;
    private String          details;
    /**
     * Price is a String, not a number, so no rounding happens here and a value like "12.50" is
     * kept exactly as given; any arithmetic must parse it first.
     */
    private String          price;
    private int             unit;
    private int             isPriceNegotiated;
    private int             searchWeight;
    private int             isShowContact;
    private int             leaseStatus;
    private String          smallImg;
    private String          carousel;
    private int             examineId;
    private String          title;
    private int             agencyId;
    /**
     * hits is an int here but a String in CarRentInfoBean, so copying between the two beans needs
     * an explicit conversion such as Integer.parseInt or String.valueOf.
     */
    private int             hits;
    private String          refreshTime;
    private int             refreshSum;
    private String          examineRemark;
    private int             isContact;
    private int             isComment;
    /**
     * Nested car data stays null until setCar_details is called. Unlike the camelCase fields it is
     * snake_case, and its accessors keep that spelling.
     */
    private CarItemBean car_details;

    public int getLeaseId() { return leaseId; }

    public void setLeaseId(int leaseId) { this.leaseId = leaseId; }

    public int getCid() { return cid; }

    public void setCid(int cid) { this.cid = cid; }

    public int getUid() { return uid; }

    public void setUid(int uid) { this.uid = uid; }

    public String getRemark() { return remark; }

    public void setRemark(String remark) { this.remark = remark; }

    public String getExamineTime() { return examineTime; }

    public void setExamineTime(String examineTime) { this.examineTime = examineTime; }

    public int getExamineStatus() { return examineStatus; }

    public void setExamineStatus(int examineStatus) { this.examineStatus = examineStatus; }

    /**
     * Under JavaBeans naming the getrCode/setrCode pair exposes a property named rCode, matching
     * the field, whereas getRCode would yield RCode.
     */
    public String getrCode() { return rCode; }

    public void setrCode(String rCode) { this.rCode = rCode; }

    public String getRegion() { return region; }

    public void setRegion(String region) { this.region = region; }

    public String getContact() { return contact; }

    public void setContact(String contact) { this.contact = contact; }

    public String getContactName() { return contactName; }

    public void setContactName(String contactName) { this.contactName = contactName; }

    public int getIsShow() { return isShow; }

    public void setIsShow(int isShow) { this.isShow = isShow; }

    public String getDetails() { return details; }

    public void setDetails(String details) { this.details = details; }

    public String getPrice() { return price; }

    public void setPrice(String price) { this.price = price; }

    public int getUnit() { return unit; }

    public void setUnit(int unit) { this.unit = unit; }

    public int getIsPriceNegotiated() { return isPriceNegotiated; }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }

    public int getSearchWeight() { return searchWeight; }

    public void setSearchWeight(int searchWeight) { this.searchWeight = searchWeight; }

    public int getIsShowContact() { return isShowContact; }

    public void setIsShowContact(int isShowContact) { this.isShowContact = isShowContact; }

    public int getLeaseStatus() { return leaseStatus; }

    public void setLeaseStatus(int leaseStatus) { this.leaseStatus = leaseStatus; }

    public String getSmallImg() { return smallImg; }

    public void setSmallImg(String smallImg) { this.smallImg = smallImg; }

    public String getCarousel() { return carousel; }

    public void setCarousel(String carousel) { this.carousel = carousel; }

    public int getExamineId() { return examineId; }

    public void setExamineId(int examineId) { this.examineId = examineId; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    public int getAgencyId() { return agencyId; }

    public void setAgencyId(int agencyId) { this.agencyId = agencyId; }

    public int getHits() { return hits; }

    public void setHits(int hits) { this.hits = hits; }

    public String getRefreshTime() { return refreshTime; }

    public void setRefreshTime(String refreshTime) { this.refreshTime = refreshTime; }

    public int getRefreshSum() { return refreshSum; }

    public void setRefreshSum(int refreshSum) { this.refreshSum = refreshSum; }

    public String getExamineRemark() { return examineRemark; }

    public void setExamineRemark(String examineRemark) { this.examineRemark = examineRemark; }

    public int getIsContact() { return isContact; }

    public void setIsContact(int isContact) { this.isContact = isContact; }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    /**
     * Returns the stored reference itself, so changes made through it also show in this bean.
     */
    public CarItemBean getCar_details() {
        return car_details;
    }

    /**
     * Stores the given reference without copying. Passing null is accepted and clears the nested
     * car data.
     */
    public void setCar_details(CarItemBean car_details) {
        this.car_details = car_details;
    }
}
