/*
 * Carries one detail record that, besides flat text, status and flag fields, nests a CarItemBean
 * and a PositionBean and also holds trade coordinates and an address as text. It is a mutable
 * JavaBean: each private field has one public getter and one setter, none with logic or
 * validation, so data goes in through setters and out through getters in any order. Implementing
 * Serializable lets Java object serialization write it, and that write also walks the two nested
 * objects.
 */
package com.renrevik.app.api.model.car_trade;

import com.renrevik.app.api.model.publish.CarItemBean;
import com.renrevik.app.api.model.publish.PositionBean;

import java.io.Serializable;

/**
 * 二手车--信息详情--带坐标
 */
public class CarTransferDetailBean implements Serializable {

    private String title;
    private String carousel;

    private String smallImg;

    /**
     * car_details and car_position hold references to other beans; writing this object with Java
     * serialization also writes them, and a non-null one whose type is not Serializable makes the
     * write fail with NotSerializableException. The getters hand back the stored reference itself,
     * so changing the returned object changes what this bean holds.
     */
    private CarItemBean car_details;
    private PositionBean car_position;

    private int transferStatus;
    private int accidentStatus;

    /**
     * price stays text and isPriceNegotiated is a separate int; the setters store each
     * independently and nothing here ties the two together.
     */
    private String price;
    private String details;

    /**
     * isShowContact, isShow and isContact are int flags; any int value is accepted, and 0 is also
     * what an unset flag reads as.
     */
    private int isShowContact;
    private int isShow;
    private int isPriceNegotiated;
    private String contact;

    private String examineTime;

    private String refreshTime;
    private int refreshSum;

    /**
     * rentFinishTime, refreshTime, examineTime and engineTime are Strings while currentTime and
     * safeEndTime are ints, so time comparisons across them need conversion outside this class.
     */
    private String rentFinishTime;

    private String poiName;
    private int uid;
    /**
     * uid, cid, sellId, examineId and agencyId are separate ints, each 0 until set; the bean never
     * checks that they refer to anything.
     */
    private int cid;
    private String reason;
    private int rentStatus;
    private int isContact;

    private int examineId;
    private String contactName;
    private int sellId;
    private int examineStatus;//审核状态
    private int agencyId;
    private int unit;
    private String workType;
    /**
     * This field starts with a capital S, unlike the rest; its accessors are getSuperPower and
     * setSuperPower, so a mapping that reads fields sees the name SuperPower while one that goes
     * through accessors sees superPower.
     */
    private int SuperPower;
    private int currentTime;
    private String engineTime;
    private int safeEndTime;

    /**
     * Trade coordinates are kept as Strings, not numbers, so their text is returned as given and
     * any distance math needs parsing; they sit apart from car_position, which holds its own
     * PositionBean.
     */
    private String tradeLongitude;
    private String tradeLatitude;
    private String tradeAddress;
    private int is_collection;
    private int identity;

    /**
     * share_url and share_mini_url keep snake_case, and their accessors copy it verbatim, as do
     * getIs_collection and getCar_details.
     */
    private String share_url;
    private String share_mini_url;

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

    public PositionBean getCar_position() {
        return car_position;
    }

    public void setCar_position(PositionBean car_position) {
        this.car_position = car_position;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getRentStatus() {
        return rentStatus;
    }

    public void setRentStatus(int rentStatus) {
        this.rentStatus = rentStatus;
    }

    public String getRentFinishTime() {
        return rentFinishTime;
    }

    public void setRentFinishTime(String rentFinishTime) {
        this.rentFinishTime = rentFinishTime;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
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

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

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

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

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

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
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

    public int getAccidentStatus() {
        return accidentStatus;
    }

    public void setAccidentStatus(int accidentStatus) {
        this.accidentStatus = accidentStatus;
    }

    public int getSuperPower() {
        return SuperPower;
    }

    public void setSuperPower(int superPower) {
        // No this is needed because the parameter superPower differs in case from the field
        // SuperPower and so does not shadow it; renaming either to match would make this line
        // assign the parameter to itself.
        SuperPower = superPower;
    }

    public int getRefreshSum() {
        return refreshSum;
    }

    public void setRefreshSum(int refreshSum) {
        this.refreshSum = refreshSum;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getWorkType() {
        return workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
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

    public String getEngineTime() {
        return engineTime;
    }

    public void setEngineTime(String engineTime) {
        this.engineTime = engineTime;
    }

    public CarItemBean getCar_details() {
        return car_details;
    }

    public void setCar_details(CarItemBean car_details) {
        // Stores the reference as given; a null set here is kept and read back as null.
        this.car_details = car_details;
    }
}
