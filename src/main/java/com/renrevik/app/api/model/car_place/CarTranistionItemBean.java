/*
 * Mutable Serializable record for one transition listing: title, ids, status and review fields,
 * hit and refresh counts, start, end and car positions, car details, price and unit, contact
 * fields and several int flags. It holds no logic; each getter returns a field and each setter
 * overwrites it. Two spellings of accessor, Transition and Tranistion, exist for the id and for
 * the start and end positions, and each pair reads and writes the same field, so either spelling
 * sees updates made through the other.
 */
package com.renrevik.app.api.model.car_place;

import com.renrevik.app.api.model.publish.AddCarVerifyBean;
import com.renrevik.app.api.model.publish.PositionBean;

import java.io.Serializable;

/**
 * Serializing an instance also serializes the PositionBean and AddCarVerifyBean objects it holds,
 * so those classes must be Serializable too, or writing an instance with any of them non-null
 * throws NotSerializableException.
 */
public class CarTranistionItemBean implements Serializable{

    private int agencyId;
    private String title;
    private int transitionStatus;
    private int uid;
    private int hits;
    private int examineStatus;
    private String refreshTime;
    /**
     * Like the other int flags here, this is 0 until set; the class gives its values no meaning
     * and does not restrict them.
     */
    private int is_collection;
    private String share_url;
    private String share_mini_url;
    /**
     * Both start and end are reached by the getTransition_ and getTranistion_ accessor pairs
     * alike, which share these two fields.
     */
    private PositionBean transition_start;
    private PositionBean transition_end;

    private int identity;
    /**
     * Backing field for both getTransitionId and getTranistionId and for both matching setters.
     */
    private int transitionId;
    private PositionBean car_position;
    /**
     * The setter keeps the given reference without copying, so changes made through the object
     * returned by getCar_details affect this record.
     */
    private AddCarVerifyBean car_details;
    private String carThumbnail;
    private int cid;
    private String transitionTime;
    /**
     * The price is a string and the unit a separate int; any parsing or pairing of the two happens
     * outside this class.
     */
    private String price;
    private int unit;
    private String work;


    private String examineTime;
    private String reason;
    private int refreshSum;
    private int personNum;
    private int isPriceNegotiated;
    private String remark;
    private int isShow;

    private String contactName;
    private String contact;
    private String details;
    private int examineId;
    private int isShowContact;
    private int isContact;
    private int superPower;


    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Reads the same field as getTranistionId below, so the two always return the same number.
     */
    public int getTransitionId() {
        return transitionId;
    }

    public void setTransitionId(int transitionId) {
        this.transitionId = transitionId;
    }

    public PositionBean getTransition_start() {
        return transition_start;
    }

    public void setTransition_start(PositionBean transition_start) {
        this.transition_start = transition_start;
    }

    public PositionBean getTransition_end() {
        return transition_end;
    }

    public void setTransition_end(PositionBean transition_end) {
        this.transition_end = transition_end;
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

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public PositionBean getCar_position() {
        return car_position;
    }

    public void setCar_position(PositionBean car_position) {
        this.car_position = car_position;
    }

    public AddCarVerifyBean getCar_details() {
        return car_details;
    }

    public void setCar_details(AddCarVerifyBean car_details) {
        this.car_details = car_details;
    }

    public String getCarThumbnail() {
        return carThumbnail;
    }

    public void setCarThumbnail(String carThumbnail) {
        this.carThumbnail = carThumbnail;
    }

    /**
     * Alias of getTransitionId: it returns the same transitionId field.
     */
    public int getTranistionId() {
        return transitionId;
    }

    /**
     * Writes transitionId just as setTransitionId does, so a value set through either is seen by
     * both getters.
     */
    public void setTranistionId(int transitionId) {
        this.transitionId = transitionId;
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

    public int getTransitionStatus() {
        return transitionStatus;
    }

    public void setTransitionStatus(int transitionStatus) {
        this.transitionStatus = transitionStatus;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsShowContact() {
        return isShowContact;
    }

    public void setIsShowContact(int isShowContact) {
        this.isShowContact = isShowContact;
    }

    public int getExamineId() {
        return examineId;
    }

    public void setExamineId(int examineId) {
        this.examineId = examineId;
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

    public int getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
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

    public String getTransitionTime() {
        return transitionTime;
    }

    public void setTransitionTime(String transitionTime) {
        this.transitionTime = transitionTime;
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

    public String getWork() {
        return work;
    }

    public void setWork(String work) {
        this.work = work;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
    }

    public int getPersonNum() {
        return personNum;
    }

    public void setPersonNum(int personNum) {
        this.personNum = personNum;
    }

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    /**
     * Returns the same object as getTransition_start, since both read transition_start.
     */
    public PositionBean getTranistion_start() {
        return transition_start;
    }

    /**
     * Replaces transition_start, the field setTransition_start also writes; the last call through
     * either spelling wins.
     */
    public void setTranistion_start(PositionBean transition_start) {
        this.transition_start = transition_start;
    }

    /**
     * Shares transition_end with getTransition_end and setTransition_end, so both spellings always
     * agree.
     */
    public PositionBean getTranistion_end() {
        return transition_end;
    }

    public void setTranistion_end(PositionBean transition_end) {
        this.transition_end = transition_end;
    }
}
