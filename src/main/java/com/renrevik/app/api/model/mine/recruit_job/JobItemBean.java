/*
 * Wraps one page of job postings. pages and count are plain ints set by the caller, and list holds
 * the DetailsJobBean entries for that page. Nothing keeps count or pages consistent with the list
 * size, and list stays null until set. The inner JobItem class is a separate, lighter job record
 * and is not the list's element type.
 */
package com.renrevik.app.api.model.mine.recruit_job;

import java.util.ArrayList;

public class JobItemBean {

    /**
     * pages and count default to 0 when unset, the same as a genuinely empty result, so callers
     * cannot tell the two apart from these fields alone.
     */
    private int pages;
    private int count;
    private ArrayList<DetailsJobBean> list;

    /**
     * Returns the stored list reference, so callers that modify it change this bean's contents.
     */
    public ArrayList<DetailsJobBean> getList() {
        return list;
    }

    public void setList(ArrayList<DetailsJobBean> list) {
        this.list = list;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }





    /**
     * JobItem is a non-static inner class, so each instance needs an enclosing JobItemBean and is
     * created as outer.new JobItem(). Unlike DetailsJobBean, it is not Serializable.
     */
    public class JobItem {
        /**
         * jobId and station are primitive ints that read 0 when unset, while the other numeric
         * fields are nullable Integers.
         */
        private int jobId;
        private Integer uid;
        private int station;
        private Integer minTon;
        private Integer maxTon;
        private String operateWorking;
        private Integer workExperience;
        private Integer workStatus;
        /**
         * Here salary is a nullable Integer and examineTime a String, the reverse of their types
         * in DetailsJobBean, so values cannot be copied between the two without conversion.
         */
        private Integer salary;
        private String city;
        /**
         * c_code uses an underscore, with getC_code and setC_code, whereas DetailsJobBean names
         * its similar field cCode.
         */
        private String c_code;
        private String content;
        private Integer jobStatus;
        private Integer examineStatus;
        private Integer examineUid;
        private String examineTime;
        private String examineRemark;
        private String refreshTime;
        private Integer refreshSum;
        /**
         * agencyId has no counterpart in DetailsJobBean.
         */
        private Integer agencyId;
        private String q8;

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public int getStation() {
            return station;
        }

        public void setStation(int station) {
            this.station = station;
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

        /**
         * Returns the boxed value, so unboxing a null salary into an int throws
         * NullPointerException.
         */
        public Integer getSalary() {
            return salary;
        }

        public void setSalary(Integer salary) {
            this.salary = salary;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getExamineTime() {
            return examineTime;
        }

        public void setExamineTime(String examineTime) {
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


        public Integer getAgencyId() {
            return agencyId;
        }

        public void setAgencyId(Integer agencyId) {
            this.agencyId = agencyId;
        }

        public String getQ8() {
            return q8;
        }

        public void setQ8(String q8) {
            this.q8 = q8;
        }
    }


}
