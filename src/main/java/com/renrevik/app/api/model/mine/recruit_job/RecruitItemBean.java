/*
 * Holds one recruitment listing as a flat data record, where each field has a getter and setter
 * that store or return it unchanged, with no checks, conversion or dependence between methods, so
 * call order never matters. All numeric codes are kept as raw ints and interpreted by callers.
 * Implementing Serializable makes the field set part of the serialized form, so renaming, removing
 * or retyping a field affects instances written with the earlier shape.
 */
package com.renrevik.app.api.model.mine.recruit_job;

import java.io.Serializable;

//招聘列表数据源
public class RecruitItemBean implements Serializable {
    /**
     * When unset this int reads as 0, which is none of the listed codes. Setting 3 hides both the
     * listing and the publisher's own details, while 2 hides only the listing.
     */
    private int identity;//1 默认（正常显示发布者信息） 2 隐藏招聘 3 隐藏招聘及个人信息

    /**
     * Returns the stored code as is, so a value outside 1 to 3 passes straight through to whoever
     * maps it to display behaviour.
     */
    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * Both share strings stay null until set, and nothing here joins them with recruitId to build
     * a link.
     */
    private String share_url;//H5链接
    private String share_mini_url;//分享小程序路径，传参数跳转具体页面
    /**
     * Kept as an int rather than a boolean, so any value given is stored as is and the class
     * itself never decides true or false.
     */
    private int is_collection;//是否收藏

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

    private String phoneNumber;//手机号
    private String avatar;//发布人头像
    /**
     * An unset int is 0, so by the 0/1 rule above a listing built without setting this hides the
     * call button.
     */
    private int isContact;//拨打电话按钮是否显示 0不显示 1显示
    private String companyName;//公司名称

    public String getWorkExperienceTime() {
        return workExperienceTime;
    }

    public void setWorkExperienceTime(String workExperienceTime) {
        this.workExperienceTime = workExperienceTime;
    }

    /**
     * Free-text experience sits beside the numeric workExperienceMin and workExperienceMax, and
     * nothing here keeps the text and the numbers in agreement.
     */
    private String workExperienceTime;//工作时间

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
    }

    /**
     * Paired by meaning with contractPhone and contractName below, whose comments say they apply
     * to delegated hiring, but the class does not require them when this is 1 or clear them when
     * it is 0.
     */
    private int superPower;//是否代招 0-否，1-是
    /**
     * An unset value is 0, outside both codes 1 and 2, so a reader cannot tell "not set" from a
     * real answer without testing for 0.
     */
    private int isPriceNegotiated;//面议typeCode      1表示  不面议   2表示 面议

    public int getIsPriceNegotiated() {
        return isPriceNegotiated;
    }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }


    private int recruitId;//招聘id
    private int station;//岗位
    private String brandType;//品牌
    private String brandCode;//品牌续写
    private String modelType;//型号
    private String modelCode;//型号续写
    /**
     * Pairs with maxTon, declared further down. Both are ints, so a range such as 20 to 30 is two
     * numbers and an absent bound reads as 0. Nothing checks that minTon stays at or below maxTon.
     */
    private int minTon;//机型的最小吨位
    private int occupationType;//司机种类
    private String workingStatus;//就职状态
    private String city;//招聘城市
    private String cCode;//城市名称
    private int workExperienceMin;//最小工作经验
    private int workExperienceMax;//最大工作经验
    private String content;//要求
    /**
     * Salary bounds are Strings, unlike the int tonnage and experience bounds, so text such as
     * "8000" is kept exactly as given and any comparison needs parsing by the caller.
     */
    private String salaryMin;//薪资最小值
    private String salaryMax;//薪资最大值
    private int uid;//发布人id
    /**
     * Review state and listing state are separate codes. A listing can, for instance, hold
     * examineStatus 3 (passed) and recruitStatus 2 (closed) at once, since the bean ties neither
     * to the other.
     */
    private int examineStatus;//审核状态：0.生成;1.待审核;2.不通过;3.通过;
    private int examineUid;//审核人id
    private int examineTime;//审核时间
    private String examineRemark;//审核备注
    private int recruitStatus;//招聘信息状态：1.正常;2.关闭;3.删除;
    private int timeLimit;//招聘有效期
    /**
     * Both refresh counters are plain ints with no bounds, and the class neither decrements
     * refreshTime nor relates it to refreshSum.
     */
    private int refreshTime;//剩余刷新时间
    private int refreshSum;//招聘总刷新次数
    private String contractPhone;//代招时，联系电话
    private String contractName;//代招时，联系人名称


    public int getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    /**
     * A further user id beside uid and examineUid, reading 0 when unset; the bean does not link
     * the three.
     */
    private int agencyId;//求职代办人id


    public int getMaxTon() {
        return maxTon;
    }

    public void setMaxTon(int maxTon) {
        this.maxTon = maxTon;
    }

    private int maxTon;//机型的最大吨位

    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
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

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }


    public int getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getRefreshSum() {
        return refreshSum;
    }

    public void setRefreshSum(int refreshSum) {
        this.refreshSum = refreshSum;
    }

    public int getMinTon() {
        return minTon;
    }

    public void setMinTon(int minTon) {
        this.minTon = minTon;
    }



    public int getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }


    public int getRecruitId() {
        return recruitId;
    }

    public void setRecruitId(int recruitId) {
        this.recruitId = recruitId;
    }

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public String getBrandType() {
        return brandType;
    }

    public void setBrandType(String brandType) {
        this.brandType = brandType;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }


    public int getOccupationType() {
        return occupationType;
    }

    public void setOccupationType(int occupationType) {
        this.occupationType = occupationType;
    }

    public String getWorkingStatus() {
        return workingStatus;
    }

    public void setWorkingStatus(String workingStatus) {
        this.workingStatus = workingStatus;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The lowercase c after get makes the JavaBeans property derived from this accessor cCode.
     * Renaming the accessor to getCCode would change that derived name to CCode.
     */
    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public int getWorkExperienceMin() {
        return workExperienceMin;
    }

    public void setWorkExperienceMin(int workExperienceMin) {
        this.workExperienceMin = workExperienceMin;
    }

    public int getWorkExperienceMax() {
        return workExperienceMax;
    }

    public void setWorkExperienceMax(int workExperienceMax) {
        this.workExperienceMax = workExperienceMax;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(String salaryMin) {
        this.salaryMin = salaryMin;
    }

    public String getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMax(String salaryMax) {
        this.salaryMax = salaryMax;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public int getExamineUid() {
        return examineUid;
    }

    public void setExamineUid(int examineUid) {
        this.examineUid = examineUid;
    }

    public int getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(int examineTime) {
        this.examineTime = examineTime;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public int getRecruitStatus() {
        return recruitStatus;
    }

    public void setRecruitStatus(int recruitStatus) {
        // Accepts any int, so the close and delete codes from the field comment are stored like
        // any other value and are never checked here.
        this.recruitStatus = recruitStatus;
    }
}
