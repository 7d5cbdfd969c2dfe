/*
 * Holds one engineering listing as a mutable, serializable record. It carries ids, publisher and
 * company details, contact data, several int status codes, counters, image strings, share links, a
 * site position and a list of car models. Each accessor reads or writes one private field with no
 * check or conversion. No constructor is declared, so unset Strings stay null and unset ints stay
 * 0. The two object fields, engineer_place and engineer_car, come from the publish package and are
 * kept by reference.
 */
package com.renrevik.app.api.model.car_borrow;

import com.renrevik.app.api.model.publish.AddRentCarModelBean;
import com.renrevik.app.api.model.publish.PositionBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Changing the fields
 * below breaks reading instances that were serialized before the change.
 */
public class EngineeringItemBean implements Serializable {

    private int engineeringId;
    private int companyIdentity;// 当前合作商公司身份
    private int identity;
    private int uid;
    private String userName;
    /**
     * companyName and company are separate fields with no link between them, so setting one leaves
     * the other unchanged.
     */
    private String companyName;
    private String phoneNumber;
    private String remark;

    private String examineTime;
    /**
     * An unpopulated bean holds 0 in each of these status ints. The codes listed in the comments
     * from examineStatus through isShowContact start at 1, so 0 there is not one of the listed
     * states.
     */
    private int examineStatus;    //发布审批状态：1 审批中 2 审批通过 3未通过
    private int rentStatus;    //出租状态：1出租中 2已出租
    private int isShow;    //是否展示：1展示 2 不展示
    private int isContact;    //是否联系：1联系 2 不联系
    private int isComment;    //是否评价：1评价 2 不评价
    private int isShowContact;    //是否显示联系人：1 显示 2 不显示
    private int examineId;    //审核人id
    private String contact;      //联系方式
    private String contactName;  //联系人姓名
    private String details;    //描述
    private String title;    //标题
    private String companyLogo;
    private String avatar;
    /**
     * This is an int, while CarItem keeps a field of the same name as a String whose comment
     * describes its codes differently. Each model's value has to be read by its own rule.
     */
    private int is_collection;    //是否收藏：1 未收藏  2已收藏
    private int agencyId;    //运营机构id
    /**
     * Unlike the status fields above, 0 is a listed code here, so a bean whose payment method was
     * never set reads as the first listed option.
     */
    private int paymentMethod;    //付款方式 0 按天 1 按月 2 按年
    private int hits;    //浏览量
    private String projectName;  //项目名称
    private String company;
    private String refreshTime  ;     //刷新时间
    /**
     * refreshSum and hits are plain ints with no increment logic in this class; they change only
     * through their setters.
     */
    private int refreshSum;     //刷新次数
    private String examineRemark;  //成功拒绝理由
    /**
     * placeId is independent of engineer_place, declared further down, and nothing keeps the id
     * and the PositionBean in agreement.
     */
    private int placeId;      //工地位置id
    private String smallImg;       //缩略图
    private String carousel;       //轮播图

    /**
     * share_url and share_mini_url are stored separately, and neither is derived from the other or
     * from any id.
     */
    private String share_url;
    private String share_mini_url;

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getCompanyIdentity() {
        return companyIdentity;
    }

    public void setCompanyIdentity(int companyIdentity) {
        this.companyIdentity = companyIdentity;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getEngineeringId() {
        return engineeringId;
    }

    public void setEngineeringId(int engineeringId) {
        this.engineeringId = engineeringId;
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

    public int getRentStatus() {
        return rentStatus;
    }

    public void setRentStatus(int rentStatus) {
        this.rentStatus = rentStatus;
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

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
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

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    public int getIsComment() {
        return isComment;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    /**
     * These fields are declared after the accessors but are part of the same instance state.
     * Serializing the bean also serializes the referenced PositionBean and each list element. That
     * fails with NotSerializableException for any non-null one whose class is not Serializable.
     */
    private PositionBean engineer_place;
    private ArrayList<AddRentCarModelBean> engineer_car;

    public PositionBean getEngineer_place() {
        return engineer_place;
    }

    public void setEngineer_place(PositionBean engineer_place) {
        this.engineer_place = engineer_place;
    }

    public ArrayList<AddRentCarModelBean> getEngineer_car() {
        // Returns the stored list, not a copy, so changes to it alter this bean. It is null until
        // set.
        return engineer_car;
    }

    public void setEngineer_car(ArrayList<AddRentCarModelBean> engineer_car) {
        this.engineer_car = engineer_car;
    }

}
