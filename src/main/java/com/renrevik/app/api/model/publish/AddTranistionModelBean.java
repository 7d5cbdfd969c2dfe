/*
 * Holds the form of one site-transfer listing as plain mutable fields with unchecked getters and
 * setters. The start place and the end place each use the same four values: address, longitude,
 * latitude and POI name. A route is complete only when both groups are filled, and nothing here
 * checks that. Strings never set stay null and ints never set stay 0, so a bean whose tranistionId
 * was never set reads as a new transfer.
 */
package com.renrevik.app.api.model.publish;

/**
 * A site transfer being published or edited; tranistionId 0 means a new one.
 */
public class AddTranistionModelBean {
    /**
     * The name is spelt this way in the accessors too; with a serializer that uses field names,
     * such as Gson, the key is tranistionId, so changing the spelling changes the key.
     */
    private int tranistionId;
    private int cid;
    private String startAddress;
    /**
     * Coordinates are text, so an unset one is null rather than 0.0, and no precision is lost or
     * added here.
     */
    private String startLongitude;
    private String startLatitude;
    private String startPoiName;
    private String endAddress;
    private String endLongitude;
    private String endLatitude;
    private String endPoiName;
    /**
     * The time is kept as a string in whatever format the caller supplies, since nothing here
     * parses it.
     */
    private String transitionTime;
    private String work;
    private String contact;
    private String contactName;
    /**
     * Price text passes through unchanged, so an empty or non-numeric price is not rejected here.
     */
    private String price;
    private String details;
    /**
     * These flags are ints rather than booleans, and the setters take any int, so nothing here
     * limits them to two values.
     */
    private int isPriceNegotiated;
    private int isContact;
    /**
     * personNum and superPower are plain ints with no range check; a negative value is stored as
     * given.
     */
    private int personNum;
    private int superPower;
    /**
     * Staff id, 0 until set, like the other int fields.
     */
    private int companyStaffId;

    public int getTranistionId() {
        return tranistionId;
    }

    public void setTranistionId(int tranistionId) {
        this.tranistionId = tranistionId;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartPoiName() {
        return startPoiName;
    }

    public void setStartPoiName(String startPoiName) {
        this.startPoiName = startPoiName;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(String endLongitude) {
        this.endLongitude = endLongitude;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(String endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getEndPoiName() {
        return endPoiName;
    }

    public void setEndPoiName(String endPoiName) {
        this.endPoiName = endPoiName;
    }

    public String getTransitionTime() {
        return transitionTime;
    }

    public void setTransitionTime(String transitionTime) {
        this.transitionTime = transitionTime;
    }

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getIsPriceNegotiated() {
        return isPriceNegotiated;
    }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
    }

    public int getCompanyStaffId() {
        return companyStaffId;
    }

    public void setCompanyStaffId(int companyStaffId) {
        this.companyStaffId = companyStaffId;
    }
}
