/*
 * A read-only snapshot of a company verification, with getters only, so its fields come from
 * reflection, such as Gson, or stay null and 0. It carries two independent reviews, one for the
 * company and one for the engineer side. Each review has its own status and its own remark.
 */
package com.renrevik.app.api.model.system.verify;

import java.io.Serializable;

/**
 * Company verification of the user. The *_status fields are 0 in review, 1 passed, 2 rejected.
 */
public class Company_examine implements Serializable {
    private String companyName;
    /**
     * companyIdentity and stateEnterprise are plain ints with no range check; unset, they read 0.
     */
    private int companyIdentity;
    private String businessLicence;
    private String qualification;
    private int company_examine_status;
    /**
     * A remark sits beside each status, but nothing here ties a remark to a particular status
     * value.
     */
    private String company_examine_remark;
    private int engineer_examine_status;
    private String engineer_examine_remark;
    private String poiName;
    private String officeAddress;
    private int stateEnterprise;
    /**
     * Office coordinates are text and are null when unset.
     */
    private String latitude;
    private String longitude;

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyIdentity() {
        return companyIdentity;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public String getQualification() {
        return qualification;
    }

    public int getCompany_examine_status() {
        return company_examine_status;
    }

    public String getCompany_examine_remark() {
        return company_examine_remark;
    }

    public int getEngineer_examine_status() {
        return engineer_examine_status;
    }

    public String getEngineer_examine_remark() {
        return engineer_examine_remark;
    }

    public String getPoiName() {
        return poiName;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public int getStateEnterprise() {
        return stateEnterprise;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
