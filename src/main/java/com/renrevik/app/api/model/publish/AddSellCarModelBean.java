/*
 * Holds the form of one machine sale listing as plain mutable fields. Each field has a getter and
 * a setter that store the value with no check. A caller fills the fields one at a time, and the
 * object reads back exactly as set. Strings never set stay null and ints never set stay 0, so a
 * bean whose sellId was never set reads as a new listing.
 */
package com.renrevik.app.api.model.publish;

/**
 * A sale listing being published or edited; sellId 0 means a new one.
 */
public class AddSellCarModelBean {
    private int sellId;
    /**
     * Company id; like every int field here it starts at 0, and an unset value cannot be told
     * apart from one deliberately set to 0.
     */
    private int cid;
    private String contact;
    private String contactName;
    private String smallImg;
    private String carousel;
    /**
     * Price is text, so nothing here parses or rounds it; an empty or non-numeric price passes
     * through unchanged.
     */
    private String price;
    private String details;
    /**
     * These flags are ints rather than booleans, and the setters accept any int, so nothing here
     * limits them to two values.
     */
    private int isPriceNegotiated;
    private int isContact;
    /**
     * The underscore name is mirrored in getEngine_time and setEngine_time; a serializer that uses
     * field names, such as Gson, writes the key engine_time, so renaming the field changes the
     * key.
     */
    private String engine_time;
    /**
     * Trade coordinates are text, so an unset one is null rather than 0.0; nothing checks that
     * both are set together with tradeAddress and poiName.
     */
    private String tradeLongitude;
    private String tradeLatitude;
    private String tradeAddress;
    private String poiName;
    private int companyStaffId;

    public int getSellId() {
        return sellId;
    }

    public void setSellId(int sellId) {
        this.sellId = sellId;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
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

    public String getEngine_time() {
        return engine_time;
    }

    public void setEngine_time(String engine_time) {
        this.engine_time = engine_time;
    }

    public String getTradeLongitude() {
        return tradeLongitude;
    }

    public void setTradeLongitude(String tradeLongitude) {
        this.tradeLongitude = tradeLongitude;
    }

    public String getTradeLatitude() {
        return tradeLatitude;
    }

    public void setTradeLatitude(String tradeLatitude) {
        this.tradeLatitude = tradeLatitude;
    }

    public String getTradeAddress() {
        return tradeAddress;
    }

    public void setTradeAddress(String tradeAddress) {
        this.tradeAddress = tradeAddress;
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
