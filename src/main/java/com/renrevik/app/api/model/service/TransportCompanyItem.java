/*
 * One transport company as read-only data with getters only. Its fields are therefore set by
 * reflection, such as Gson, or stay null and 0.
 */
package com.renrevik.app.api.model.service;

public class TransportCompanyItem {
    private int cid;
    private String companyName;
    private String logo;
    /**
     * A float, so a fractional rating such as 4.5 is kept; an unset rating reads 0.0.
     */
    private float starLevel;
    private String scopePlace;
    private String officeAddress;
    private String description;
    /**
     * callNumber and contactPhone are separate strings, and neither is derived from the other.
     */
    private String callNumber;
    private String contactName;
    private String contactPhone;
    /**
     * The underscore names mirror getShare_url and getShare_mini_url; with a serializer that uses
     * field names, the keys are share_url and share_mini_url.
     */
    private String share_url;
    private String share_mini_url;

    public int getCid() {
        return cid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public String getScopePlace() {
        return scopePlace;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getDescription() {
        return description;
    }

    public String getCallNumber() {
        return callNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_mini_url() {
        return share_mini_url;
    }
}
