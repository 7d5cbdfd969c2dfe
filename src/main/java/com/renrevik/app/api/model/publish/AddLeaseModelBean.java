/*
 * Holds the data of one lease posting: ids, contact and region text, price text with a negotiated
 * flag, image strings, title, details, address, and show and status flags. It is a Serializable
 * holder with a getter and setter per field, no checks and no derived values.
 */
package com.renrevik.app.api.model.publish;

import java.io.Serializable;

public class AddLeaseModelBean implements Serializable {
    /**
     * Ids and flags are ints that read 0 until set, so 0 stands for both unset and an explicit
     * zero.
     */
    private int companyStaffId;
    private int cid;
    private int leaseId;
    private String remark;
    private String contact;
    private String contactName;
    /**
     * Accessors getrCode and setrCode keep the field's lowercase r; region is stored separately
     * and the bean does not keep it in step with rCode.
     */
    private String rCode;//地址
    private String region;

    /**
     * isContact and isShow are separate flags; setting one leaves the other unchanged.
     */
    private int isContact;
    private int leaseStatus;
    /**
     * isPriceNegotiated and price are independent: a bean may hold a price string while flagged
     * negotiated, or neither.
     */
    private int isPriceNegotiated;
    private String price;

    /**
     * smallImg and carousel are each a single String that the bean stores as given and never
     * splits or parses.
     */
    private String smallImg;
    private String carousel;
    private String details;//内容
    private String title;//标题
    private String address;

    private int isShow;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getCompanyStaffId() {
        return companyStaffId;
    }

    public void setCompanyStaffId(int companyStaffId) {
        this.companyStaffId = companyStaffId;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getLeaseId() {
        return leaseId;
    }

    public void setLeaseId(int leaseId) {
        this.leaseId = leaseId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public int getLeaseStatus() {
        return leaseStatus;
    }

    public void setLeaseStatus(int leaseStatus) {
        this.leaseStatus = leaseStatus;
    }

    public int getIsPriceNegotiated() {
        return isPriceNegotiated;
    }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
