/*
 * Collects an engineering demand: project name, contact, payment method, pictures, details,
 * location and the ids of the required cars. Every field has both a getter and a setter, so an
 * instance can be filled field by field and then read back in full. The setters store values
 * exactly as given, with no checks.
 */
package com.renrevik.app.api.model.publish;

/**
 * An engineering demand being published or edited; engineeringId 0 means a new one.
 */
public class AddProjectModelBean {
    private int engineeringId;
    private String projectName;
    private String contact;
    private String contactName;
    /**
     * paymentMethod is an int here, while AddRentCooperationJsonBean holds it as a String; convert
     * it when moving a value between the two.
     */
    private int paymentMethod;
    private String smallImg;
    private String details;
    private String carousel;
    /**
     * isContact is an int, not a boolean; it holds whatever number is stored and reads 0 when
     * unset.
     */
    private int isContact;
    private String carid; // ids of the required cars, comma separated
    /**
     * address, longitude, latitude and poiName mirror the location fields of
     * AddRentCooperationJsonBean, all kept as text.
     */
    private String address;
    private String longitude;
    private String latitude;
    private String poiName;
    /**
     * companyStaffId is an int, so like engineeringId it reads 0 when not set.
     */
    private int companyStaffId;

    public int getEngineeringId() {
        return engineeringId;
    }

    public void setEngineeringId(int engineeringId) {
        this.engineeringId = engineeringId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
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

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public void setSmallImg(String smallImg) {
        this.smallImg = smallImg;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getCarousel() {
        return carousel;
    }

    public void setCarousel(String carousel) {
        this.carousel = carousel;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    public String getCarid() {
        return carid;
    }

    /**
     * Stores the joined text as given; nothing here splits it or drops empty or repeated ids.
     */
    public void setCarid(String carid) {
        this.carid = carid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public int getCompanyStaffId() {
        return companyStaffId;
    }

    public void setCompanyStaffId(int companyStaffId) {
        this.companyStaffId = companyStaffId;
    }
}
