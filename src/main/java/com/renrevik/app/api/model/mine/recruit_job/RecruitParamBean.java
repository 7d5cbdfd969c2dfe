/*
 * Carries the input for publishing a recruitment listing as flat fields, each with a getter and
 * setter that store or return it unchanged and share no logic. Unlike the listing bean, most keys
 * are snake_case, and several numbers are boxed Integer or String, so an unset value may be null
 * rather than 0. Implementing Serializable makes the field set part of the serialized form, so
 * changing a field affects instances written with the earlier shape.
 */
package com.renrevik.app.api.model.mine.recruit_job;

import java.io.Serializable;

//发布招聘入参数据源
public class RecruitParamBean implements Serializable {
    /**
     * Kept apart from uid further down, and nothing copies one into the other, so each must be set
     * on its own.
     */
    private int companyStaffId;//当前登录人员的userid

    public int getCompanyStaffId() {
        return companyStaffId;
    }

    public void setCompanyStaffId(int companyStaffId) {
        this.companyStaffId = companyStaffId;
    }

    /**
     * A primitive int defaults to 0, so the phone button is off unless a caller sets 1.
     */
    private int isContact;//是否显示电话按钮（1是、0否）

    public int getIsContact() {
        return isContact;
    }

    public void setIsContact(int isContact) {
        this.isContact = isContact;
    }

