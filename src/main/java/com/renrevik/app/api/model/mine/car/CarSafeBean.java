/*
 * Describes one vehicle insurance record. It links a vehicle, its owner, the operator who entered
 * it, an optional inviter and an insurer, and it carries the policy dates, amount, number and
 * images. Getters return fields as stored and setters assign without checks.
 */
package com.renrevik.app.api.model.mine.car;

import java.io.Serializable;

public class CarSafeBean implements Serializable {
    private int carSafeId;//车险表id
    private int cid;//车辆id（外键，关联车辆表）
    private int uid;//个人id（属于谁的车险，关联base_user-》uid）
    private int cType;//车险类型(1,车辆商业险，2,车辆基础险)
    private int operatorId;//操作人id
    private int operatorType;//操作人类型(1,用户id;2,厂家id；3,销售方id)
    /**
     * The flag conventions differ. isLddSafe uses 1 and 2 for yes and no, while invitation uses 1
     * and 0. An unset int is 0, which for isLddSafe matches neither listed value.
     */
    private int isLddSafe;//该车是否为平台代办保险(1,是的;2,不是的)
    private int invitation;// 是否填写邀约人qdd_uid(1,有0,无)
    /**
     * Nothing here ties invitationId to invitation. Each is set independently, and invitationId
     * stays 0 when never set.
     */
    private int invitationId;//邀约人ID（外键，关联base_user表【invitation】）
    /**
     * The dates and the amount are strings, so no date parsing or arithmetic happens in this
     * class, and an end before the start is accepted.
     */
    private String startTime;//保险开始时间
    private String endTime;//保险结束时间
    private String safe_money;//保险金额
    /**
     * safeCompany and safeCompanyName are stored separately, so setting one leaves the other
     * unchanged and the two can disagree.
     */
    private int safeCompany;//保险公司id（外键，关联base_insurance_manager->base_insurance_type表【id】）
    private String safeCompanyName; //保险公司名称
    private String safeImg;//保险照片
    private String policyNumber;//保险单号

    public String getSafe_money() {
        return safe_money;
    }

    public void setSafe_money(String safe_money) {
        this.safe_money = safe_money;
    }

    public String getQuality_img() {
        return quality_img;
    }

    public void setQuality_img(String quality_img) {
        this.quality_img = quality_img;
    }

    /**
     * This field is declared after its accessors. Field position in a Java class does not affect
     * access, so the getter and setter above work the same.
     */
    private String quality_img;//强制险
    public int getCarSafeId() {
        return carSafeId;
    }

    public void setCarSafeId(int carSafeId) {
        this.carSafeId = carSafeId;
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

    public int getcType() {
        return cType;
    }

    public void setcType(int cType) {
        this.cType = cType;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public int getIsLddSafe() {
        return isLddSafe;
    }

    public void setIsLddSafe(int isLddSafe) {
        this.isLddSafe = isLddSafe;
    }

    public int getInvitation() {
        return invitation;
    }

    public void setInvitation(int invitation) {
        this.invitation = invitation;
    }

    public int getInvitationId() {
        return invitationId;
    }

    public void setInvitationId(int invitationId) {
        this.invitationId = invitationId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSafeCompany() {
        return safeCompany;
    }

    public void setSafeCompany(int safeCompany) {
        this.safeCompany = safeCompany;
    }

    public String getSafeCompanyName() {
        return safeCompanyName;
    }

    public void setSafeCompanyName(String safeCompanyName) {
        this.safeCompanyName = safeCompanyName;
    }

    public String getSafeImg() {
        return safeImg;
    }

    public void setSafeImg(String safeImg) {
        this.safeImg = safeImg;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }
}
