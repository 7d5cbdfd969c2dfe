/*
 * Holds the full details of one job posting as a serializable mutable record: poster identity and
 * contact fields, tonnage range, location, pay, experience, review status, refresh counters,
 * sharing links and display flags. There is no logic; each getter returns its field and each
 * setter stores its argument unchanged. Integer fields can be null to mean absent, while int
 * fields read 0 when never set.
 */
package com.renrevik.app.api.model.mine.recruit_job;

import java.io.Serializable;

public class DetailsJobBean implements Serializable {
    private String q8;

    /**
     * shareUrl and share_url are two separate fields with separate accessors. Setting one does not
     * update the other, so a caller must read whichever one was filled.
     */
    private String shareUrl;
    /**
     * refreshTime is a String, while refreshSum is a nullable Integer. Nothing here increments the
     * sum or links it to the time.
     */
    private String refreshTime;

    private Integer refreshSum;

    /**
     * workExperienceTime is a string kept apart from the Integer workExperience below, and the two
     * are never reconciled here.
     */
    private String workExperienceTime;

    private int jobId;

    /**
     * minTon and maxTon are independent nullable values. No check keeps minTon at or below maxTon,
     * and either may be null.
     */
    private Integer minTon;

    private Integer maxTon;

    private int station;

    private String city;

    /**
     * The accessors for cCode are named getcCode and setcCode, keeping the lowercase c from the
     * field name.
     */
    private String cCode;

    private String content;

    private Integer workExperience;

    private Integer workStatus;

    /**
     * salary is text here, unlike the Integer salary in JobItemBean.JobItem, so it is passed
     * through without numeric parsing.
     */
    private String salary;

    private Integer uid;
    /**
     * userName, phoneNumber, avatar and companyName are plain strings stored as supplied, with no
     * formatting or validation.
     */
    private String userName;
    private String phoneNumber;

    private String companyName;
    private Integer jobStatus;

    /**
     * re_update, re_state, isPriceNegotiated and is_collection are primitive ints, so an absent
     * value cannot be told apart from 0.
     */
    private int re_update;

    private int re_state;

    private int isPriceNegotiated;

    /**
     * The review fields are all nullable. examineTime is an Integer, whereas createTime below is
     * an int and refreshTime a String, so time values arrive in three different types.
     */
    private Integer examineStatus;

    private Integer examineUid;

    private Integer examineTime;

    private String examineRemark;
    private String avatar;

    private int is_collection;


    private String operateWorking;
    private int createTime;

    private Integer q8Examine;

    /**
     * Per the inline comments, superPower and isShow use 0 and 1, but any int is stored. When
     * unset they read 0, which by those comments means ordinary and off shelf.
     */
    private int superPower;//0普通1特殊

    private int isShow;//0下架1上架

    private String share_url;

    /**
     * share_mini_url is a third independent link field, alongside shareUrl and share_url.
     */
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

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
    }

    /**
     * Returns the Integer as stored, so auto-unboxing a null into an int at the call site throws
     * NullPointerException.
     */
    public Integer getQ8Examine() {
        return q8Examine;
    }

    public void setQ8Examine(Integer q8Examine) {
        this.q8Examine = q8Examine;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getIsPriceNegotiated() {
        return isPriceNegotiated;
    }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }

    public String getWorkExperienceTime() {
        return workExperienceTime;
    }

    public void setWorkExperienceTime(String workExperienceTime) {
        this.workExperienceTime = workExperienceTime;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public int getRe_state() {
        return re_state;
    }

    public void setRe_state(int re_state) {
        this.re_state = re_state;
    }

    public int getRe_update() {
        return re_update;
    }

    public void setRe_update(int re_update) {
        this.re_update = re_update;
    }

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public Integer getMinTon() {
        return minTon;
    }

    public void setMinTon(Integer minTon) {
        this.minTon = minTon;
    }

    public Integer getMaxTon() {
        return maxTon;
    }

    public void setMaxTon(Integer maxTon) {
        this.maxTon = maxTon;
    }

    public String getOperateWorking() {
        return operateWorking;
    }

    public void setOperateWorking(String operateWorking) {
        this.operateWorking = operateWorking;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public Integer getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(Integer workExperience) {
        this.workExperience = workExperience;
    }

    public Integer getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Integer workStatus) {
        this.workStatus = workStatus;
    }


    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(Integer jobStatus) {
        this.jobStatus = jobStatus;
    }

    public Integer getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(Integer examineStatus) {
        this.examineStatus = examineStatus;
    }

    public Integer getExamineUid() {
        return examineUid;
    }

    public void setExamineUid(Integer examineUid) {
        this.examineUid = examineUid;
    }

    public Integer getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(Integer examineTime) {
        this.examineTime = examineTime;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }


    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public Integer getRefreshSum() {
        return refreshSum;
    }

    public void setRefreshSum(Integer refreshSum) {
        this.refreshSum = refreshSum;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getQ8() {
        return q8;
    }

    public void setQ8(String q8) {
        this.q8 = q8;
    }
}