    /**
     * No codes are documented in this class; the listing bean uses 0 and 1 under the same name,
     * and no value is checked here.
     */
    private int superPower;

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
    }

    //** 面议typeCode      1表示  不面议   2表示 面议*/
    private int isPriceNegotiated;

    /**
     * Returns 0 when never set, which matches neither code 1 nor 2.
     */
    public int getIsPriceNegotiated() {
        return isPriceNegotiated;
    }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }

    private String workExperienceTime;//工作时间

    public String getWorkExperienceTime() {
        return workExperienceTime;
    }

    public void setWorkExperienceTime(String workExperienceTime) {
        this.workExperienceTime = workExperienceTime;
    }


    /**
     * Because the field itself starts with "is", its accessors are isInterval and setInterval, so
     * the JavaBeans property derived from them is interval, not isInterval.
     */
    private boolean isInterval;//是否多区间输入

    public boolean isInterval() {
        return isInterval;
    }

    public void setInterval(boolean interval) {
        isInterval = interval;
    }

    private String contractPhone;//被代招人的联系电话

    public String getContractPhone() {
        return contractPhone;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    private String contractName;//被代招人的联系名称

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    /**
     * A primitive int, so an unset machine type reads as 0, outside the listed codes 1 to 3.
     */
    private int job_id;//1：挖机，2：铲车，3：吊车
    private int station;//	岗位：1：司机，2：学员
    private String brand_type;//	品牌类型
    private String brand_code;//	品牌类型续写
    private String model_type;//	型号续写
    private String model_code;//	型号
    /**
     * A single tonnage string sits beside the min_ton and max_ton pair, and all three are Strings
     * here. The listing bean keeps its tonnage bounds as ints, so moving a value across means
     * parsing, e.g. "20" to 20.
     */
    private String ton;//吨位
    private String min_ton;//吨位最小值
    private String max_ton;//吨位最大值
    /**
     * Boxed, so it stays null until set. Unboxing it while null, as in int t =
     * getOccupation_type(), throws NullPointerException, and the same holds for the other Integer
     * fields below.
     */
    private Integer occupation_type;//	司机种类：1：个体，2：企业，3：二包
    private String working_status;//	就职状态:1：待岗，2：求职中，3：已就职，4：招聘中，5：已招满
    private String city;//	招聘城市
    private String c_code;//	招聘城市
    /**
     * A numeric range with no listed codes, beside the coded work_experience field and the
     * free-text workExperienceTime; the class keeps no link among the three.
     */
    private Integer work_experience_min;
    private Integer work_experience_max;
    private Integer work_experience;//	工作年限：1：三年，2：五年，3：一年
    private Integer work_status;//	工作状态：1：单班，2：两班，3：三班
    /**
     * The bounds and the single salary field are all Strings, stored as given, and no ordering of
     * min against max is checked.
     */
    private String salary_min;//	薪资范围:  salary_min
    private String salary_max;//	薪资范围:  salary_max
    private Integer time_limit;//招聘时限：1：一个月，2：三个月，3：一年
    private String salary;//	薪资范围
    private String content;//	要求
    private String operate_working;////	招招状态：1：正常，2：关闭，3：删除
    /**
     * Holds a JSON object with front and back image entries as raw text. This class does not parse
     * it, and driver_q8_url is a separate String not derived from it.
     */
    private String driver_q8;//	驾驶证号：json格式{"front":"https://xxxxxxxxxxx.jpg","back":"https://125624546.jpg"}
    private String driver_q8_url;//	驾驶证照片
    private int uid;//发布人id
    /**
     * A primitive int, so it reads 0 when unset, and the class gives 0 no special meaning.
     */
    private int recruit_id;//招聘信息id

    public int getRecruit_id() {
        return recruit_id;
    }

    public void setRecruit_id(int recruit_id) {
        this.recruit_id = recruit_id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getStation() {
        return station;
    }

    public void setStation(int station) {
        this.station = station;
    }

    public String getBrand_type() {
        return brand_type;
    }

    public void setBrand_type(String brand_type) {
        this.brand_type = brand_type;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public String getModel_type() {
        return model_type;
    }

    public void setModel_type(String model_type) {
        this.model_type = model_type;
    }

    public String getModel_code() {
        return model_code;
    }

    public void setModel_code(String model_code) {
        this.model_code = model_code;
    }

    public String getTon() {
        return ton;
    }

    public void setTon(String ton) {
        this.ton = ton;
    }

    public String getMin_ton() {
        return min_ton;
    }

    public void setMin_ton(String min_ton) {
        this.min_ton = min_ton;
    }

    public String getMax_ton() {
        return max_ton;
    }

    public void setMax_ton(String max_ton) {
        this.max_ton = max_ton;
    }

    public Integer getOccupation_type() {
        return occupation_type;
    }

    public void setOccupation_type(Integer occupation_type) {
        this.occupation_type = occupation_type;
    }

    public String getWorking_status() {
        return working_status;
    }

    public void setWorking_status(String working_status) {
        this.working_status = working_status;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public Integer getWork_experience_min() {
        return work_experience_min;
    }

    public void setWork_experience_min(Integer work_experience_min) {
        this.work_experience_min = work_experience_min;
    }

    public Integer getWork_experience_max() {
        return work_experience_max;
    }

    public void setWork_experience_max(Integer work_experience_max) {
        this.work_experience_max = work_experience_max;
    }

    public Integer getWork_experience() {
        return work_experience;
    }

    public void setWork_experience(Integer work_experience) {
        this.work_experience = work_experience;
    }

    public Integer getWork_status() {
        return work_status;
    }

    public void setWork_status(Integer work_status) {
        this.work_status = work_status;
    }

    public String getSalary_min() {
        return salary_min;
    }

    public void setSalary_min(String salary_min) {
        this.salary_min = salary_min;
    }

    public String getSalary_max() {
        return salary_max;
    }

    public void setSalary_max(String salary_max) {
        this.salary_max = salary_max;
    }

    public Integer getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(Integer time_limit) {
        this.time_limit = time_limit;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOperate_working() {
        return operate_working;
    }

    public void setOperate_working(String operate_working) {
        this.operate_working = operate_working;
    }

    public String getDriver_q8() {
        return driver_q8;
    }

    public void setDriver_q8(String driver_q8) {
        this.driver_q8 = driver_q8;
    }

    public String getDriver_q8_url() {
        return driver_q8_url;
    }

    public void setDriver_q8_url(String driver_q8_url) {
        // Stores whatever string is passed, null included, with no format check on the link.
        this.driver_q8_url = driver_q8_url;
    }
}
